/*
 * Binds the item_classification_level3 layout, a LinearLayout root that holds a RecyclerView and a
 * title MTextView. Both inflate overloads end in bind. bind looks up each child by id in a fixed
 * order and either returns a fully populated instance or throws, naming the first view that is
 * missing. Nothing here fills the list or sets text; that is done through the public fields.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemClassificationLevel3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvShCate4;

  @NonNull
  public final MTextView tvShCate4Title;

  private ItemClassificationLevel3Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvShCate4, @NonNull MTextView tvShCate4Title) {
    this.rootView = rootView;
    this.rvShCate4 = rvShCate4;
    this.tvShCate4Title = tvShCate4Title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassificationLevel3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassificationLevel3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root. Attaching happens separately,
    // so the same bind path runs either way.
    View root = inflater.inflate(R.layout.item_classification_level3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassificationLevel3Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if both views are missing the error names rvShCate4.
      id = R.id.rvShCate4;
      RecyclerView rvShCate4 = ViewBindings.findChildViewById(rootView, id);
      if (rvShCate4 == null) {
        break missingId;
      }

      id = R.id.tvShCate4Title;
      MTextView tvShCate4Title = ViewBindings.findChildViewById(rootView, id);
      if (tvShCate4Title == null) {
        break missingId;
      }

      return new ItemClassificationLevel3Binding((LinearLayout) rootView, rvShCate4,
          tvShCate4Title);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
