/*
 * Inflates the item_order_list_one layout and gives typed references to its twelve id-bearing
 * child views: a goods image, two LinearLayouts and nine MTextViews. Both inflate overloads create
 * the view tree and pass it to bind, which is also the entry point for a tree inflated some other
 * way. bind looks up each child by id and stops at the first one that is absent. Only a fully
 * resolved tree reaches the private constructor, so every public field of a returned instance is
 * non-null and fixed for its lifetime.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemOrderListOneBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as LinearLayout because bind casts the inflated root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsImgOrder;

  @NonNull
  public final LinearLayout llOrderState;

  @NonNull
  public final LinearLayout llOrderStateObligation;

  @NonNull
  public final MTextView tvCountdownOrder;

  @NonNull
  public final MTextView tvDistributionMode;

  @NonNull
  public final MTextView tvGoodsNameOrder;

  @NonNull
  public final MTextView tvGoodsNumOrder;

  @NonNull
  public final MTextView tvGoodsPriceOrder;

  @NonNull
  public final MTextView tvGoodsSpecsOrder;

  @NonNull
  public final MTextView tvOrderState;

  @NonNull
  public final MTextView tvOrderStateObligation;

  @NonNull
  public final MTextView tvShopNameOrder;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private ItemOrderListOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsImgOrder, @NonNull LinearLayout llOrderState,
      @NonNull LinearLayout llOrderStateObligation, @NonNull MTextView tvCountdownOrder,
      @NonNull MTextView tvDistributionMode, @NonNull MTextView tvGoodsNameOrder,
      @NonNull MTextView tvGoodsNumOrder, @NonNull MTextView tvGoodsPriceOrder,
      @NonNull MTextView tvGoodsSpecsOrder, @NonNull MTextView tvOrderState,
      @NonNull MTextView tvOrderStateObligation, @NonNull MTextView tvShopNameOrder) {
    this.rootView = rootView;
    this.ivGoodsImgOrder = ivGoodsImgOrder;
    this.llOrderState = llOrderState;
    this.llOrderStateObligation = llOrderStateObligation;
    this.tvCountdownOrder = tvCountdownOrder;
    this.tvDistributionMode = tvDistributionMode;
    this.tvGoodsNameOrder = tvGoodsNameOrder;
    this.tvGoodsNumOrder = tvGoodsNumOrder;
    this.tvGoodsPriceOrder = tvGoodsPriceOrder;
    this.tvGoodsSpecsOrder = tvGoodsSpecsOrder;
    this.tvOrderState = tvOrderState;
    this.tvOrderStateObligation = tvOrderStateObligation;
    this.tvShopNameOrder = tvShopNameOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere, so the caller must add getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent only supplies layout params, and
    // the return value stays the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_order_list_one, parent, false);
    // A true attachToParent requires a non-null parent, or addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListOneBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first missing child ends them. For example, if the
      // image is found but llOrderState is absent, id still holds R.id.llOrderState at the break,
      // and the remaining ten ids are never tried.
      id = R.id.ivGoodsImgOrder;
      ImageView ivGoodsImgOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImgOrder == null) {
        break missingId;
      }

      id = R.id.llOrderState;
      LinearLayout llOrderState = ViewBindings.findChildViewById(rootView, id);
      if (llOrderState == null) {
        break missingId;
      }

      id = R.id.llOrderStateObligation;
      LinearLayout llOrderStateObligation = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStateObligation == null) {
        break missingId;
      }

      id = R.id.tvCountdownOrder;
      MTextView tvCountdownOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownOrder == null) {
        break missingId;
      }

      id = R.id.tvDistributionMode;
      MTextView tvDistributionMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionMode == null) {
        break missingId;
      }

      id = R.id.tvGoodsNameOrder;
      MTextView tvGoodsNameOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameOrder == null) {
        break missingId;
      }

      id = R.id.tvGoodsNumOrder;
      MTextView tvGoodsNumOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumOrder == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceOrder;
      MTextView tvGoodsPriceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceOrder == null) {
        break missingId;
      }

      id = R.id.tvGoodsSpecsOrder;
      MTextView tvGoodsSpecsOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpecsOrder == null) {
        break missingId;
      }

      id = R.id.tvOrderState;
      MTextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tvOrderStateObligation;
      MTextView tvOrderStateObligation = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStateObligation == null) {
        break missingId;
      }

      id = R.id.tvShopNameOrder;
      MTextView tvShopNameOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameOrder == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast throws a ClassCastException if the
      // root is not a LinearLayout.
      return new ItemOrderListOneBinding((LinearLayout) rootView, ivGoodsImgOrder, llOrderState,
          llOrderStateObligation, tvCountdownOrder, tvDistributionMode, tvGoodsNameOrder,
          tvGoodsNumOrder, tvGoodsPriceOrder, tvGoodsSpecsOrder, tvOrderState,
          tvOrderStateObligation, tvShopNameOrder);
    }
    // Converts the numeric id into its resource name, so the exception names the missing view
    // instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
