/*
 * Binds the item_shopping_cart layout, a LinearLayout root holding seventeen named descendants: a
 * Guideline, an ImageView, five LinearLayouts, a RecyclerView, two TextViews and seven MTextViews.
 * Both inflate overloads end in bind, which resolves every one of them in declaration order and
 * builds the binding only after all are found, so one missing view aborts the whole binding.
 * Fields are final and set once in the private constructor, so each binding stays tied to the
 * single view tree it was bound to.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemShoppingCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound like the other views even though a Guideline carries no content of its own; removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgItemShopCartAll;

  @NonNull
  public final LinearLayout layoutAddrss;

  @NonNull
  public final LinearLayout llItemShopCartTitle;

  @NonNull
  public final LinearLayout llShopCartItem;

  @NonNull
  public final LinearLayout llShopDiscount;

  @NonNull
  public final LinearLayout llStore;

  /**
   * bind sets neither an adapter nor a layout manager on this list, so the caller must attach both
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView rvItemShopCart;

  /**
   * Declared as plain TextView, unlike the MTextView text fields, so only TextView methods are
   * available on it without a cast; the same holds for tvDiscountTips.
   */
  @NonNull
  public final TextView tvAddGoods;

  @NonNull
  public final MTextView tvDiscountTag;

  @NonNull
  public final TextView tvDiscountTips;

  @NonNull
  public final MTextView tvItemShopCartTitle;

  @NonNull
  public final MTextView tvNoSupportDesc;

  @NonNull
  public final MTextView tvShopCartClear;

  @NonNull
  public final MTextView tvShopCoupon;

  @NonNull
  public final MTextView tvStoreAddress;

  @NonNull
  public final MTextView tvStoreTag;

  /**
   * Arguments are positional and many share a type (five LinearLayouts, seven MTextViews), so the
   * compiler cannot catch a reordering. bind, its only caller, passes them in declaration order.
   */
  private ItemShoppingCartBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView imgItemShopCartAll, @NonNull LinearLayout layoutAddrss,
      @NonNull LinearLayout llItemShopCartTitle, @NonNull LinearLayout llShopCartItem,
      @NonNull LinearLayout llShopDiscount, @NonNull LinearLayout llStore,
      @NonNull RecyclerView rvItemShopCart, @NonNull TextView tvAddGoods,
      @NonNull MTextView tvDiscountTag, @NonNull TextView tvDiscountTips,
      @NonNull MTextView tvItemShopCartTitle, @NonNull MTextView tvNoSupportDesc,
      @NonNull MTextView tvShopCartClear, @NonNull MTextView tvShopCoupon,
      @NonNull MTextView tvStoreAddress, @NonNull MTextView tvStoreTag) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgItemShopCartAll = imgItemShopCartAll;
    this.layoutAddrss = layoutAddrss;
    this.llItemShopCartTitle = llItemShopCartTitle;
    this.llShopCartItem = llShopCartItem;
    this.llShopDiscount = llShopDiscount;
    this.llStore = llStore;
    this.rvItemShopCart = rvItemShopCart;
    this.tvAddGoods = tvAddGoods;
    this.tvDiscountTag = tvDiscountTag;
    this.tvDiscountTips = tvDiscountTips;
    this.tvItemShopCartTitle = tvItemShopCartTitle;
    this.tvNoSupportDesc = tvNoSupportDesc;
    this.tvShopCartClear = tvShopCartClear;
    this.tvShopCoupon = tvShopCoupon;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreTag = tvStoreTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root, but attaching is done by addView only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports that view's name.
    int id;
    missingId: {
      // Seventeen lookups follow in field order. The first that returns null breaks out, so the
      // error names only the earliest missing view even if several are absent, and later views are
      // never searched.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imgItemShopCartAll;
      ImageView imgItemShopCartAll = ViewBindings.findChildViewById(rootView, id);
      if (imgItemShopCartAll == null) {
        break missingId;
      }

      id = R.id.layoutAddrss;
      LinearLayout layoutAddrss = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddrss == null) {
        break missingId;
      }

      id = R.id.llItemShopCartTitle;
      LinearLayout llItemShopCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (llItemShopCartTitle == null) {
        break missingId;
      }

      id = R.id.llShopCartItem;
      LinearLayout llShopCartItem = ViewBindings.findChildViewById(rootView, id);
      if (llShopCartItem == null) {
        break missingId;
      }

      id = R.id.llShopDiscount;
      LinearLayout llShopDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llShopDiscount == null) {
        break missingId;
      }

      id = R.id.llStore;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.rvItemShopCart;
      RecyclerView rvItemShopCart = ViewBindings.findChildViewById(rootView, id);
      if (rvItemShopCart == null) {
        break missingId;
      }

      id = R.id.tvAddGoods;
      TextView tvAddGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGoods == null) {
        break missingId;
      }

      id = R.id.tvDiscountTag;
      MTextView tvDiscountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTag == null) {
        break missingId;
      }

      id = R.id.tvDiscountTips;
      TextView tvDiscountTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTips == null) {
        break missingId;
      }

      id = R.id.tvItemShopCartTitle;
      MTextView tvItemShopCartTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemShopCartTitle == null) {
        break missingId;
      }

      id = R.id.tvNoSupportDesc;
      MTextView tvNoSupportDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSupportDesc == null) {
        break missingId;
      }

      id = R.id.tvShopCartClear;
      MTextView tvShopCartClear = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCartClear == null) {
        break missingId;
      }

      id = R.id.tvShopCoupon;
      MTextView tvShopCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCoupon == null) {
        break missingId;
      }

      id = R.id.tvStoreAddress;
      MTextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tvStoreTag;
      MTextView tvStoreTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTag == null) {
        break missingId;
      }

      // All seventeen lookups have succeeded by this point. The cast requires the root itself to
      // be a LinearLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new ItemShoppingCartBinding((LinearLayout) rootView, guideline, imgItemShopCartAll,
          layoutAddrss, llItemShopCartTitle, llShopCartItem, llShopDiscount, llStore,
          rvItemShopCart, tvAddGoods, tvDiscountTag, tvDiscountTips, tvItemShopCartTitle,
          tvNoSupportDesc, tvShopCartClear, tvShopCoupon, tvStoreAddress, tvStoreTag);
    }
    // For example, if llStore were absent, id still holds R.id.llStore and the exception reads
    // "Missing required view with ID: " followed by its full package:id/llStore resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
