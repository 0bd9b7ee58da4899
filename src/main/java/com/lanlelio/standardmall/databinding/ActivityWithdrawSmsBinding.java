/*
 * Binds the layout activity_withdraw_sms: a LinearLayout root with five required children. These
 * are an MLimitEditTextView (etCode), an MTextView (submitButton), a TitleView and two plain
 * TextViews (tvGetCode, tvTips). Both inflate overloads end in bind. bind resolves the children by
 * id in field order and either builds the holder or throws NullPointerException naming the first
 * absent id. Since the fields are final, one holder keeps the same five views for its lifetime.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderex.ui.view.textview.MLimitEditTextView;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityWithdrawSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MLimitEditTextView etCode;

  @NonNull
  public final MTextView submitButton;

  @NonNull
  public final TitleView titleView;

  /**
   * Plain TextView, unlike submitButton; MTextView members are not available here without a cast.
   */
  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; instances come only from bind, with every view already checked for null.
   */
  private ActivityWithdrawSmsBinding(@NonNull LinearLayout rootView,
      @NonNull MLimitEditTextView etCode, @NonNull MTextView submitButton,
      @NonNull TitleView titleView, @NonNull TextView tvGetCode, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.submitButton = submitButton;
    this.titleView = titleView;
    this.tvGetCode = tvGetCode;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static ActivityWithdrawSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawSmsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in this order, so with both titleView and tvTips absent, only titleView is named
    // in the exception.
    missingId: {
      id = R.id.etCode;
      MLimitEditTextView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here after
      // all lookups passed.
      return new ActivityWithdrawSmsBinding((LinearLayout) rootView, etCode, submitButton,
          titleView, tvGetCode, tvTips);
    }
    // getResourceName gives the full package:type/entry name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
