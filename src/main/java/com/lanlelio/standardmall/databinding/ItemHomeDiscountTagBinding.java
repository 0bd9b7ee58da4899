/*
 * Wraps an item_home_discount_tag layout whose RelativeLayout root doubles as rlTag and holds the
 * TextView tvTag. inflate builds the tree, and bind wires both fields. If tvTag is not found, bind
 * throws a NullPointerException with the resource name of its ID.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

/**
 * Layout wrapper for item_home_discount_tag.
 */
public final class ItemHomeDiscountTagBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, since bind casts the root for it.
   */
  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final TextView tvTag;

  private ItemHomeDiscountTagBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlTag, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.rlTag = rlTag;
    this.tvTag = tvTag;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDiscountTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDiscountTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the tag layout; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_discount_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDiscountTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rlTag comes from a cast of the root, not a lookup, so it runs before id is assigned. Only
      // the tvTag lookup below can break out.
      RelativeLayout rlTag = (RelativeLayout) rootView;

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemHomeDiscountTagBinding((RelativeLayout) rootView, rlTag, tvTag);
    }
    // id is always assigned here, because the one break follows id = R.id.tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
