/*
 * Wraps a goods item layout whose root view is a GoodsItemView; the root and itemGoodsView hold
 * the same object. bind checks only that the root is non-null and of that type, with no child
 * lookups.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.GoodsItemView;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final GoodsItemView rootView;

  @NonNull
  public final GoodsItemView itemGoodsView;

  private ItemGoodsBinding(@NonNull GoodsItemView rootView, @NonNull GoodsItemView itemGoodsView) {
    this.rootView = rootView;
    this.itemGoodsView = itemGoodsView;
  }

  @Override
  @NonNull
  public GoodsItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching happens below when requested, and that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is another type; no id is checked, so any
    // GoodsItemView is accepted.
    GoodsItemView itemGoodsView = (GoodsItemView) rootView;

    return new ItemGoodsBinding((GoodsItemView) rootView, itemGoodsView);
  }
}
