/*
 * Gives typed access to the ten child views of the distribution detail layout, whose root is a
 * RelativeLayout. inflate creates the tree and passes its root to bind, which checks each id in
 * field order. The first absent id turns into a NullPointerException naming it. Otherwise all ten
 * views go to the private constructor and stay fixed in public final fields.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDistributionDetailBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout, so a layout with another root class fails with
   * ClassCastException before the binding is created.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * Declared with a class from an outside indicator library. The view under this id must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator magicDistribution;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MTextView tvBalanceNum;

  @NonNull
  public final MTextView tvPendingRewards;

  @NonNull
  public final MTextView tvTotalRewards;

  /**
   * Requires an androidx ViewPager or a subclass under this id.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller and passes views in this parameter order.
   */
  private ActivityDistributionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView bgImg, @NonNull LinearLayout llInfo,
      @NonNull MagicIndicator magicDistribution, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView, @NonNull MTextView tvBalanceNum,
      @NonNull MTextView tvPendingRewards, @NonNull MTextView tvTotalRewards,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bgImg = bgImg;
    this.llInfo = llInfo;
    this.magicDistribution = magicDistribution;
    this.smartRefresh = smartRefresh;
    this.titleView = titleView;
    this.tvBalanceNum = tvBalanceNum;
    this.tvPendingRewards = tvPendingRewards;
    this.tvTotalRewards = tvTotalRewards;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root element's layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the returned root is always the inflated layout. The
    // parent, if given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.activity_distribution_detail, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionDetailBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checks follow field order, so with both titleView and tvBalanceNum missing, the message
      // names titleView.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.magicDistribution;
      MagicIndicator magicDistribution = ViewBindings.findChildViewById(rootView, id);
      if (magicDistribution == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvBalanceNum;
      MTextView tvBalanceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceNum == null) {
        break missingId;
      }

      id = R.id.tvPendingRewards;
      MTextView tvPendingRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingRewards == null) {
        break missingId;
      }

      id = R.id.tvTotalRewards;
      MTextView tvTotalRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRewards == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached after all ten lookups found a view.
      return new ActivityDistributionDetailBinding((RelativeLayout) rootView, appBar, bgImg, llInfo,
          magicDistribution, smartRefresh, titleView, tvBalanceNum, tvPendingRewards, tvTotalRewards,
          viewPager);
    }
    // id is the value from the last assignment before the break. getResourceName gives its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
