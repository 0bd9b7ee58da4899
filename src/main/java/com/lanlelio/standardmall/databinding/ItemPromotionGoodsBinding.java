/*
 * Wraps the item_promotion_goods layout, whose root is itself a PromotionGoodsItemView and which
 * has no child lookups. bind casts the root and stores it twice: once as the private root and once
 * as the public promotionGoodsView field.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.PromotionGoodsItemView;

public final class ItemPromotionGoodsBinding implements ViewBinding {
  @NonNull
  private final PromotionGoodsItemView rootView;

  @NonNull
  public final PromotionGoodsItemView promotionGoodsView;

  /**
   * Both arguments are the same object when called from bind.
   */
  private ItemPromotionGoodsBinding(@NonNull PromotionGoodsItemView rootView,
      @NonNull PromotionGoodsItemView promotionGoodsView) {
    this.rootView = rootView;
    this.promotionGoodsView = promotionGoodsView;
  }

  @Override
  @NonNull
  public PromotionGoodsItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item view as the result, so bind can cast it directly.
    View root = inflater.inflate(R.layout.item_promotion_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionGoodsBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is rejected here with a
    // message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the only view bound, so no id lookup happens; a root of any other type throws a
    // ClassCastException here.
    PromotionGoodsItemView promotionGoodsView = (PromotionGoodsItemView) rootView;

    // getRoot() and promotionGoodsView therefore return the same instance.
    return new ItemPromotionGoodsBinding((PromotionGoodsItemView) rootView, promotionGoodsView);
  }
}
