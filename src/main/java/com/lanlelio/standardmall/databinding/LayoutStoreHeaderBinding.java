/*
 * Wraps the layout_store_header layout, a LinearLayout root with ten children reached by id: two
 * BannerViewPagers, three ImageViews, an RLinearLayout, a RelativeLayout, two RecyclerViews and a
 * plain View. The inflate methods and a direct bind call all go through bind. bind checks the ten
 * ids one after another and throws on the first missing one, so the private constructor receives
 * only views that were found. The binding holds references only and sets up no adapters, banners
 * or listeners, so each view is configured after the binding is obtained.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.ruffian.library.widget.RLinearLayout;
import com.zhpan.bannerview.BannerViewPager;

public final class LayoutStoreHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerViewPager centerBanner;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivCenterAd1;

  @NonNull
  public final ImageView ivCenterAd2;

  @NonNull
  public final RLinearLayout llRecommendGoods;

  @NonNull
  public final RelativeLayout rlCenterBannerAdvertising;

  @NonNull
  public final RecyclerView rvActivityBanner;

  @NonNull
  public final RecyclerView rvRecommendGoods;

  @NonNull
  public final BannerViewPager topBanner;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vPlaceholder;

  /**
   * Takes the ten children in the same order as the fields, which is also the order bind looks
   * them up in.
   */
  private LayoutStoreHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager centerBanner, @NonNull ImageView ivBanner,
      @NonNull ImageView ivCenterAd1, @NonNull ImageView ivCenterAd2,
      @NonNull RLinearLayout llRecommendGoods, @NonNull RelativeLayout rlCenterBannerAdvertising,
      @NonNull RecyclerView rvActivityBanner, @NonNull RecyclerView rvRecommendGoods,
      @NonNull BannerViewPager topBanner, @NonNull View vPlaceholder) {
    this.rootView = rootView;
    this.centerBanner = centerBanner;
    this.ivBanner = ivBanner;
    this.ivCenterAd1 = ivCenterAd1;
    this.ivCenterAd2 = ivCenterAd2;
    this.llRecommendGoods = llRecommendGoods;
    this.rlCenterBannerAdvertising = rlCenterBannerAdvertising;
    this.rvActivityBanner = rvActivityBanner;
    this.rvRecommendGoods = rvRecommendGoods;
    this.topBanner = topBanner;
    this.vPlaceholder = vPlaceholder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching off, the inflater returns the new root rather than the parent. The parent
    // still supplies layout params, and addView below does the attaching, so attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is alphabetical by id, so the exception names the first missing id in that order.
   * For example, with topBanner and vPlaceholder both absent, the message names topBanner.
   */
  @NonNull
  public static LayoutStoreHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.centerBanner;
      BannerViewPager centerBanner = ViewBindings.findChildViewById(rootView, id);
      if (centerBanner == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivCenterAd1;
      ImageView ivCenterAd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterAd1 == null) {
        break missingId;
      }

      id = R.id.ivCenterAd2;
      ImageView ivCenterAd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterAd2 == null) {
        break missingId;
      }

      id = R.id.llRecommendGoods;
      RLinearLayout llRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendGoods == null) {
        break missingId;
      }

      id = R.id.rlCenterBannerAdvertising;
      RelativeLayout rlCenterBannerAdvertising = ViewBindings.findChildViewById(rootView, id);
      if (rlCenterBannerAdvertising == null) {
        break missingId;
      }

      id = R.id.rvActivityBanner;
      RecyclerView rvActivityBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityBanner == null) {
        break missingId;
      }

      id = R.id.rvRecommendGoods;
      RecyclerView rvRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendGoods == null) {
        break missingId;
      }

      id = R.id.topBanner;
      BannerViewPager topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.vPlaceholder;
      View vPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (vPlaceholder == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout passes all ten lookups. It
      // then fails with a ClassCastException rather than the missing-view message.
      return new LayoutStoreHeaderBinding((LinearLayout) rootView, centerBanner, ivBanner,
          ivCenterAd1, ivCenterAd2, llRecommendGoods, rlCenterBannerAdvertising, rvActivityBanner,
          rvRecommendGoods, topBanner, vPlaceholder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
