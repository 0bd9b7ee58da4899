/*
 * Binds the view_balance_info layout, an RLinearLayout root whose descendants include two
 * MTextView buttons, two ImageViews, two LinearLayouts, a RiseNumberTextView and two hint text
 * views. Unlike the other children, llParent is the root view itself, so getRoot and llParent
 * expose the same object. bind looks up nine children by id and throws on the first absent one;
 * both inflate overloads end in bind.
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

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.RiseNumberTextView;
import com.ruffian.library.widget.RLinearLayout;

public final class ViewBalanceInfoBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final MTextView btnRecharge;

  @NonNull
  public final MTextView btnWithdraw;

  @NonNull
  public final ImageView imgMineMoneyHide;

  @NonNull
  public final ImageView imgMineMoneyShow;

  @NonNull
  public final LinearLayout llMineBankLayout;

  @NonNull
  public final LinearLayout llMineMoneyOp;

  /**
   * Same object as rootView; bind assigns it from the root rather than by an id lookup.
   */
  @NonNull
  public final RLinearLayout llParent;

  @NonNull
  public final RiseNumberTextView tvMineBalance;

  @NonNull
  public final MTextView tvMineMoneyHint;

  @NonNull
  public final TextView tvMoneyHint;

  private ViewBalanceInfoBinding(@NonNull RLinearLayout rootView, @NonNull MTextView btnRecharge,
      @NonNull MTextView btnWithdraw, @NonNull ImageView imgMineMoneyHide,
      @NonNull ImageView imgMineMoneyShow, @NonNull LinearLayout llMineBankLayout,
      @NonNull LinearLayout llMineMoneyOp, @NonNull RLinearLayout llParent,
      @NonNull RiseNumberTextView tvMineBalance, @NonNull MTextView tvMineMoneyHint,
      @NonNull TextView tvMoneyHint) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.btnWithdraw = btnWithdraw;
    this.imgMineMoneyHide = imgMineMoneyHide;
    this.imgMineMoneyShow = imgMineMoneyShow;
    this.llMineBankLayout = llMineBankLayout;
    this.llMineMoneyOp = llMineMoneyOp;
    this.llParent = llParent;
    this.tvMineBalance = tvMineBalance;
    this.tvMineMoneyHint = tvMineMoneyHint;
    this.tvMoneyHint = tvMoneyHint;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only when attachToParent is true, so a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_balance_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalanceInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btnRecharge;
      MTextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      MTextView btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.imgMineMoneyHide;
      ImageView imgMineMoneyHide = ViewBindings.findChildViewById(rootView, id);
      if (imgMineMoneyHide == null) {
        break missingId;
      }

      id = R.id.imgMineMoneyShow;
      ImageView imgMineMoneyShow = ViewBindings.findChildViewById(rootView, id);
      if (imgMineMoneyShow == null) {
        break missingId;
      }

      // This id is ll_mine_bank_layout with underscores while the neighbouring ids are camel case.
      // The field is llMineBankLayout.
      id = R.id.ll_mine_bank_layout;
      LinearLayout llMineBankLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMineBankLayout == null) {
        break missingId;
      }

      id = R.id.llMineMoneyOp;
      LinearLayout llMineMoneyOp = ViewBindings.findChildViewById(rootView, id);
      if (llMineMoneyOp == null) {
        break missingId;
      }

      // There is no lookup for llParent: findChildViewById searches only below the root, so it
      // could not return the root itself. Because this cast sits between lookups, a root of the
      // wrong type throws ClassCastException here, before tvMineBalance is searched.
      RLinearLayout llParent = (RLinearLayout) rootView;

      id = R.id.tvMineBalance;
      // The field is typed RiseNumberTextView, so the view with this id must be that class or a
      // subclass. A plain TextView there would fail the implicit cast on assignment.
      RiseNumberTextView tvMineBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMineBalance == null) {
        break missingId;
      }

      id = R.id.tvMineMoneyHint;
      MTextView tvMineMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMineMoneyHint == null) {
        break missingId;
      }

      id = R.id.tvMoneyHint;
      TextView tvMoneyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyHint == null) {
        break missingId;
      }

      return new ViewBalanceInfoBinding((RLinearLayout) rootView, btnRecharge, btnWithdraw,
          imgMineMoneyHide, imgMineMoneyShow, llMineBankLayout, llMineMoneyOp, llParent,
          tvMineBalance, tvMineMoneyHint, tvMoneyHint);
    }
    // Example: if the layout has every id but tvMoneyHint, all earlier views are found. The last
    // lookup breaks out with id set to R.id.tvMoneyHint, and the exception message ends with that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
