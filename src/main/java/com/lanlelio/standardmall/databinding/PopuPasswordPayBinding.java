/*
 * Binds popu_password_pay, an RLinearLayout holding cancel and confirm text buttons and a
 * VerificationCodeView for the password. Callers get an instance from inflate, which builds the
 * tree and delegates to bind, or from bind on an existing tree; bind throws instead of returning a
 * partial binding.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderex.ui.view.verifycode.VerificationCodeView;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RLinearLayout;

public final class PopuPasswordPayBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Aliases the root view; bind sets it by casting rootView, not through a child search.
   */
  @NonNull
  public final RLinearLayout parent;

  @NonNull
  public final MTextView tvCancel;

  @NonNull
  public final MTextView tvConfirm;

  @NonNull
  public final VerificationCodeView vcvPassword;

  private PopuPasswordPayBinding(@NonNull RLinearLayout rootView, @NonNull RLinearLayout parent,
      @NonNull MTextView tvCancel, @NonNull MTextView tvConfirm,
      @NonNull VerificationCodeView vcvPassword) {
    this.rootView = rootView;
    this.parent = parent;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.vcvPassword = vcvPassword;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuPasswordPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuPasswordPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps parent's layout parameters without
    // attaching during inflation; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.popu_password_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuPasswordPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Runs before any lookup, so a root of another type throws ClassCastException before any id
      // is checked; no break can happen before id is assigned.
      RLinearLayout parent = (RLinearLayout) rootView;

      id = R.id.tvCancel;
      MTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      MTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The verification view is checked last, so a missing vcvPassword is reported only when both
      // text buttons exist.
      id = R.id.vcvPassword;
      VerificationCodeView vcvPassword = ViewBindings.findChildViewById(rootView, id);
      if (vcvPassword == null) {
        break missingId;
      }

      return new PopuPasswordPayBinding((RLinearLayout) rootView, parent, tvCancel, tvConfirm,
          vcvPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
