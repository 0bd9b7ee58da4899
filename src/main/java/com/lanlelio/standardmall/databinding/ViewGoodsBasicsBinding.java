/*
 * Binds the goods basics layout, rooted in an RLinearLayout, to sixteen typed fields. These mix
 * platform widgets with the project's own view classes, such as BannerView, the three goods style
 * views, CollapsedTextView and StatusBarView. The two inflate overloads build the tree from
 * R.layout.view_goods_basics and pass it to bind. bind resolves every child by ID in a fixed order
 * before it calls the private constructor. A binding therefore exists only when all sixteen views
 * were found. The first missing view stops the process with a NullPointerException that names its
 * ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.qy.banner.view.BannerView;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.ui.goods.view.GoodsFullReductionStyleView;
import com.lanlelio.standardmall.ui.goods.view.GoodsGroupBookingStyleView;
import com.lanlelio.standardmall.ui.goods.view.GoodsSeckillStyleView;
import com.lanlelio.standardmall.widget.CollapsedTextView;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.StatusBarView;
import com.ruffian.library.widget.RLinearLayout;

public final class ViewGoodsBasicsBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with its concrete RLinearLayout type so callers need no
   * cast.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final GoodsFullReductionStyleView goodsFullReductionView;

  @NonNull
  public final GoodsGroupBookingStyleView goodsGroupBookView;

  @NonNull
  public final GoodsSeckillStyleView goodsSeckillView;

  @NonNull
  public final ImageView ivCouponMore;

  @NonNull
  public final ImageView ivSeckill;

  @NonNull
  public final LinearLayout layoutMaxout;

  @NonNull
  public final LinearLayout llActivity;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final LinearLayout maxLayout;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final CollapsedTextView tvGoodsTitle;

  @NonNull
  public final MTextView tvPrice;

  @NonNull
  public final TextView tvSold;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances can be created only through bind after every child has passed its null
   * check.
   */
  private ViewGoodsBasicsBinding(@NonNull RLinearLayout rootView, @NonNull BannerView bannerView,
      @NonNull GoodsFullReductionStyleView goodsFullReductionView,
      @NonNull GoodsGroupBookingStyleView goodsGroupBookView,
      @NonNull GoodsSeckillStyleView goodsSeckillView, @NonNull ImageView ivCouponMore,
      @NonNull ImageView ivSeckill, @NonNull LinearLayout layoutMaxout,
      @NonNull LinearLayout llActivity, @NonNull LinearLayout llData, @NonNull LinearLayout llTag,
      @NonNull LinearLayout maxLayout, @NonNull StatusBarView statusBarView,
      @NonNull CollapsedTextView tvGoodsTitle, @NonNull MTextView tvPrice, @NonNull TextView tvSold,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.goodsFullReductionView = goodsFullReductionView;
    this.goodsGroupBookView = goodsGroupBookView;
    this.goodsSeckillView = goodsSeckillView;
    this.ivCouponMore = ivCouponMore;
    this.ivSeckill = ivSeckill;
    this.layoutMaxout = layoutMaxout;
    this.llActivity = llActivity;
    this.llData = llData;
    this.llTag = llTag;
    this.maxLayout = maxLayout;
    this.statusBarView = statusBarView;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvPrice = tvPrice;
    this.tvSold = tvSold;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsBasicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The caller must place getRoot() in a
    // container, and the root's XML layout params are not resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsBasicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the explicit addView below is the only place the root can
    // join parent.
    View root = inflater.inflate(R.layout.view_goods_basics, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsBasicsBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup. After a break it identifies the missing
    // view.
    int id;
    missingId: {
      id = R.id.bannerView;
      // findChildViewById returns its result as the declared variable type. A view found under
      // this ID but of an unrelated class fails at this assignment with ClassCastException, not
      // with the missing-ID exception.
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.goodsFullReductionView;
      // Any of the three goods style views can fail in the same two ways: null when its ID is
      // absent, or ClassCastException when the view under that ID has another class.
      GoodsFullReductionStyleView goodsFullReductionView = ViewBindings.findChildViewById(rootView, id);
      if (goodsFullReductionView == null) {
        break missingId;
      }

      id = R.id.goodsGroupBookView;
      GoodsGroupBookingStyleView goodsGroupBookView = ViewBindings.findChildViewById(rootView, id);
      if (goodsGroupBookView == null) {
        break missingId;
      }

      id = R.id.goodsSeckillView;
      GoodsSeckillStyleView goodsSeckillView = ViewBindings.findChildViewById(rootView, id);
      if (goodsSeckillView == null) {
        break missingId;
      }

      id = R.id.ivCouponMore;
      ImageView ivCouponMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponMore == null) {
        break missingId;
      }

      id = R.id.ivSeckill;
      ImageView ivSeckill = ViewBindings.findChildViewById(rootView, id);
      if (ivSeckill == null) {
        break missingId;
      }

      id = R.id.layoutMaxout;
      LinearLayout layoutMaxout = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaxout == null) {
        break missingId;
      }

      id = R.id.llActivity;
      LinearLayout llActivity = ViewBindings.findChildViewById(rootView, id);
      if (llActivity == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llTag;
      LinearLayout llTag = ViewBindings.findChildViewById(rootView, id);
      if (llTag == null) {
        break missingId;
      }

      id = R.id.maxLayout;
      LinearLayout maxLayout = ViewBindings.findChildViewById(rootView, id);
      if (maxLayout == null) {
        break missingId;
      }

      // StatusBarView is required just like the plain widgets, so a layout variant without
      // statusBarView cannot be bound by this class.
      id = R.id.statusBarView;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      CollapsedTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSold;
      TextView tvSold = ViewBindings.findChildViewById(rootView, id);
      if (tvSold == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups are non-null. The root itself must be an
      // RLinearLayout, or this cast throws ClassCastException.
      return new ViewGoodsBasicsBinding((RLinearLayout) rootView, bannerView,
          goodsFullReductionView, goodsGroupBookView, goodsSeckillView, ivCouponMore, ivSeckill,
          layoutMaxout, llActivity, llData, llTag, maxLayout, statusBarView, tvGoodsTitle, tvPrice,
          tvSold, tvTips);
    }
    // Example: if bannerView is found but goodsFullReductionView is not, id stays
    // R.id.goodsFullReductionView, none of the later fourteen lookups run, and the message ends
    // with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
