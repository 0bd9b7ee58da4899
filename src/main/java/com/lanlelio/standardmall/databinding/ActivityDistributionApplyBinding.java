/*
 * Binds the activity_distribution_apply layout, whose root is a RelativeLayout, to twenty required
 * child views, including a SeekBar, a ShadowLayout and eight MTextViews. Either inflate overload
 * builds the root and passes it to bind. bind looks every child up by id in a fixed order and
 * creates the instance through the private constructor only after all twenty lookups return a
 * view. The first absent id ends the process with a NullPointerException that names it, and
 * getRoot returns the same RelativeLayout the lookups ran against.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityDistributionApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGoodsBuyState;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llAccumulateBuy;

  @NonNull
  public final LinearLayout llGoods;

  /**
   * The SeekBar is only referenced here; the binding sets no range, progress or listener on it.
   */
  @NonNull
  public final SeekBar proApply;

  /**
   * rlGoods has the same type as the root but is a separate view, because findChildViewById
   * searches the root's children and their descendants, never the root itself.
   */
  @NonNull
  public final RelativeLayout rlGoods;

  /**
   * ShadowLayout comes from the com.lihang library rather than the Android framework.
   */
  @NonNull
  public final ShadowLayout slDetail;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBottomBtn;

  @NonNull
  public final MTextView tvConsumedNum;

  @NonNull
  public final MTextView tvConsumedNumHint;

  @NonNull
  public final MTextView tvGoodsPrice;

  @NonNull
  public final MTextView tvGoodsTitle;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final MTextView tvPrepareHint;

  @NonNull
  public final MTextView tvProApply;

  @NonNull
  public final MTextView tvProMax;

  @NonNull
  public final MTextView tvProMin;

  /**
   * Eight MTextView parameters and two TextView parameters sit among the others. Their positions
   * must line up with the call in bind, because a swap between same-typed views compiles without
   * error.
   */
  private ActivityDistributionApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivGoodsBuyState, @NonNull ImageView ivGoodsImg, @NonNull ImageView ivHint,
      @NonNull ImageView ivTopBg, @NonNull LinearLayout llAccumulateBuy,
      @NonNull LinearLayout llGoods, @NonNull SeekBar proApply, @NonNull RelativeLayout rlGoods,
      @NonNull ShadowLayout slDetail, @NonNull TitleView titleView, @NonNull TextView tvBottomBtn,
      @NonNull MTextView tvConsumedNum, @NonNull MTextView tvConsumedNumHint,
      @NonNull MTextView tvGoodsPrice, @NonNull MTextView tvGoodsTitle, @NonNull TextView tvHint,
      @NonNull MTextView tvPrepareHint, @NonNull MTextView tvProApply, @NonNull MTextView tvProMax,
      @NonNull MTextView tvProMin) {
    this.rootView = rootView;
    this.ivGoodsBuyState = ivGoodsBuyState;
    this.ivGoodsImg = ivGoodsImg;
    this.ivHint = ivHint;
    this.ivTopBg = ivTopBg;
    this.llAccumulateBuy = llAccumulateBuy;
    this.llGoods = llGoods;
    this.proApply = proApply;
    this.rlGoods = rlGoods;
    this.slDetail = slDetail;
    this.titleView = titleView;
    this.tvBottomBtn = tvBottomBtn;
    this.tvConsumedNum = tvConsumedNum;
    this.tvConsumedNumHint = tvConsumedNumHint;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsTitle = tvGoodsTitle;
    this.tvHint = tvHint;
    this.tvPrepareHint = tvPrepareHint;
    this.tvProApply = tvProApply;
    this.tvProMax = tvProMax;
    this.tvProMin = tvProMin;
  }

  /**
   * The covariant RelativeLayout return type lets callers use RelativeLayout methods on the root
   * without the cast that the View returned by the ViewBinding interface would need.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root; if it attached, it
    // would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_distribution_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionApplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById returns null when rootView is not a ViewGroup, so passing a single leaf
    // view fails at the first id, ivGoodsBuyState, and that name appears in the message.
    missingId: {
      id = R.id.ivGoodsBuyState;
      ImageView ivGoodsBuyState = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBuyState == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.llAccumulateBuy;
      LinearLayout llAccumulateBuy = ViewBindings.findChildViewById(rootView, id);
      if (llAccumulateBuy == null) {
        break missingId;
      }

      id = R.id.llGoods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      // Assigning the result to SeekBar casts the found view. If the proApply id belongs to
      // another widget class in the layout, bind throws ClassCastException here instead of the
      // missing-view error.
      id = R.id.proApply;
      SeekBar proApply = ViewBindings.findChildViewById(rootView, id);
      if (proApply == null) {
        break missingId;
      }

      id = R.id.rlGoods;
      RelativeLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.slDetail;
      ShadowLayout slDetail = ViewBindings.findChildViewById(rootView, id);
      if (slDetail == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvBottomBtn;
      TextView tvBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomBtn == null) {
        break missingId;
      }

      id = R.id.tvConsumedNum;
      MTextView tvConsumedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumedNum == null) {
        break missingId;
      }

      id = R.id.tvConsumedNumHint;
      MTextView tvConsumedNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumedNumHint == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      MTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsTitle;
      MTextView tvGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvPrepareHint;
      MTextView tvPrepareHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepareHint == null) {
        break missingId;
      }

      id = R.id.tvProApply;
      MTextView tvProApply = ViewBindings.findChildViewById(rootView, id);
      if (tvProApply == null) {
        break missingId;
      }

      id = R.id.tvProMax;
      MTextView tvProMax = ViewBindings.findChildViewById(rootView, id);
      if (tvProMax == null) {
        break missingId;
      }

      id = R.id.tvProMin;
      MTextView tvProMin = ViewBindings.findChildViewById(rootView, id);
      if (tvProMin == null) {
        break missingId;
      }

      // All twenty locals are non-null here; the cast requires a RelativeLayout root, which
      // matches the type getRoot returns.
      return new ActivityDistributionApplyBinding((RelativeLayout) rootView, ivGoodsBuyState,
          ivGoodsImg, ivHint, ivTopBg, llAccumulateBuy, llGoods, proApply, rlGoods, slDetail,
          titleView, tvBottomBtn, tvConsumedNum, tvConsumedNumHint, tvGoodsPrice, tvGoodsTitle,
          tvHint, tvPrepareHint, tvProApply, tvProMax, tvProMin);
    }
    // For a missing tvProMin, id still holds R.id.tvProMin, and getResourceName expands it so the
    // message shows that entry's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
