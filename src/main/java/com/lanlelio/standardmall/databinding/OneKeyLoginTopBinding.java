/*
 * Gives typed access to the one_key_login_top layout: a RelativeLayout root holding four
 * TextViews, two ImageViews and a nested RelativeLayout. The inflate overloads build the tree and
 * hand its root to bind. bind looks up each view by ID in a fixed order, stopping at the first one
 * absent, and only a full set of results reaches the private constructor. The public fields are
 * final, so a binding always points at the same views it was built with.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class OneKeyLoginTopBinding implements ViewBinding {
  /**
   * The root bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeLogin;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout llOtherLogin;

  @NonNull
  public final TextView passwordLogin;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvSecondTitle;

  private OneKeyLoginTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView codeLogin,
      @NonNull ImageView ivAppIcon, @NonNull ImageView ivClose,
      @NonNull RelativeLayout llOtherLogin, @NonNull TextView passwordLogin,
      @NonNull TextView tvOtherLogin, @NonNull TextView tvSecondTitle) {
    this.rootView = rootView;
    this.codeLogin = codeLogin;
    this.ivAppIcon = ivAppIcon;
    this.ivClose = ivClose;
    this.llOtherLogin = llOtherLogin;
    this.passwordLogin = passwordLogin;
    this.tvOtherLogin = tvOtherLogin;
    this.tvSecondTitle = tvSecondTitle;
  }

  /**
   * Returns RelativeLayout instead of the View that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller must attach getRoot() itself.
   */
  @NonNull
  public static OneKeyLoginTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneKeyLoginTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root; the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.one_key_login_top, parent, false);
    // parent must be non-null here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneKeyLoginTopBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Lookups run in field order. Example: codeLogin and ivAppIcon found, ivClose absent, so the
    // block exits with id = R.id.ivClose and the message names ivClose.
    missingId: {
      id = R.id.codeLogin;
      TextView codeLogin = ViewBindings.findChildViewById(rootView, id);
      if (codeLogin == null) {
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

      // The XML ID is ll_other_login while the field is llOtherLogin, so searching the layout for
      // the field name will not find this view.
      id = R.id.ll_other_login;
      RelativeLayout llOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (llOtherLogin == null) {
        break missingId;
      }

      id = R.id.passwordLogin;
      TextView passwordLogin = ViewBindings.findChildViewById(rootView, id);
      if (passwordLogin == null) {
        break missingId;
      }

      id = R.id.tvOtherLogin;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tvSecondTitle;
      TextView tvSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new OneKeyLoginTopBinding((RelativeLayout) rootView, codeLogin, ivAppIcon, ivClose,
          llOtherLogin, passwordLogin, tvOtherLogin, tvSecondTitle);
    }
    // The message carries the full resource name, e.g. "com.lanlelio.standardmall:id/codeLogin".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
