/*
 * Holds typed references to the login screen's views so callers need not look each one up by id. A
 * caller either inflates the activity_login layout through one of the two inflate methods, both of
 * which end in bind, or passes an existing view tree to bind directly. bind looks up thirty child
 * views by id, one after another. Only when every one is found does it call the private
 * constructor, which stores them in public final fields. The first id that is absent stops the
 * search and raises a NullPointerException that names it, so no partly filled binding is ever
 * returned.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.CheckableImageButton;
import com.lanlelio.standardmall.R;
import com.zenderex.ui.view.textview.MLimitEditTextView;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.intputview.TextInputLayout;

/**
 * Each public field is set once at construction and points into the same view tree whose top is
 * rootView; the binding keeps no other state.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts the given view to RelativeLayout, so a layout whose top element
   * is some other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView agreementRemindView;

  @NonNull
  public final RelativeLayout backLayout;

  @NonNull
  public final LinearLayout bottomButtonsLayout;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final CheckableImageButton checkButtom;

  @NonNull
  public final TextView codeLogin;

  @NonNull
  public final LinearLayout delPhoneLayout;

  @NonNull
  public final LinearLayout delPwdLayout;

  @NonNull
  public final MLimitEditTextView editPhone;

  @NonNull
  public final TextView forgetPwdBtn;

  @NonNull
  public final FrameLayout frEtLogin;

  @NonNull
  public final MTextView generateVerCodeBtn;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final RelativeLayout layoutForgetPassword;

  @NonNull
  public final TextInputLayout layoutPhoneInput;

  @NonNull
  public final LinearLayout layoutProtocol;

  @NonNull
  public final LinearLayout llOtherLogin;

  @NonNull
  public final MTextView loginBtn;

  @NonNull
  public final TextView oneClickLogin;

  @NonNull
  public final TextView otherLogin;

  @NonNull
  public final TextView passwordLogin;

  @NonNull
  public final MLimitEditTextView pwdEdt;

  @NonNull
  public final TextInputLayout pwdInputLayout;

  @NonNull
  public final LinearLayout showPwdLayout;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSecondTitle;

  @NonNull
  public final TextView weChatLogin;

  /**
   * Private so that bind is the only way in; because bind checks every lookup for null first, each
   * field here is non-null as the annotations promise.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView agreementRemindView, @NonNull RelativeLayout backLayout,
      @NonNull LinearLayout bottomButtonsLayout, @NonNull CheckBox cbProtocol,
      @NonNull CheckableImageButton checkButtom, @NonNull TextView codeLogin,
      @NonNull LinearLayout delPhoneLayout, @NonNull LinearLayout delPwdLayout,
      @NonNull MLimitEditTextView editPhone, @NonNull TextView forgetPwdBtn,
      @NonNull FrameLayout frEtLogin, @NonNull MTextView generateVerCodeBtn,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivClose, @NonNull ImageView ivLoading,
      @NonNull RelativeLayout layoutForgetPassword, @NonNull TextInputLayout layoutPhoneInput,
      @NonNull LinearLayout layoutProtocol, @NonNull LinearLayout llOtherLogin,
      @NonNull MTextView loginBtn, @NonNull TextView oneClickLogin, @NonNull TextView otherLogin,
      @NonNull TextView passwordLogin, @NonNull MLimitEditTextView pwdEdt,
      @NonNull TextInputLayout pwdInputLayout, @NonNull LinearLayout showPwdLayout,
      @NonNull TextView tvProtocol, @NonNull TextView tvSecondTitle, @NonNull TextView weChatLogin) {
    this.rootView = rootView;
    this.agreementRemindView = agreementRemindView;
    this.backLayout = backLayout;
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.cbProtocol = cbProtocol;
    this.checkButtom = checkButtom;
    this.codeLogin = codeLogin;
    this.delPhoneLayout = delPhoneLayout;
    this.delPwdLayout = delPwdLayout;
    this.editPhone = editPhone;
    this.forgetPwdBtn = forgetPwdBtn;
    this.frEtLogin = frEtLogin;
    this.generateVerCodeBtn = generateVerCodeBtn;
    this.ivAppIcon = ivAppIcon;
    this.ivClose = ivClose;
    this.ivLoading = ivLoading;
    this.layoutForgetPassword = layoutForgetPassword;
    this.layoutPhoneInput = layoutPhoneInput;
    this.layoutProtocol = layoutProtocol;
    this.llOtherLogin = llOtherLogin;
    this.loginBtn = loginBtn;
    this.oneClickLogin = oneClickLogin;
    this.otherLogin = otherLogin;
    this.passwordLogin = passwordLogin;
    this.pwdEdt = pwdEdt;
    this.pwdInputLayout = pwdInputLayout;
    this.showPwdLayout = showPwdLayout;
    this.tvProtocol = tvProtocol;
    this.tvSecondTitle = tvSecondTitle;
    this.weChatLogin = weChatLogin;
  }

  /**
   * Returns the same root on every call, the view a caller places on screen.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the root's layout parameters are then
   * not resolved against any parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the login layout, optionally adds it to parent, then binds it, so the result matches
   * calling bind on the new tree.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if given, only supplies layout parameters for
    // the root. Attaching is left to the explicit addView below, so bind always receives the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true flag requires a non-null parent; with a null parent this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from any source, not only from inflate, as long as the root is a
   * RelativeLayout and every required id is present below it.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sits inside this labeled block. A missing view breaks out to the error code
    // after it, while the success path returns from inside, so reaching the end of the block
    // always means a failed lookup.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed;
      // findChildViewById searches only the children of the root, not the root itself.
      id = R.id.agreementRemindView;
      ImageView agreementRemindView = ViewBindings.findChildViewById(rootView, id);
      if (agreementRemindView == null) {
        break missingId;
      }

      id = R.id.backLayout;
      RelativeLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.bottomButtonsLayout;
      LinearLayout bottomButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsLayout == null) {
        break missingId;
      }

      // Ids are checked in this fixed order. For example, if the first five views exist but
      // cb_protocol does not, the block breaks here with id equal to R.id.cb_protocol, and later
      // views such as checkButtom are never looked up.
      id = R.id.cb_protocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.checkButtom;
      CheckableImageButton checkButtom = ViewBindings.findChildViewById(rootView, id);
      if (checkButtom == null) {
        break missingId;
      }

      id = R.id.codeLogin;
      TextView codeLogin = ViewBindings.findChildViewById(rootView, id);
      if (codeLogin == null) {
        break missingId;
      }

      id = R.id.delPhoneLayout;
      LinearLayout delPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (delPhoneLayout == null) {
        break missingId;
      }

      id = R.id.delPwdLayout;
      LinearLayout delPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (delPwdLayout == null) {
        break missingId;
      }

      id = R.id.editPhone;
      // The declared variable type fixes the generic return type of findChildViewById. If the view
      // under this id is of another class, the assignment fails with a ClassCastException rather
      // than producing null.
      MLimitEditTextView editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.forgetPwdBtn;
      TextView forgetPwdBtn = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdBtn == null) {
        break missingId;
      }

      id = R.id.fr_et_login;
      FrameLayout frEtLogin = ViewBindings.findChildViewById(rootView, id);
      if (frEtLogin == null) {
        break missingId;
      }

      id = R.id.generateVerCodeBtn;
      MTextView generateVerCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (generateVerCodeBtn == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.layoutForgetPassword;
      RelativeLayout layoutForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutForgetPassword == null) {
        break missingId;
      }

      id = R.id.layoutPhoneInput;
      TextInputLayout layoutPhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneInput == null) {
        break missingId;
      }

      id = R.id.layout_protocol;
      LinearLayout layoutProtocol = ViewBindings.findChildViewById(rootView, id);
      if (layoutProtocol == null) {
        break missingId;
      }

      id = R.id.ll_other_login;
      LinearLayout llOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (llOtherLogin == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      MTextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.oneClickLogin;
      TextView oneClickLogin = ViewBindings.findChildViewById(rootView, id);
      if (oneClickLogin == null) {
        break missingId;
      }

      id = R.id.otherLogin;
      TextView otherLogin = ViewBindings.findChildViewById(rootView, id);
      if (otherLogin == null) {
        break missingId;
      }

      id = R.id.passwordLogin;
      TextView passwordLogin = ViewBindings.findChildViewById(rootView, id);
      if (passwordLogin == null) {
        break missingId;
      }

      id = R.id.pwdEdt;
      MLimitEditTextView pwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdt == null) {
        break missingId;
      }

      id = R.id.pwdInputLayout;
      TextInputLayout pwdInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdInputLayout == null) {
        break missingId;
      }

      id = R.id.showPwdLayout;
      LinearLayout showPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (showPwdLayout == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvSecondTitle;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      id = R.id.weChatLogin;
      TextView weChatLogin = ViewBindings.findChildViewById(rootView, id);
      if (weChatLogin == null) {
        break missingId;
      }

      // All thirty lookups succeeded, so the cast root and every found view are passed in the same
      // order as the constructor's parameters.
      return new ActivityLoginBinding((RelativeLayout) rootView, agreementRemindView, backLayout,
          bottomButtonsLayout, cbProtocol, checkButtom, codeLogin, delPhoneLayout, delPwdLayout,
          editPhone, forgetPwdBtn, frEtLogin, generateVerCodeBtn, ivAppIcon, ivClose, ivLoading,
          layoutForgetPassword, layoutPhoneInput, layoutProtocol, llOtherLogin, loginBtn,
          oneClickLogin, otherLogin, passwordLogin, pwdEdt, pwdInputLayout, showPwdLayout,
          tvProtocol, tvSecondTitle, weChatLogin);
    }
    // getResourceName turns the failed numeric id back into its full package:type/entry name, so
    // the message shows the layout's id name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException makes a missing view fail at bind time rather than later, when a
    // field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
