/*
 * Gives typed access to the activity_change_phone_step2 layout: two MLimitEditTextView inputs, an
 * ImageView, a TitleView and two TextViews under a LinearLayout root. inflate creates the tree and
 * optionally attaches it before bind resolves each id. bind either returns a binding with every
 * field set or throws for the first id it could not find.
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

public final class ActivityChangePhoneStep2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MLimitEditTextView etCode;

  /**
   * etCode and etPhone share a type, so swapping them in the constructor call would still compile;
   * each field gets its view only from the argument position bind uses.
   */
  @NonNull
  public final MLimitEditTextView etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvSubmit;

  private ActivityChangePhoneStep2Binding(@NonNull LinearLayout rootView,
      @NonNull MLimitEditTextView etCode, @NonNull MLimitEditTextView etPhone,
      @NonNull ImageView ivClose, @NonNull TitleView titleView, @NonNull TextView tvGetCode,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.titleView = titleView;
    this.tvGetCode = tvGetCode;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneStep2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the value handed to bind, while the
    // parent still shapes its layout params; attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_phone_step2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneStep2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.etCode;
      MLimitEditTextView etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // With etCode present but etPhone and tvSubmit both missing, the block breaks here and the
      // message names etPhone, since tvSubmit is checked last.
      id = R.id.etPhone;
      MLimitEditTextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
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

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Only reached with all six views found; the cast fails with ClassCastException if the root
      // bound is not a LinearLayout.
      return new ActivityChangePhoneStep2Binding((LinearLayout) rootView, etCode, etPhone, ivClose,
          titleView, tvGetCode, tvSubmit);
    }
    // Reached only by a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
