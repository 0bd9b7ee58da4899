/*
 * Binds the six required views of the activity_change_phone_step1 layout, under a LinearLayout
 * root, to final fields. inflate builds the tree, may add it to a parent, then hands the root to
 * bind. bind looks up each id in a fixed order and either returns a binding or throws naming the
 * first id it could not find.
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

public final class ActivityChangePhoneStep1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * etCode is an MLimitEditTextView from the com.zenderex.ui.view.textview package; the layout
   * must use that class for this id, as the lookup result is cast to it without a check.
   */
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

  private ActivityChangePhoneStep1Binding(@NonNull LinearLayout rootView,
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
  public static ActivityChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching follows separately, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_change_phone_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneStep1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // Checks stop at the first miss: if ivClose and tvTips were both absent, ivClose would be
    // named, being second of the six lookups.
    missingId: {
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

      // Reached only when all six lookups returned a view; a root that is not a LinearLayout fails
      // at this cast.
      return new ActivityChangePhoneStep1Binding((LinearLayout) rootView, etCode, ivClose,
          titleView, tvGetCode, tvNext, tvTips);
    }
    // Runs only after a break, since every successful path returns inside the block; id then holds
    // the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
