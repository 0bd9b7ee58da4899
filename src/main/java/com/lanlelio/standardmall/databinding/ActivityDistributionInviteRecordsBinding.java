/*
 * Gives typed access to the five child views of the distribution invite records layout, whose root
 * is a LinearLayout. inflate builds the tree and hands its root to bind, which looks up each id in
 * field order. It throws a NullPointerException naming the first id not found; otherwise the views
 * are stored once in public final fields.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.TitleView;
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDistributionInviteRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout delPhoneLayout;

  @NonNull
  public final EditText etKey;

  /**
   * The view under this id must be a CustomRecyclerView or a subclass. A view of another class
   * there makes bind throw ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  /**
   * Private, so instances only come from bind once all five views are found.
   */
  private ActivityDistributionInviteRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout delPhoneLayout, @NonNull EditText etKey,
      @NonNull CustomRecyclerView rvList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.delPhoneLayout = delPhoneLayout;
    this.etKey = etKey;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionInviteRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the root element's layout parameters go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionInviteRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false; the parent only supplies layout parameters. The manual add below keeps
    // the return value the inflated layout itself.
    View root = inflater.inflate(R.layout.activity_distribution_invite_records, parent, false);
    // A true flag needs a non-null parent, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionInviteRecordsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // If both delPhoneLayout and etKey were absent, only delPhoneLayout would be named, since
      // checks stop at the first miss.
      id = R.id.delPhoneLayout;
      LinearLayout delPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (delPhoneLayout == null) {
        break missingId;
      }

      id = R.id.etKey;
      EditText etKey = ViewBindings.findChildViewById(rootView, id);
      if (etKey == null) {
        break missingId;
      }

      id = R.id.rvList;
      CustomRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      return new ActivityDistributionInviteRecordsBinding((LinearLayout) rootView, delPhoneLayout,
          etKey, rvList, smartRefresh, titleView);
    }
    // id still holds the failing lookup's value. getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
