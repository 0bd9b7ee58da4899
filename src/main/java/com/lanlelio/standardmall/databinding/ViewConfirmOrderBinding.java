/*
 * Binds the view_confirm_order layout: a ConstraintLayout root with three ImageViews and three
 * MTextViews, all looked up in bind by their underscore-style layout ids. Each inflate overload
 * builds the root detached, adds it to the parent if asked, then calls bind. bind returns a fully
 * populated binding or throws NullPointerException naming the first id it could not find.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ViewConfirmOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDefaultAddress;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final ImageView ivLeftIamge;

  @NonNull
  public final MTextView tvAddress;

  @NonNull
  public final MTextView tvAddressMobile;

  @NonNull
  public final MTextView tvAddressName;

  private ViewConfirmOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDefaultAddress, @NonNull ImageView ivIconRight,
      @NonNull ImageView ivLeftIamge, @NonNull MTextView tvAddress,
      @NonNull MTextView tvAddressMobile, @NonNull MTextView tvAddressName) {
    this.rootView = rootView;
    this.ivDefaultAddress = ivDefaultAddress;
    this.ivIconRight = ivIconRight;
    this.ivLeftIamge = ivLeftIamge;
    this.tvAddress = tvAddress;
    this.tvAddressMobile = tvAddressMobile;
    this.tvAddressName = tvAddressName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; the view is added to it by addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfirmOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    // Checks run in field order. If both iv_icon_right and tv_address are absent, the error names
    // iv_icon_right only, because the block is left at the first null and later ids are not
    // examined.
    missingId: {
      id = R.id.iv_default_address;
      ImageView ivDefaultAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivDefaultAddress == null) {
        break missingId;
      }

      id = R.id.iv_icon_right;
      ImageView ivIconRight = ViewBindings.findChildViewById(rootView, id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.iv_left_iamge;
      ImageView ivLeftIamge = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIamge == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_mobile;
      MTextView tvAddressMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressMobile == null) {
        break missingId;
      }

      id = R.id.tv_address_name;
      MTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      // The six children are passed in the constructor's parameter order. Several share a type
      // (three ImageViews, three MTextViews), so swapping two arguments would still compile but
      // would bind the wrong views.
      return new ViewConfirmOrderBinding((ConstraintLayout) rootView, ivDefaultAddress, ivIconRight,
          ivLeftIamge, tvAddress, tvAddressMobile, tvAddressName);
    }
    // This NullPointerException signals a child missing from the layout, not a null argument.
    // Callers catching it must read the message to learn which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
