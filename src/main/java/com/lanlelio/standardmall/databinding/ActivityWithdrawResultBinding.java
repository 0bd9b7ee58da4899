/*
 * Binds the withdraw result layout: a LinearLayout root with five required children. These are
 * three MTextViews (mViewBalance, resultContentTitle, resultContentTv), an ImageView and a
 * TitleView. inflate inflates the layout without attaching it, optionally adds it to parent, and
 * passes it to bind. bind looks up each child by id in field order and returns a holder only when
 * all are present; otherwise it throws NullPointerException with the resource name of the first
 * absent id.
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
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityWithdrawResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView mViewBalance;

  @NonNull
  public final MTextView resultContentTitle;

  @NonNull
  public final MTextView resultContentTv;

  @NonNull
  public final ImageView resultImageView;

  @NonNull
  public final TitleView titleView;

  /**
   * Private; only bind constructs it, after checking each view for null.
   */
  private ActivityWithdrawResultBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView mViewBalance, @NonNull MTextView resultContentTitle,
      @NonNull MTextView resultContentTv, @NonNull ImageView resultImageView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.mViewBalance = mViewBalance;
    this.resultContentTitle = resultContentTitle;
    this.resultContentTv = resultContentTv;
    this.resultImageView = resultImageView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, as addView is called on it; the inflater is
   * always told not to attach.
   */
  @NonNull
  public static ActivityWithdrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups follow field order, so result_image_view is checked only after the two result text
    // views. If both resultContentTv and result_image_view are missing, the message names
    // result_content_tv.
    missingId: {
      id = R.id.mViewBalance;
      MTextView mViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (mViewBalance == null) {
        break missingId;
      }

      // The ids use snake_case (result_content_title) while the fields use camelCase. Renaming an
      // id in the layout means changing the R.id reference here, not the field.
      id = R.id.result_content_title;
      MTextView resultContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultContentTitle == null) {
        break missingId;
      }

      id = R.id.result_content_tv;
      MTextView resultContentTv = ViewBindings.findChildViewById(rootView, id);
      if (resultContentTv == null) {
        break missingId;
      }

      id = R.id.result_image_view;
      ImageView resultImageView = ViewBindings.findChildViewById(rootView, id);
      if (resultImageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException at this cast.
      return new ActivityWithdrawResultBinding((LinearLayout) rootView, mViewBalance,
          resultContentTitle, resultContentTv, resultImageView, titleView);
    }
    // The integer id from the failed lookup is turned into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
