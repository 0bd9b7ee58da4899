/*
 * Binds the item__store_classification_level2 layout, a LinearLayout root with an ImageView, an
 * MTextView, a RecyclerView and a plain View. Field names are the camel-case forms of the layout
 * IDs, so item_store_classification_right becomes itemStoreClassificationRight. bind looks the
 * views up in that order and returns a binding only when all four exist, and both inflate
 * overloads funnel into it.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemStoreClassificationLevel2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemStoreClassificationRight;

  @NonNull
  public final MTextView itemStoreClassificationTitle;

  /**
   * bind sets neither an adapter nor a layout manager here, so the caller has to supply both
   * before the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Held as a plain View, so only View methods, such as visibility or layout changes, are
   * available on it without a cast.
   */
  @NonNull
  public final View topview;

  private ItemStoreClassificationLevel2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemStoreClassificationRight,
      @NonNull MTextView itemStoreClassificationTitle, @NonNull RecyclerView recyclerview,
      @NonNull View topview) {
    this.rootView = rootView;
    this.itemStoreClassificationRight = itemStoreClassificationRight;
    this.itemStoreClassificationTitle = itemStoreClassificationTitle;
    this.recyclerview = recyclerview;
    this.topview = topview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreClassificationLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreClassificationLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach set to false gives the root layout parameters from
    // parent. When attachToParent is true, addView is called, so parent must not be null.
    View root = inflater.inflate(R.layout.item__store_classification_level2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreClassificationLevel2Binding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports that view's name.
    int id;
    missingId: {
      id = R.id.item_store_classification_right;
      ImageView itemStoreClassificationRight = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreClassificationRight == null) {
        break missingId;
      }

      id = R.id.item_store_classification_title;
      MTextView itemStoreClassificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemStoreClassificationTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.topview;
      View topview = ViewBindings.findChildViewById(rootView, id);
      if (topview == null) {
        break missingId;
      }

      return new ItemStoreClassificationLevel2Binding((LinearLayout) rootView,
          itemStoreClassificationRight, itemStoreClassificationTitle, recyclerview, topview);
    }
    // For example, if recyclerview is absent, the message ends with the resource name of
    // R.id.recyclerview and topview is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
