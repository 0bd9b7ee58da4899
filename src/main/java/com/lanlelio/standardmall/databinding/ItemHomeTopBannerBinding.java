/*
 * Wraps an item_home_top_banner layout, a LinearLayout root holding the BannerViewPager
 * homeItemTopBanner. Both inflate overloads end in bind, which finds the pager by ID. When the
 * pager is absent, bind throws a NullPointerException with the pager's resource name.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Layout wrapper for item_home_top_banner.
 */
public final class ItemHomeTopBannerBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns, since bind never builds the binding without it.
   */
  @NonNull
  public final BannerViewPager homeItemTopBanner;

  private ItemHomeTopBannerBinding(@NonNull LinearLayout rootView,
      @NonNull BannerViewPager homeItemTopBanner) {
    this.rootView = rootView;
    this.homeItemTopBanner = homeItemTopBanner;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_home_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.homeItemTopBanner;
      BannerViewPager homeItemTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTopBanner == null) {
        break missingId;
      }

      // Reached only after homeItemTopBanner was found. The root must be a LinearLayout, or the
      // cast throws.
      return new ItemHomeTopBannerBinding((LinearLayout) rootView, homeItemTopBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
