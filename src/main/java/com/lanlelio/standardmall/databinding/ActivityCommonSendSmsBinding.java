/*
 * Holds typed references to the five required child views of the activity_common_send_sms layout,
 * whose root is a LinearLayout. Both inflate overloads end in bind, and bind is the only caller of
 * the private constructor, so an instance exists only after every lookup has returned a view. bind
 * checks the children in a fixed order and stops at the first absent one. The view fields are the
 * only state, and none of them changes after construction.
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
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityCommonSendSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MLimitEditTextView etCode;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvConfirmCancel;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only way to get an instance; the parameters come in the same order
   * that bind looks the views up.
   */
  private ActivityCommonSendSmsBinding(@NonNull LinearLayout rootView,
      @NonNull MLimitEditTextView etCode, @NonNull TitleView titleView,
      @NonNull TextView tvConfirmCancel, @NonNull TextView tvGetCode, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.titleView = titleView;
    this.tvConfirmCancel = tvConfirmCancel;
    this.tvGetCode = tvGetCode;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonSendSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonSendSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here. Any parent only supplies layout params, and attaching
    // happens below, so bind gets the layout's own root rather than the parent that LayoutInflater
    // returns when it attaches.
    View root = inflater.inflate(R.layout.activity_common_send_sms, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonSendSmsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it still names the view that was not
    // found, and the exception below can report it.
    missingId: {
      id = R.id.etCode;
      MLimitEditTextView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvConfirmCancel;
      TextView tvConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCancel == null) {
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

      // Reached only when all five lookups succeed; the cast needs the supplied root to be a
      // LinearLayout.
      return new ActivityCommonSendSmsBinding((LinearLayout) rootView, etCode, titleView,
          tvConfirmCancel, tvGetCode, tvTips);
    }
    // getResourceName turns the integer id into its full resource name, so a missing etCode
    // appears in the message by name instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
