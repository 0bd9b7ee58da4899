/*
 * Binds the item_sh_specs_item layout, a RelativeLayout root with two MTextView children bound as
 * tvItem and tvItemStockOut. Callers reach bind either through inflate or with a view they already
 * hold, and the binding is built only once both children are found.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemShSpecsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTextView tvItem;

  @NonNull
  public final MTextView tvItemStockOut;

  private ItemShSpecsItemBinding(@NonNull RelativeLayout rootView, @NonNull MTextView tvItem,
      @NonNull MTextView tvItemStockOut) {
    this.rootView = rootView;
    this.tvItem = tvItem;
    this.tvItemStockOut = tvItemStockOut;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShSpecsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShSpecsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent so it gets parent-based layout parameters, then attached by
    // hand only when attachToParent is true; a null parent with true makes addView throw.
    View root = inflater.inflate(R.layout.item_sh_specs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShSpecsItemBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports that view's name.
    int id;
    missingId: {
      // Views are looked up in field order, so if tvItem is missing the block is left before
      // tvItemStockOut is searched, and the exception names tvItem.
      id = R.id.tvItem;
      MTextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tvItemStockOut;
      MTextView tvItemStockOut = ViewBindings.findChildViewById(rootView, id);
      if (tvItemStockOut == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException here even after both lookups succeed.
      return new ItemShSpecsItemBinding((RelativeLayout) rootView, tvItem, tvItemStockOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
