/*
 * Inflates the activity_distribution_withdraw layout and keeps typed references to its eleven
 * child views: two edit fields, two close icons, a card-number row, the title bar and several text
 * views. Both inflate overloads hand the inflated root to bind. bind resolves each child by ID in
 * declaration order and builds an instance only when all eleven are found. Because every field is
 * final and set once, callers can read any of them without null checks for the life of the
 * binding.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderex.ui.view.textview.MEditTextView;
import com.zenderex.ui.view.textview.MLimitEditTextView;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityDistributionWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MEditTextView etCardNo;

  @NonNull
  public final MLimitEditTextView etNum;

  @NonNull
  public final ImageView ivCardNoClose;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCardNo;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final MTextView tvBalance;

  @NonNull
  public final TextView tvNumHint;

  @NonNull
  public final TextView tvWithDrawAll;

  @NonNull
  public final MTextView tvWithDrawHint;

  /**
   * Private, so instances come only from bind, which has already checked that each of the eleven
   * child views is non-null.
   */
  private ActivityDistributionWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull MEditTextView etCardNo, @NonNull MLimitEditTextView etNum,
      @NonNull ImageView ivCardNoClose, @NonNull ImageView ivClose, @NonNull LinearLayout llCardNo,
      @NonNull TitleView titleView, @NonNull TextView tvApply, @NonNull MTextView tvBalance,
      @NonNull TextView tvNumHint, @NonNull TextView tvWithDrawAll,
      @NonNull MTextView tvWithDrawHint) {
    this.rootView = rootView;
    this.etCardNo = etCardNo;
    this.etNum = etNum;
    this.ivCardNoClose = ivCardNoClose;
    this.ivClose = ivClose;
    this.llCardNo = llCardNo;
    this.titleView = titleView;
    this.tvApply = tvApply;
    this.tvBalance = tvBalance;
    this.tvNumHint = tvNumHint;
    this.tvWithDrawAll = tvWithDrawAll;
    this.tvWithDrawHint = tvWithDrawHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it; attaching stays
    // false so bind gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_distribution_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionWithdrawBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The block is left at the first null, so a layout lacking both llCardNo and tvBalance
      // reports llCardNo, the fifth lookup, and never reaches the eighth.
      id = R.id.etCardNo;
      MEditTextView etCardNo = ViewBindings.findChildViewById(rootView, id);
      if (etCardNo == null) {
        break missingId;
      }

      id = R.id.etNum;
      MLimitEditTextView etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.ivCardNoClose;
      ImageView ivCardNoClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCardNoClose == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llCardNo;
      // llCardNo is found by its own ID like any other child, so it is a separate view from the
      // LinearLayout root even though the two share a type.
      LinearLayout llCardNo = ViewBindings.findChildViewById(rootView, id);
      if (llCardNo == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      MTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvNumHint;
      TextView tvNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNumHint == null) {
        break missingId;
      }

      id = R.id.tvWithDrawAll;
      TextView tvWithDrawAll = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawAll == null) {
        break missingId;
      }

      id = R.id.tvWithDrawHint;
      MTextView tvWithDrawHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWithDrawHint == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has succeeded; a root of another
      // type fails with ClassCastException rather than the missing-view message.
      return new ActivityDistributionWithdrawBinding((LinearLayout) rootView, etCardNo, etNum,
          ivCardNoClose, ivClose, llCardNo, titleView, tvApply, tvBalance, tvNumHint, tvWithDrawAll,
          tvWithDrawHint);
    }
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources,
    // and that exception then takes the place of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
