/*
 * Holds typed references to the nine children of a coupon row whose root is an RLinearLayout: an
 * arrow ImageView, seven MTextViews and a plain View. The inflate overloads build the layout and
 * pass its root to bind. bind looks up each child by id in field order and creates the holder only
 * when all nine are present. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemGoodsDelMaxOutCouponBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final MTextView tvCouponPrice;

  @NonNull
  public final MTextView tvDesc;

  @NonNull
  public final MTextView tvDesc2;

  @NonNull
  public final MTextView tvGet;

  @NonNull
  public final MTextView tvTag;

  @NonNull
  public final MTextView tvTime;

  @NonNull
  public final MTextView tvUse;

  @NonNull
  public final View viewLine;

  /**
   * Private; only bind calls this, after every view has been found.
   */
  private ItemGoodsDelMaxOutCouponBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivArrowRight, @NonNull MTextView tvCouponPrice, @NonNull MTextView tvDesc,
      @NonNull MTextView tvDesc2, @NonNull MTextView tvGet, @NonNull MTextView tvTag,
      @NonNull MTextView tvTime, @NonNull MTextView tvUse, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivArrowRight = ivArrowRight;
    this.tvCouponPrice = tvCouponPrice;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvGet = tvGet;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvUse = tvUse;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsDelMaxOutCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsDelMaxOutCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which runs only when attachToParent is true and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_del_max_out_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsDelMaxOutCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves the failing id behind. For example, with
    // tvDesc2 missing, id equals R.id.tvDesc2 at the break, and the five lookups after it are
    // skipped.
    missingId: {
      id = R.id.ivArrowRight;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      MTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      MTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      MTextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tvGet;
      MTextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tvTag;
      MTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvUse;
      MTextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is typed only as View, so a view of any type with this id is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The RLinearLayout cast runs only after all nine lookups succeed, and throws
      // ClassCastException for a root of another type.
      return new ItemGoodsDelMaxOutCouponBinding((RLinearLayout) rootView, ivArrowRight,
          tvCouponPrice, tvDesc, tvDesc2, tvGet, tvTag, tvTime, tvUse, viewLine);
    }
    // Reports the missing view by resource name rather than by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
