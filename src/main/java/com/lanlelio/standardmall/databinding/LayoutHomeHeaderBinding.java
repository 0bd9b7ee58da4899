/*
 * Binds the home header layout to nine child views. These include a banner pager, a background
 * image, an advertisement list and two rounded layouts from the RLinearLayout library. inflate
 * loads the resource and hands the root to bind. bind finds each child in a fixed order. It stops
 * at the first absent one and throws with that view's resource name, otherwise it stores all nine
 * in final fields. getRoot returns the header's LinearLayout for the caller to place.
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

public final class LayoutHomeHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View buding;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final RLinearLayout llAdvertise;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RLinearLayout rlMenu;

  @NonNull
  public final RecyclerView rvAdvertise;

  @NonNull
  public final BannerViewPager topBanner;

  /**
   * Only bind calls this, after all nine lookups succeed, so every field is non-null for the
   * binding's lifetime.
   */
  private LayoutHomeHeaderBinding(@NonNull LinearLayout rootView, @NonNull View buding,
      @NonNull ImageView ivBannerBg, @NonNull RLinearLayout llAdvertise,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlBanner, @NonNull RLinearLayout rlMenu,
      @NonNull RecyclerView rvAdvertise, @NonNull BannerViewPager topBanner) {
    this.rootView = rootView;
    this.buding = buding;
    this.ivBannerBg = ivBannerBg;
    this.llAdvertise = llAdvertise;
    this.llBanner = llBanner;
    this.llContent = llContent;
    this.rlBanner = rlBanner;
    this.rlMenu = rlMenu;
    this.rvAdvertise = rvAdvertise;
    this.topBanner = topBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the header comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Adding to it happens afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // This is the first of nine checks. If several views are missing, only the first in this
      // order is reported.
      id = R.id.buding;
      // The view is typed as a plain View, so any widget class with this id is accepted.
      View buding = ViewBindings.findChildViewById(rootView, id);
      if (buding == null) {
        break missingId;
      }

      id = R.id.ivBannerBg;
      ImageView ivBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.llAdvertise;
      // The assignment casts the found view to RLinearLayout. A view of another class with this id
      // throws ClassCastException instead of the missing-view error.
      RLinearLayout llAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (llAdvertise == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rlBanner;
      RelativeLayout rlBanner = ViewBindings.findChildViewById(rootView, id);
      if (rlBanner == null) {
        break missingId;
      }

      id = R.id.rlMenu;
      RLinearLayout rlMenu = ViewBindings.findChildViewById(rootView, id);
      if (rlMenu == null) {
        break missingId;
      }

      id = R.id.rvAdvertise;
      RecyclerView rvAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (rvAdvertise == null) {
        break missingId;
      }

      id = R.id.topBanner;
      // This is the last lookup. Reaching the constructor means all nine ids were found.
      BannerViewPager topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Another root type fails here after all children
      // were found.
      return new LayoutHomeHeaderBinding((LinearLayout) rootView, buding, ivBannerBg, llAdvertise,
          llBanner, llContent, rlBanner, rlMenu, rvAdvertise, topBanner);
    }
    // id names the lookup that returned null, since each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
