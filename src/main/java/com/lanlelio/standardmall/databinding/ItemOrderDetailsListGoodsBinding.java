/*
 * Wraps the view tree of item_order_details_list_goods, whose root is a LinearLayout, and exposes
 * eleven required descendants as final fields: eight MTextViews, an ImageView, a LinearLayout and
 * a RelativeLayout. Both inflate overloads end in bind, which also accepts a tree built elsewhere.
 * bind checks the eleven ids one after another and builds the object only when all of them
 * resolve. The first absent id aborts with a NullPointerException that names it. The root passed
 * to bind must be a LinearLayout, because bind casts it.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

/**
 * The fields are assigned once by the private constructor, and only bind calls it after every
 * lookup has succeeded, so none of them is null.
 */
public final class ItemOrderDetailsListGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView btnGroupDel;

  @NonNull
  public final MTextView btnGroupDelBottom;

  @NonNull
  public final MTextView btnRefundOrderDetails;

  @NonNull
  public final MTextView btnRefundOrderDetailsBottom;

  @NonNull
  public final ImageView ivGoodsImgOrderDetails;

  /**
   * This is a LinearLayout, unlike rlRefundOrderDetails below, which is a RelativeLayout; code
   * that uses the two must keep their types apart.
   */
  @NonNull
  public final LinearLayout rlRefundOrderBottom;

  @NonNull
  public final RelativeLayout rlRefundOrderDetails;

  @NonNull
  public final MTextView tvGoodsNameOrderDetails;

  @NonNull
  public final MTextView tvGoodsNumOrderDetails;

  @NonNull
  public final MTextView tvGoodsPriceOrderDetails;

  @NonNull
  public final MTextView tvGoodsSpecsOrderDetails;

  private ItemOrderDetailsListGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView btnGroupDel, @NonNull MTextView btnGroupDelBottom,
      @NonNull MTextView btnRefundOrderDetails, @NonNull MTextView btnRefundOrderDetailsBottom,
      @NonNull ImageView ivGoodsImgOrderDetails, @NonNull LinearLayout rlRefundOrderBottom,
      @NonNull RelativeLayout rlRefundOrderDetails, @NonNull MTextView tvGoodsNameOrderDetails,
      @NonNull MTextView tvGoodsNumOrderDetails, @NonNull MTextView tvGoodsPriceOrderDetails,
      @NonNull MTextView tvGoodsSpecsOrderDetails) {
    this.rootView = rootView;
    this.btnGroupDel = btnGroupDel;
    this.btnGroupDelBottom = btnGroupDelBottom;
    this.btnRefundOrderDetails = btnRefundOrderDetails;
    this.btnRefundOrderDetailsBottom = btnRefundOrderDetailsBottom;
    this.ivGoodsImgOrderDetails = ivGoodsImgOrderDetails;
    this.rlRefundOrderBottom = rlRefundOrderBottom;
    this.rlRefundOrderDetails = rlRefundOrderDetails;
    this.tvGoodsNameOrderDetails = tvGoodsNameOrderDetails;
    this.tvGoodsNumOrderDetails = tvGoodsNumOrderDetails;
    this.tvGoodsPriceOrderDetails = tvGoodsPriceOrderDetails;
    this.tvGoodsSpecsOrderDetails = tvGoodsSpecsOrderDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsListGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsListGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params that match it. The false
    // flag keeps the returned view as the item's root rather than the parent.
    View root = inflater.inflate(R.layout.item_order_details_list_goods, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsListGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and id always holds the one in progress, so the code after the
    // block names the first absent view. For example, with btnGroupDel and btnGroupDelBottom
    // present but btnRefundOrderDetails absent, the later eight ids are never checked and the
    // message ends with that view's resource name.
    missingId: {
      id = R.id.btnGroupDel;
      // The found view is cast to the declared type on assignment. If the layout puts a different
      // view type under an id, bind fails with ClassCastException instead of the missing-view
      // exception.
      MTextView btnGroupDel = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupDel == null) {
        break missingId;
      }

      id = R.id.btnGroupDelBottom;
      MTextView btnGroupDelBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupDelBottom == null) {
        break missingId;
      }

      id = R.id.btnRefundOrderDetails;
      MTextView btnRefundOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundOrderDetails == null) {
        break missingId;
      }

      id = R.id.btnRefundOrderDetailsBottom;
      MTextView btnRefundOrderDetailsBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundOrderDetailsBottom == null) {
        break missingId;
      }

      id = R.id.ivGoodsImgOrderDetails;
      ImageView ivGoodsImgOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImgOrderDetails == null) {
        break missingId;
      }

      id = R.id.rlRefundOrderBottom;
      LinearLayout rlRefundOrderBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundOrderBottom == null) {
        break missingId;
      }

      id = R.id.rlRefundOrderDetails;
      RelativeLayout rlRefundOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvGoodsNameOrderDetails;
      MTextView tvGoodsNameOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvGoodsNumOrderDetails;
      MTextView tvGoodsNumOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceOrderDetails;
      MTextView tvGoodsPriceOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvGoodsSpecsOrderDetails;
      MTextView tvGoodsSpecsOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpecsOrderDetails == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if bind is handed a tree whose root is not
      // a LinearLayout, even when every child was found.
      return new ItemOrderDetailsListGoodsBinding((LinearLayout) rootView, btnGroupDel,
          btnGroupDelBottom, btnRefundOrderDetails, btnRefundOrderDetailsBottom,
          ivGoodsImgOrderDetails, rlRefundOrderBottom, rlRefundOrderDetails,
          tvGoodsNameOrderDetails, tvGoodsNumOrderDetails, tvGoodsPriceOrderDetails,
          tvGoodsSpecsOrderDetails);
    }
    // getResourceName gives the package:type/entry form, such as
    // <package>:id/btnRefundOrderDetails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
