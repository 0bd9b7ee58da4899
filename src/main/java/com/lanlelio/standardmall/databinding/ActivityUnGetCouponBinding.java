/*
 * Binds the R.layout.activity_un_get_coupon layout. A LinearLayout root holds three required
 * views: a CustomRecyclerView, a SmartRefreshLayout from the scwang refresh library and a
 * TitleView. Both inflate overloads pass the root to bind. bind resolves the three views in order
 * and creates the binding only when none is missing. Otherwise it throws a NullPointerException
 * naming the first absent id.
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
import com.lanlelio.standardmall.widget.TitleView;
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityUnGetCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's CustomRecyclerView, so the view under this id must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView cusRecyclerView;

  /**
   * Resolved separately from cusRecyclerView; bind does not check how the two sit in the
   * hierarchy, only that both ids exist under the root.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  private ActivityUnGetCouponBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView cusRecyclerView, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.cusRecyclerView = cusRecyclerView;
    this.smartRefresh = smartRefresh;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the layout root is returned; when attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_un_get_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnGetCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Order is cusRecyclerView, smartRefresh, titleView. The first null breaks out, so a missing
    // smartRefresh is reported even if titleView is also gone.
    missingId: {
      id = R.id.cusRecyclerView;
      CustomRecyclerView cusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cusRecyclerView == null) {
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

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityUnGetCouponBinding((LinearLayout) rootView, cusRecyclerView, smartRefresh,
          titleView);
    }
    // getResourceName turns the failing id into its full "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
