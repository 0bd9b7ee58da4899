/*
 * Wraps item_order_list_goods, a layout whose root is itself the ImageView, so both the root and
 * ivGoodsListImgOrder refer to that one view. bind performs no child lookup: it rejects a null
 * root and casts it.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlelio.standardmall.R;

public final class ItemOrderListGoodsBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivGoodsListImgOrder;

  private ItemOrderListGoodsBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivGoodsListImgOrder) {
    this.rootView = rootView;
    this.ivGoodsListImgOrder = ivGoodsListImgOrder;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_list_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListGoodsBinding bind(@NonNull View rootView) {
    // This rejects null with a message naming the parameter, since there is no lookup here that
    // could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the root is not an ImageView. No id check is made, so any
    // ImageView root is accepted.
    ImageView ivGoodsListImgOrder = (ImageView) rootView;

    return new ItemOrderListGoodsBinding((ImageView) rootView, ivGoodsListImgOrder);
  }
}
