/*
 * Binds the activity_invoice_title_manage layout under a LinearLayout root. It exposes a
 * LinearLayout, an MSmartRefreshLayout, a CustomRecyclerView, a TitleView and an MTextView.
 * inflate parses the layout unattached, adds it to a parent only when asked, and then calls bind.
 * bind checks the five views in order and throws a NullPointerException naming the first absent
 * id, or else returns the filled binding.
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

import com.zenderex.ui.view.refresh.MSmartRefreshLayout;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;

public final class ActivityInvoiceTitleManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Bound only as a view; this class sets no refresh listener and no refresh state on it.
   */
  @NonNull
  public final MSmartRefreshLayout mSmartTitle;

  /**
   * Declared as CustomRecyclerView, so the view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView rvTitleList;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MTextView tvAddTitle;

  private ActivityInvoiceTitleManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull MSmartRefreshLayout mSmartTitle,
      @NonNull CustomRecyclerView rvTitleList, @NonNull TitleView titleView,
      @NonNull MTextView tvAddTitle) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.mSmartTitle = mSmartTitle;
    this.rvTitleList = rvTitleList;
    this.titleView = titleView;
    this.tvAddTitle = tvAddTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceTitleManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceTitleManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, so the layout root is returned even when a parent is
    // given; the parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_invoice_title_manage, parent, false);
    if (attachToParent) {
      // Manual attaching needs a non-null parent whenever attachToParent is true; otherwise this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceTitleManageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Each id is set before its search, and the search stops at the first null. With llTitle and
      // tvAddTitle both absent, only llTitle is reported.
      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.mSmartTitle;
      MSmartRefreshLayout mSmartTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSmartTitle == null) {
        break missingId;
      }

      id = R.id.rvTitleList;
      CustomRecyclerView rvTitleList = ViewBindings.findChildViewById(rootView, id);
      if (rvTitleList == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAddTitle;
      MTextView tvAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTitle == null) {
        break missingId;
      }

      // The root is cast without a lookup because findChildViewById skips it; a non-LinearLayout
      // root throws ClassCastException here.
      return new ActivityInvoiceTitleManageBinding((LinearLayout) rootView, llTitle, mSmartTitle,
          rvTitleList, titleView, tvAddTitle);
    }
    // Reached only via a break, since a full set of views returns above; the message carries the
    // package-qualified name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
