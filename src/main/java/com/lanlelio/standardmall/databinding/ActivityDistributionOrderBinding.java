/*
 * Inflates the activity_distribution_order layout and keeps typed references to its list, refresh
 * container and title bar in final fields. Both inflate overloads end in bind, which looks up each
 * child by ID beneath the root. It builds an instance through the private constructor only when
 * every lookup succeeds and throws otherwise, so an instance never holds a null view field.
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

public final class ActivityDistributionOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView cusRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  private ActivityDistributionOrderBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDistributionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params, so use
    // the three-argument overload with a real parent when those sizes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that inflate returns the layout's own root rather than the
    // parent, which is the view bind expects; attaching is done by hand below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_distribution_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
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

      return new ActivityDistributionOrderBinding((LinearLayout) rootView, cusRecyclerView,
          smartRefresh, titleView);
    }
    // id still holds the lookup that failed, so if smartRefresh is absent the message ends with a
    // name of the form package:id/smartRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
