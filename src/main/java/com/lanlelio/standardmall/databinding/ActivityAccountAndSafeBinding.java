/*
 * Inflates activity_account_and_safe and resolves nine required views into final fields: six
 * LinearLayout rows, the TitleView and two TextViews. inflate always goes through bind. bind
 * checks the ids one by one in the order below and throws a NullPointerException naming the first
 * absent id. The binding is built only after every lookup has succeeded.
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

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.TitleView;

/**
 * Binds the account and security layout: one row per setting, with the mobile and verification state.
 */
public final class ActivityAccountAndSafeBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccountRelevance;

  @NonNull
  public final LinearLayout llAmendPassword;

  @NonNull
  public final LinearLayout llAuthentication;

  @NonNull
  public final LinearLayout llLogoutAccount;

  @NonNull
  public final LinearLayout llPaySetting;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAuthentication;

  @NonNull
  public final TextView tvMobile;

  private ActivityAccountAndSafeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAccountRelevance, @NonNull LinearLayout llAmendPassword, @NonNull LinearLayout llAuthentication, @NonNull LinearLayout llLogoutAccount, @NonNull LinearLayout llPaySetting, @NonNull LinearLayout llPhone, @NonNull TitleView titleView, @NonNull TextView tvAuthentication, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.llAccountRelevance = llAccountRelevance;
    this.llAmendPassword = llAmendPassword;
    this.llAuthentication = llAuthentication;
    this.llLogoutAccount = llLogoutAccount;
    this.llPaySetting = llPaySetting;
    this.llPhone = llPhone;
    this.titleView = titleView;
    this.tvAuthentication = tvAuthentication;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent and does not attach it, so the XML root's layout params
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountAndSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView call after inflating, not by inflate. The binding's
    // root is therefore the inflated view and never the parent, and passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_account_and_safe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountAndSafeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a break leaves the labelled block it still holds the id that
    // failed.
    int id;
    // The labelled block replaces nested ifs. Any break skips the constructor call and falls
    // through to the throw.
    missingId: {
      id = R.id.llAccountRelevance;
      // Returns the first descendant of rootView with this id, or null; rootView itself is never
      // matched.
      LinearLayout llAccountRelevance = ViewBindings.findChildViewById(rootView, id);
      if (llAccountRelevance == null) {
        break missingId;
      }

      id = R.id.llAmendPassword;
      LinearLayout llAmendPassword = ViewBindings.findChildViewById(rootView, id);
      if (llAmendPassword == null) {
        break missingId;
      }

      id = R.id.llAuthentication;
      LinearLayout llAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (llAuthentication == null) {
        break missingId;
      }

      id = R.id.llLogoutAccount;
      LinearLayout llLogoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (llLogoutAccount == null) {
        break missingId;
      }

      id = R.id.llPaySetting;
      LinearLayout llPaySetting = ViewBindings.findChildViewById(rootView, id);
      if (llPaySetting == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAuthentication;
      TextView tvAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthentication == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view. rootView must be a LinearLayout or the
      // cast throws.
      return new ActivityAccountAndSafeBinding((LinearLayout) rootView, llAccountRelevance, llAmendPassword, llAuthentication, llLogoutAccount, llPaySetting, llPhone, titleView, tvAuthentication, tvMobile);
    }
    // For a layout missing llPaySetting, the checks stop there, the later ids are never looked up,
    // and the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
