/*
 * Wraps the view tree of item_order_list_many, rooted at a LinearLayout, and exposes nine required
 * descendants: two LinearLayouts, a RecyclerView and six MTextViews. inflate produces the tree and
 * hands it to bind, which can also take a tree built elsewhere. bind resolves the ids in field
 * order and constructs the object only when all nine are found. The first absent id ends the
 * search and is reported by resource name in a NullPointerException.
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

/**
 * The fields are set once by the private constructor, which is reached only from bind after every
 * lookup, so none of them is null.
 */
public final class ItemOrderListManyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrderState;

  @NonNull
  public final LinearLayout llOrderStateObligation;

  /**
   * This class only finds this view and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvGoodsImgOrder;

  @NonNull
  public final MTextView tvCountdownOrder;

  @NonNull
  public final MTextView tvDistributionMode;

  @NonNull
  public final MTextView tvGoodsNumOrder;

  @NonNull
  public final MTextView tvOrderState;

  @NonNull
  public final MTextView tvOrderStateObligation;

  @NonNull
  public final MTextView tvShopNameOrder;

  private ItemOrderListManyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderState, @NonNull LinearLayout llOrderStateObligation,
      @NonNull RecyclerView rvGoodsImgOrder, @NonNull MTextView tvCountdownOrder,
      @NonNull MTextView tvDistributionMode, @NonNull MTextView tvGoodsNumOrder,
      @NonNull MTextView tvOrderState, @NonNull MTextView tvOrderStateObligation,
      @NonNull MTextView tvShopNameOrder) {
    this.rootView = rootView;
    this.llOrderState = llOrderState;
    this.llOrderStateObligation = llOrderStateObligation;
    this.rvGoodsImgOrder = rvGoodsImgOrder;
    this.tvCountdownOrder = tvCountdownOrder;
    this.tvDistributionMode = tvDistributionMode;
    this.tvGoodsNumOrder = tvGoodsNumOrder;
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
  public static ItemOrderListManyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListManyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params from that
    // parent and returns the item root itself, which bind requires.
    View root = inflater.inflate(R.layout.item_order_list_many, parent, false);
    if (attachToParent) {
      // A non-null parent is needed when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListManyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. With llOrderState and llOrderStateObligation present but
    // rvGoodsImgOrder absent, the block breaks at the third check and the message names
    // rvGoodsImgOrder, skipping the six MTextView ids after it.
    missingId: {
      id = R.id.llOrderState;
      // Each found view is cast to its declared type on assignment. A view of another type under
      // this id throws ClassCastException instead of the missing-view exception.
      LinearLayout llOrderState = ViewBindings.findChildViewById(rootView, id);
      if (llOrderState == null) {
        break missingId;
      }

      id = R.id.llOrderStateObligation;
      LinearLayout llOrderStateObligation = ViewBindings.findChildViewById(rootView, id);
      if (llOrderStateObligation == null) {
        break missingId;
      }

      id = R.id.rvGoodsImgOrder;
      RecyclerView rvGoodsImgOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsImgOrder == null) {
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

      id = R.id.tvGoodsNumOrder;
      MTextView tvGoodsNumOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumOrder == null) {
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

      // The root cast throws ClassCastException when the tree's root is not a LinearLayout.
      return new ItemOrderListManyBinding((LinearLayout) rootView, llOrderState,
          llOrderStateObligation, rvGoodsImgOrder, tvCountdownOrder, tvDistributionMode,
          tvGoodsNumOrder, tvOrderState, tvOrderStateObligation, tvShopNameOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
