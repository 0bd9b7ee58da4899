/*
 * Holds the views of the inflated activity_goods_detail layout, rooted at a RelativeLayout, as
 * final fields so callers skip repeated lookups. Both inflate overloads build the tree, using the
 * parent only as a source of layout params, optionally add it to the parent, and then call bind.
 * bind looks up the ids one after another in a fixed order and stops at the first one that is
 * absent. Otherwise it passes every view to the private constructor, so a returned binding never
 * holds a null field, and nothing in it changes after construction.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.ui.goods.view.GoodsBasicsInfoView;
import com.lanlelio.standardmall.ui.goods.view.GoodsBottomMenuView;
import com.lanlelio.standardmall.ui.goods.view.GoodsEvaluateView;
import com.lanlelio.standardmall.ui.goods.view.GoodsQuickGroupView;
import com.lanlelio.standardmall.ui.goods.view.GoodsSpecificationView;
import com.lanlelio.standardmall.ui.goods.view.RecommendGoodsView;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.StatusBarView;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, called directly or through inflate, because the constructor is
 * private.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final, and bind checks it against null before construction, so
   * callers need no null checks of their own.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingtoolbarlayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final GoodsBasicsInfoView goodsBasicsInfoView;

  @NonNull
  public final GoodsBottomMenuView goodsBottomMenuView;

  @NonNull
  public final GoodsEvaluateView goodsEvaluateView;

  @NonNull
  public final GoodsQuickGroupView goodsQuickGroup;

  @NonNull
  public final GoodsSpecificationView goodsSpecificationView;

  /**
   * The fields from here through ivWhiteShare all have the type ImageView. A wrong id or a swapped
   * argument among them compiles without error and only shows up at run time as the wrong view.
   */
  @NonNull
  public final ImageView ivBlackBack;

  @NonNull
  public final ImageView ivBlackCollect;

  @NonNull
  public final ImageView ivBlackShare;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivWhiteBack;

  @NonNull
  public final ImageView ivWhiteCollect;

  @NonNull
  public final ImageView ivWhiteShare;

  @NonNull
  public final LinearLayout llNoGoods;

  /**
   * RLinearLayout comes from an outside widget library. If the layout puts a plain LinearLayout
   * under this id, the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final RLinearLayout llStore;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final RecommendGoodsView recommendGoodsView;

  @NonNull
  public final LinearLayout rlImage;

  @NonNull
  public final RLinearLayout rlRule;

  @NonNull
  public final RelativeLayout rlTopBlack;

  @NonNull
  public final RelativeLayout rlTopCommon;

  @NonNull
  public final RelativeLayout rlTopNormal;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final MTextView tvAllGoods;

  @NonNull
  public final MTextView tvIntoStore;

  @NonNull
  public final TextView tvNoGoods;

  @NonNull
  public final TextView tvRuleContent;

  @NonNull
  public final MTextView tvStoreName;

  /**
   * Only stores references. Its parameter order must match the argument list in bind, which is its
   * only caller.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingtoolbarlayout,
      @NonNull CoordinatorLayout coordinator, @NonNull GoodsBasicsInfoView goodsBasicsInfoView,
      @NonNull GoodsBottomMenuView goodsBottomMenuView,
      @NonNull GoodsEvaluateView goodsEvaluateView, @NonNull GoodsQuickGroupView goodsQuickGroup,
      @NonNull GoodsSpecificationView goodsSpecificationView, @NonNull ImageView ivBlackBack,
      @NonNull ImageView ivBlackCollect, @NonNull ImageView ivBlackShare,
      @NonNull ImageView ivLogo, @NonNull ImageView ivWhiteBack, @NonNull ImageView ivWhiteCollect,
      @NonNull ImageView ivWhiteShare, @NonNull LinearLayout llNoGoods,
      @NonNull RLinearLayout llStore, @NonNull NestedScrollView nsv,
      @NonNull RecommendGoodsView recommendGoodsView, @NonNull LinearLayout rlImage,
      @NonNull RLinearLayout rlRule, @NonNull RelativeLayout rlTopBlack,
      @NonNull RelativeLayout rlTopCommon, @NonNull RelativeLayout rlTopNormal,
      @NonNull RecyclerView rvImg, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull StatusBarView statusBar, @NonNull MTextView tvAllGoods,
      @NonNull MTextView tvIntoStore, @NonNull TextView tvNoGoods, @NonNull TextView tvRuleContent,
      @NonNull MTextView tvStoreName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingtoolbarlayout = collapsingtoolbarlayout;
    this.coordinator = coordinator;
    this.goodsBasicsInfoView = goodsBasicsInfoView;
    this.goodsBottomMenuView = goodsBottomMenuView;
    this.goodsEvaluateView = goodsEvaluateView;
    this.goodsQuickGroup = goodsQuickGroup;
    this.goodsSpecificationView = goodsSpecificationView;
    this.ivBlackBack = ivBlackBack;
    this.ivBlackCollect = ivBlackCollect;
    this.ivBlackShare = ivBlackShare;
    this.ivLogo = ivLogo;
    this.ivWhiteBack = ivWhiteBack;
    this.ivWhiteCollect = ivWhiteCollect;
    this.ivWhiteShare = ivWhiteShare;
    this.llNoGoods = llNoGoods;
    this.llStore = llStore;
    this.nsv = nsv;
    this.recommendGoodsView = recommendGoodsView;
    this.rlImage = rlImage;
    this.rlRule = rlRule;
    this.rlTopBlack = rlTopBlack;
    this.rlTopCommon = rlTopCommon;
    this.rlTopNormal = rlTopNormal;
    this.rvImg = rvImg;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBar = statusBar;
    this.tvAllGoods = tvAllGoods;
    this.tvIntoStore = tvIntoStore;
    this.tvNoGoods = tvNoGoods;
    this.tvRuleContent = tvRuleContent;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With true, the inflater would
    // return the parent instead of the layout root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // With a null parent this branch throws NullPointerException. Because the view is added before
    // bind runs, a missing id throws after the view already sits in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that is already inflated. rootView must be a RelativeLayout that contains
   * every id below; otherwise a NullPointerException or ClassCastException is thrown and no
   * binding is returned.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still names the
    // view that was not found.
    missingId: {
      id = R.id.appBar;
      // findChildViewById returns null when the id is not found under rootView. Its generic result
      // is cast to the declared type, so a view of another class throws ClassCastException instead
      // of taking the break.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingtoolbarlayout;
      CollapsingToolbarLayout collapsingtoolbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingtoolbarlayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      // Views from the goods view package are checked here only by id and type. The binding never
      // calls any of their methods.
      id = R.id.goodsBasicsInfoView;
      GoodsBasicsInfoView goodsBasicsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (goodsBasicsInfoView == null) {
        break missingId;
      }

      id = R.id.goodsBottomMenuView;
      GoodsBottomMenuView goodsBottomMenuView = ViewBindings.findChildViewById(rootView, id);
      if (goodsBottomMenuView == null) {
        break missingId;
      }

      id = R.id.goodsEvaluateView;
      GoodsEvaluateView goodsEvaluateView = ViewBindings.findChildViewById(rootView, id);
      if (goodsEvaluateView == null) {
        break missingId;
      }

      id = R.id.goodsQuickGroup;
      GoodsQuickGroupView goodsQuickGroup = ViewBindings.findChildViewById(rootView, id);
      if (goodsQuickGroup == null) {
        break missingId;
      }

      id = R.id.goodsSpecificationView;
      GoodsSpecificationView goodsSpecificationView = ViewBindings.findChildViewById(rootView, id);
      if (goodsSpecificationView == null) {
        break missingId;
      }

      id = R.id.ivBlackBack;
      ImageView ivBlackBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackBack == null) {
        break missingId;
      }

      id = R.id.ivBlackCollect;
      ImageView ivBlackCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackCollect == null) {
        break missingId;
      }

      id = R.id.ivBlackShare;
      ImageView ivBlackShare = ViewBindings.findChildViewById(rootView, id);
      if (ivBlackShare == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivWhiteBack;
      ImageView ivWhiteBack = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteBack == null) {
        break missingId;
      }

      id = R.id.ivWhiteCollect;
      ImageView ivWhiteCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteCollect == null) {
        break missingId;
      }

      id = R.id.ivWhiteShare;
      ImageView ivWhiteShare = ViewBindings.findChildViewById(rootView, id);
      if (ivWhiteShare == null) {
        break missingId;
      }

      id = R.id.llNoGoods;
      LinearLayout llNoGoods = ViewBindings.findChildViewById(rootView, id);
      if (llNoGoods == null) {
        break missingId;
      }

      id = R.id.llStore;
      RLinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.recommendGoodsView;
      RecommendGoodsView recommendGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (recommendGoodsView == null) {
        break missingId;
      }

      id = R.id.rlImage;
      LinearLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rlRule;
      RLinearLayout rlRule = ViewBindings.findChildViewById(rootView, id);
      if (rlRule == null) {
        break missingId;
      }

      // rlTopBlack, rlTopCommon and rlTopNormal are separate ids checked one by one. Finding one
      // says nothing about whether the others exist.
      id = R.id.rlTopBlack;
      RelativeLayout rlTopBlack = ViewBindings.findChildViewById(rootView, id);
      if (rlTopBlack == null) {
        break missingId;
      }

      id = R.id.rlTopCommon;
      RelativeLayout rlTopCommon = ViewBindings.findChildViewById(rootView, id);
      if (rlTopCommon == null) {
        break missingId;
      }

      id = R.id.rlTopNormal;
      RelativeLayout rlTopNormal = ViewBindings.findChildViewById(rootView, id);
      if (rlTopNormal == null) {
        break missingId;
      }

      // A view under this id that is not a RecyclerView ends bind with ClassCastException rather
      // than the missing-view message.
      id = R.id.rvImg;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvAllGoods;
      MTextView tvAllGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvAllGoods == null) {
        break missingId;
      }

      id = R.id.tvIntoStore;
      MTextView tvIntoStore = ViewBindings.findChildViewById(rootView, id);
      if (tvIntoStore == null) {
        break missingId;
      }

      id = R.id.tvNoGoods;
      TextView tvNoGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvNoGoods == null) {
        break missingId;
      }

      id = R.id.tvRuleContent;
      TextView tvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleContent == null) {
        break missingId;
      }

      // This is the last lookup. Getting past it means no id was missing.
      id = R.id.tvStoreName;
      MTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even though every
      // child was found. The arguments are positional, and several share a type: seven ImageView,
      // three RelativeLayout, three MTextView, and two each of TextView, LinearLayout and
      // RLinearLayout. Their order must therefore match the constructor exactly, because a swap
      // still compiles.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, appBar,
          collapsingtoolbarlayout, coordinator, goodsBasicsInfoView, goodsBottomMenuView,
          goodsEvaluateView, goodsQuickGroup, goodsSpecificationView, ivBlackBack, ivBlackCollect,
          ivBlackShare, ivLogo, ivWhiteBack, ivWhiteCollect, ivWhiteShare, llNoGoods, llStore, nsv,
          recommendGoodsView, rlImage, rlRule, rlTopBlack, rlTopCommon, rlTopNormal, rvImg,
          smartRefreshLayout, statusBar, tvAllGoods, tvIntoStore, tvNoGoods, tvRuleContent,
          tvStoreName);
    }
    // Worked trace: if tvNoGoods is absent but every earlier id exists, the block breaks with id
    // equal to R.id.tvNoGoods. tvRuleContent and tvStoreName are never looked up, and
    // getResourceName turns that int into its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    // Gives a message such as "Missing required view with ID: com.lanlelio.standardmall:id/rvImg".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
