/*
 * Wraps an item_home_banner layout, exposing the ImageView ivBanner and the LinearLayout root. The
 * root is reachable both through getRoot and as layoutBanner. bind finds ivBanner by ID and takes
 * layoutBanner straight from the root. A missing ivBanner raises a NullPointerException naming its
 * ID.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

/**
 * Layout wrapper for item_home_banner.
 */
public final class ItemHomeBannerBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout layoutBanner;

  private ItemHomeBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull LinearLayout layoutBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.layoutBanner = layoutBanner;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the banner layout itself; a true attachToParent needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // No lookup here: the root view serves as layoutBanner, so this step can fail only with
      // ClassCastException, never by breaking out.
      LinearLayout layoutBanner = (LinearLayout) rootView;

      return new ItemHomeBannerBinding((LinearLayout) rootView, ivBanner, layoutBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
