/*
 * Gives typed access to five views of the activity_register_code layout, among them a
 * RelativeLayout, a VerificationCodeView from another package and an MTextView. inflate creates
 * the layout and passes its root to bind. bind resolves each view by id and builds the binding
 * only when all five exist. The first missing view ends the search with an exception naming its
 * id.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.ixbenex.auxiliaryjar.verification_code.VerificationCodeView;

public final class ActivityRegisterCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final VerificationCodeView mVerification;

  @NonNull
  public final MTextView reGetBtn;

  private ActivityRegisterCodeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout backLayout, @NonNull TextView hintText, @NonNull ImageView ivClose,
      @NonNull VerificationCodeView mVerification, @NonNull MTextView reGetBtn) {
    this.rootView = rootView;
    this.backLayout = backLayout;
    this.hintText = hintText;
    this.ivClose = ivClose;
    this.mVerification = mVerification;
    this.reGetBtn = reGetBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent supplies layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is backLayout, hintText, ivClose, mVerification, reGetBtn. id tracks the current
    // lookup, so if hintText and reGetBtn are both missing, only hintText is reported.
    missingId: {
      id = R.id.backLayout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mVerification;
      // Typed as VerificationCodeView. If the layout puts a different class under this id, the
      // assignment throws ClassCastException instead of reaching the missing-view path.
      VerificationCodeView mVerification = ViewBindings.findChildViewById(rootView, id);
      if (mVerification == null) {
        break missingId;
      }

      id = R.id.reGetBtn;
      MTextView reGetBtn = ViewBindings.findChildViewById(rootView, id);
      if (reGetBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityRegisterCodeBinding((LinearLayout) rootView, backLayout, hintText, ivClose,
          mVerification, reGetBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
