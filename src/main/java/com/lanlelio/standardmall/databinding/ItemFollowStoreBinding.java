/*
 * Holds typed references to the seven child views of a followed-store row under a LinearLayout
 * root. inflate builds the layout and hands its root to bind. bind looks up each child by id and
 * builds the holder only when every one is found. Otherwise it fails with the resource name of the
 * first id it could not find.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RRelativeLayout;

public final class ItemFollowStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivStoreLogo;

  @NonNull
  public final RRelativeLayout layoutOutOfStock;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvStoreId;

  @NonNull
  public final MTextView tvStoreName;

  @NonNull
  public final MTextView tvStoreTag;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemFollowStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ImageView ivStoreLogo, @NonNull RRelativeLayout layoutOutOfStock,
      @NonNull RelativeLayout rlHead, @NonNull TextView tvStoreId, @NonNull MTextView tvStoreName,
      @NonNull MTextView tvStoreTag) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivStoreLogo = ivStoreLogo;
    this.layoutOutOfStock = layoutOutOfStock;
    this.rlHead = rlHead;
    this.tvStoreId = tvStoreId;
    this.tvStoreName = tvStoreName;
    this.tvStoreTag = tvStoreTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the returned root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the layout parameters. The root is
    // added below when attachToParent is true, so a parent must be supplied in that case.
    View root = inflater.inflate(R.layout.item_follow_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id holding the
    // first view not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ivStoreLogo;
      ImageView ivStoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLogo == null) {
        break missingId;
      }

      id = R.id.layout_out_of_stock;
      RRelativeLayout layoutOutOfStock = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutOfStock == null) {
        break missingId;
      }

      id = R.id.rlHead;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tvStoreId;
      TextView tvStoreId = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreId == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      MTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tvStoreTag;
      MTextView tvStoreTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTag == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all seven children are found, and throws
      // ClassCastException if the root is another type.
      return new ItemFollowStoreBinding((LinearLayout) rootView, ivSelect, ivStoreLogo,
          layoutOutOfStock, rlHead, tvStoreId, tvStoreName, tvStoreTag);
    }
    // Turns the numeric id into its resource name for the message, so a missing tvStoreTag is
    // reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
