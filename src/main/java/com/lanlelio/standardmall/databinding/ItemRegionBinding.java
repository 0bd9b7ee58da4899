/*
 * Gives typed access to the three text views of the item_region layout. inflate builds the tree
 * and hands its root to bind. bind finds tvName, tv_selectId and tvSelected in that order under a
 * RelativeLayout root and returns a binding, or throws for the first one missing.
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

public final class ItemRegionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Bound to the id tv_selectId, not tvSelectId.
   */
  @NonNull
  public final TextView tvSelectId;

  @NonNull
  public final TextView tvSelected;

  private ItemRegionBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvSelectId, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvSelectId = tvSelectId;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If both tv_selectId and tvSelected are
      // absent, the exception names tv_selectId, because the block breaks out at the first null.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_selectId;
      TextView tvSelectId = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectId == null) {
        break missingId;
      }

      id = R.id.tvSelected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, and only
      // after all three lookups have succeeded.
      return new ItemRegionBinding((RelativeLayout) rootView, tvName, tvSelectId, tvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
