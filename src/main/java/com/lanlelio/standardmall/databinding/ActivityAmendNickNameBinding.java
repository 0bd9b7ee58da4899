/*
 * Gives typed access to the three required views of the activity_amend_nick_name layout. inflate
 * creates the tree and hands it to bind. bind looks up etNickName, ivClose and titleView in that
 * order. It either returns a binding holding all three or throws a NullPointerException naming the
 * first one that is missing.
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

import com.zenderex.ui.view.textview.MLimitEditTextView;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityAmendNickNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MLimitEditTextView etNickName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TitleView titleView;

  private ActivityAmendNickNameBinding(@NonNull LinearLayout rootView,
      @NonNull MLimitEditTextView etNickName, @NonNull ImageView ivClose,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.ivClose = ivClose;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAmendNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAmendNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater reads parent only to build layout params, because attachment is done by addView
    // below. A null parent with attachToParent set to true fails at that addView call.
    View root = inflater.inflate(R.layout.activity_amend_nick_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAmendNickNameBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.etNickName;
      MLimitEditTextView etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // titleView is checked last, so it is reported as missing only when both earlier views were
      // found.
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // This requires the root of the tree to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityAmendNickNameBinding((LinearLayout) rootView, etNickName, ivClose,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
