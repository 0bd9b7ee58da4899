/*
 * Keeps direct references to the sixteen child views of the set-password registration layout,
 * including two FontEdtMidView fields that each sit inside a TextInputLayout. A caller gets an
 * instance from inflate, which inflates the layout resource and hands the root to bind, or calls
 * bind on a view tree that is already inflated. bind looks up every child by id in a fixed order.
 * It either builds the binding with all of them or throws, naming the first id it could not find.
 * After construction every field is final and non-null, so callers can read them without null
 * checks.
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

import com.google.android.material.internal.CheckableImageButton;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;
import com.lanlelio.standardmall.widget.font.FontEdtMidView;
import com.lanlelio.standardmall.widget.intputview.TextInputLayout;

/**
 * Implements ViewBinding, so getRoot exposes the top-level LinearLayout. Because the constructor
 * is private, inflate and bind are the only ways to get an instance.
 */
public final class ActivityRegisterSetPwdBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckableImageButton checkButton;

  @NonNull
  public final CheckableImageButton checkConfirmButton;

  @NonNull
  public final LinearLayout delPwdConfirmLayout;

  @NonNull
  public final LinearLayout delPwdLayout;

  @NonNull
  public final ImageView ivRegister2;

  @NonNull
  public final LinearLayout llRegister3;

  @NonNull
  public final FontEdtMidView pwdConfirmEdt;

  @NonNull
  public final TextInputLayout pwdConfirmInputLayout;

  @NonNull
  public final FontEdtMidView pwdEdt;

  @NonNull
  public final TextInputLayout pwdInputLayout;

  @NonNull
  public final LinearLayout showPwdConfirmLayout;

  @NonNull
  public final LinearLayout showPwdLayout;

  @NonNull
  public final MTextView skipButton;

  @NonNull
  public final MTextView submitButton;

  @NonNull
  public final TextView textviewRegister2;

  @NonNull
  public final TitleView titleView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null and
   * they are stored without further checks.
   */
  private ActivityRegisterSetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull CheckableImageButton checkButton,
      @NonNull CheckableImageButton checkConfirmButton,
      @NonNull LinearLayout delPwdConfirmLayout, @NonNull LinearLayout delPwdLayout,
      @NonNull ImageView ivRegister2, @NonNull LinearLayout llRegister3,
      @NonNull FontEdtMidView pwdConfirmEdt, @NonNull TextInputLayout pwdConfirmInputLayout,
      @NonNull FontEdtMidView pwdEdt, @NonNull TextInputLayout pwdInputLayout,
      @NonNull LinearLayout showPwdConfirmLayout, @NonNull LinearLayout showPwdLayout,
      @NonNull MTextView skipButton, @NonNull MTextView submitButton,
      @NonNull TextView textviewRegister2, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.checkButton = checkButton;
    this.checkConfirmButton = checkConfirmButton;
    this.delPwdConfirmLayout = delPwdConfirmLayout;
    this.delPwdLayout = delPwdLayout;
    this.ivRegister2 = ivRegister2;
    this.llRegister3 = llRegister3;
    this.pwdConfirmEdt = pwdConfirmEdt;
    this.pwdConfirmInputLayout = pwdConfirmInputLayout;
    this.pwdEdt = pwdEdt;
    this.pwdInputLayout = pwdInputLayout;
    this.showPwdConfirmLayout = showPwdConfirmLayout;
    this.showPwdLayout = showPwdLayout;
    this.skipButton = skipButton;
    this.submitButton = submitButton;
    this.textviewRegister2 = textviewRegister2;
    this.titleView = titleView;
  }

  /**
   * Returns the LinearLayout that bind received, for the caller to attach to a window or a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's own layout params are dropped and the
   * caller must attach it.
   */
  @NonNull
  public static ActivityRegisterSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches. When attachToParent is true the root is added afterwards with
   * addView, which throws a NullPointerException if parent is null.
   */
  @NonNull
  public static ActivityRegisterSetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it. With a null parent
    // they are ignored.
    View root = inflater.inflate(R.layout.activity_register_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * findChildViewById searches the descendants of rootView, not rootView itself. Its result is
   * cast to the type of the local variable, so a view with a matching id but another class fails
   * with ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public static ActivityRegisterSetPwdBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so on an early exit from the block it still holds the id whose
    // lookup returned null.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below. The block
    // cannot fall through, because its last statement returns.
    missingId: {
      id = R.id.checkButton;
      CheckableImageButton checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.checkConfirmButton;
      CheckableImageButton checkConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (checkConfirmButton == null) {
        break missingId;
      }

      id = R.id.delPwdConfirmLayout;
      LinearLayout delPwdConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (delPwdConfirmLayout == null) {
        break missingId;
      }

      id = R.id.delPwdLayout;
      LinearLayout delPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (delPwdLayout == null) {
        break missingId;
      }

      id = R.id.iv_register_2;
      ImageView ivRegister2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRegister2 == null) {
        break missingId;
      }

      id = R.id.ll_register_3;
      LinearLayout llRegister3 = ViewBindings.findChildViewById(rootView, id);
      if (llRegister3 == null) {
        break missingId;
      }

      id = R.id.pwdConfirmEdt;
      FontEdtMidView pwdConfirmEdt = ViewBindings.findChildViewById(rootView, id);
      if (pwdConfirmEdt == null) {
        break missingId;
      }

      id = R.id.pwdConfirmInputLayout;
      TextInputLayout pwdConfirmInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdConfirmInputLayout == null) {
        break missingId;
      }

      id = R.id.pwdEdt;
      FontEdtMidView pwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdt == null) {
        break missingId;
      }

      id = R.id.pwdInputLayout;
      TextInputLayout pwdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdInputLayout == null) {
        break missingId;
      }

      id = R.id.showPwdConfirmLayout;
      LinearLayout showPwdConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (showPwdConfirmLayout == null) {
        break missingId;
      }

      id = R.id.showPwdLayout;
      LinearLayout showPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (showPwdLayout == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MTextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textview_register_2;
      TextView textviewRegister2 = ViewBindings.findChildViewById(rootView, id);
      if (textviewRegister2 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded. The root cast is not covered by the
      // checks above, so a root that is not a LinearLayout throws ClassCastException here.
      return new ActivityRegisterSetPwdBinding((LinearLayout) rootView, checkButton,
          checkConfirmButton, delPwdConfirmLayout, delPwdLayout, ivRegister2, llRegister3,
          pwdConfirmEdt, pwdConfirmInputLayout, pwdEdt, pwdInputLayout, showPwdConfirmLayout,
          showPwdLayout, skipButton, submitButton, textviewRegister2, titleView);
    }
    // Example: if checkButton is found but checkConfirmButton is not, id still holds
    // R.id.checkConfirmButton. getResourceName turns it into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child is reported as a NullPointerException. When several are absent, only the
    // first in lookup order is named, because later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
