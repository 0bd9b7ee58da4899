/*
 * Binds the withdraw screen layout: a ConstraintLayout root with thirteen required children. These
 * are a RatioImageView, an MLimitEditTextView (etNum), an RLinearLayout, a TitleView, one plain
 * TextView (tvWithDrawAll) and eight MTextViews. Both inflate overloads end in bind, which finds
 * each child by id in field order. bind builds the holder only when all thirteen are present and
 * otherwise throws NullPointerException naming the first missing id. The public final fields keep
 * one view each, so callers read and update the screen through this holder for as long as they
 * keep it.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderex.ui.view.textview.MLimitEditTextView;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.RatioImageView;
import com.lanlelio.standardmall.widget.TitleView;
import com.ruffian.library.widget.RLinearLayout;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatioImageView background;

  @NonNull
  public final MLimitEditTextView etNum;

  @NonNull
  public final RLinearLayout layoutAmount;

  @NonNull
  public final MTextView mAmountReceived;

  @NonNull
  public final MTextView mAmountReceivedUnit;

  @NonNull
  public final MTextView mBankCardNo;

  @NonNull
  public final MTextView mCanWithdrawAmount;

  /**
   * Typed as MTextView, not Button, so click handling is set on it as on any View.
   */
  @NonNull
  public final MTextView submitButton;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MTextView tvNumHint;

  @NonNull
  public final MTextView tvReceivingAccount;

  /**
   * The only child typed as plain TextView; code that needs MTextView members cannot use them on
   * this field without a cast.
   */
  @NonNull
  public final TextView tvWithDrawAll;

  @NonNull
  public final MTextView tvWithDrawHint;

  /**
   * The views are taken positionally, and eight share the type MTextView. Swapping two of those
   * arguments still compiles but binds the wrong views, so the argument order must stay matched
   * with bind's call.
   */
  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatioImageView background, @NonNull MLimitEditTextView etNum,
      @NonNull RLinearLayout layoutAmount, @NonNull MTextView mAmountReceived,
      @NonNull MTextView mAmountReceivedUnit, @NonNull MTextView mBankCardNo,
      @NonNull MTextView mCanWithdrawAmount, @NonNull MTextView submitButton,
      @NonNull TitleView titleView, @NonNull MTextView tvNumHint,
      @NonNull MTextView tvReceivingAccount, @NonNull TextView tvWithDrawAll,
      @NonNull MTextView tvWithDrawHint) {
    this.rootView = rootView;
    this.background = background;
    this.etNum = etNum;
    this.layoutAmount = layoutAmount;
    this.mAmountReceived = mAmountReceived;
    this.mAmountReceivedUnit = mAmountReceivedUnit;
    this.mBankCardNo = mBankCardNo;
    this.mCanWithdrawAmount = mCanWithdrawAmount;
    this.submitButton = submitButton;
    this.titleView = titleView;
    this.tvNumHint = tvNumHint;
    this.tvReceivingAccount = tvReceivingAccount;
    this.tvWithDrawAll = tvWithDrawAll;
    this.tvWithDrawHint = tvWithDrawHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView call below; false leaves
    // attaching to the caller.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Thirteen lookups run in declared order and the first null ends the block. For example, if
    // both etNum and submitButton are absent, id holds R.id.etNum at the throw.
    missingId: {
      id = R.id.background;
      RatioImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.etNum;
      MLimitEditTextView etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      // The resource id is layout_amount while the field is layoutAmount. The same split applies
      // to tv_receiving_account below; lookups go by the resource id, not the field name.
      id = R.id.layout_amount;
      RLinearLayout layoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.mAmountReceived;
      MTextView mAmountReceived = ViewBindings.findChildViewById(rootView, id);
      if (mAmountReceived == null) {
        break missingId;
      }

      id = R.id.mAmountReceivedUnit;
      MTextView mAmountReceivedUnit = ViewBindings.findChildViewById(rootView, id);
      if (mAmountReceivedUnit == null) {
        break missingId;
      }

      id = R.id.mBankCardNo;
      MTextView mBankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (mBankCardNo == null) {
        break missingId;
      }

      id = R.id.mCanWithdrawAmount;
      MTextView mCanWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (mCanWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvNumHint;
      MTextView tvNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNumHint == null) {
        break missingId;
      }

      id = R.id.tv_receiving_account;
      MTextView tvReceivingAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivingAccount == null) {
        break missingId;
      }

      // tvWithDrawAll is looked up as TextView, so the layout may declare any TextView subclass
      // for it; the other text fields need MTextView.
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

      // The root must be a ConstraintLayout for this cast; any other root type throws
      // ClassCastException after every lookup succeeded.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, background, etNum,
          layoutAmount, mAmountReceived, mAmountReceivedUnit, mBankCardNo, mCanWithdrawAmount,
          submitButton, titleView, tvNumHint, tvReceivingAccount, tvWithDrawAll, tvWithDrawHint);
    }
    // getResourceName turns the integer id into its full package:type/entry name; for example,
    // when the last lookup fails, the message ends in id/tvWithDrawHint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
