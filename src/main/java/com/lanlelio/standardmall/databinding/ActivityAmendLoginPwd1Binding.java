/*
 * Gives typed access to the views of the activity_amend_login_pwd1 layout. The inflate methods
 * build the view tree and pass it to bind, while bind can also be called directly on a tree
 * inflated elsewhere. bind looks up the six required children by ID in a fixed order and builds
 * the binding only when every one is found; otherwise it throws. All fields are final and set once
 * in the private constructor, so a binding refers to a single tree for its lifetime.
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

import com.zenderex.ui.view.textview.MLimitEditTextView;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityAmendLoginPwd1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MLimitEditTextView etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTips;

  private ActivityAmendLoginPwd1Binding(@NonNull LinearLayout rootView,
      @NonNull MLimitEditTextView etCode, @NonNull ImageView ivClose,
      @NonNull TitleView titleView, @NonNull TextView tvGetCode, @NonNull TextView tvNext,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.titleView = titleView;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmendLoginPwd1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmendLoginPwd1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step, but passing parent still lets the inflater create layout
    // params that match it. When attachToParent is true, parent must be non-null, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_amend_login_pwd1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmendLoginPwd1Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Example: if etCode is found but ivClose is not, id is R.id.ivClose at the break, the
      // remaining four views are never looked up, and the exception names ivClose.
      id = R.id.etCode;
      MLimitEditTextView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new ActivityAmendLoginPwd1Binding((LinearLayout) rootView, etCode, ivClose, titleView,
          tvGetCode, tvNext, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the resource in package:type/entry form, e.g.
    // "com.lanlelio.standardmall:id/tvNext".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
