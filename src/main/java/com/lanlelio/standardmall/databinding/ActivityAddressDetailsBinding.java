/*
 * Gives typed access to the seven required child views of the activity_address_details layout
 * under a LinearLayout root: three MEditTextView inputs, one ImageView, a TitleView and two
 * MTextView views. Both inflate overloads end in bind, which resolves every view by ID. The
 * binding is built only when all seven exist; otherwise bind throws NullPointerException carrying
 * the resource name of the first missing view.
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

import com.zenderex.ui.view.textview.MEditTextView;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityAddressDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MEditTextView etInputAddress;

  @NonNull
  public final MEditTextView etInputMobile;

  @NonNull
  public final MEditTextView etInputName;

  @NonNull
  public final ImageView ivIsDefault;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MTextView tvSaveAddress;

  @NonNull
  public final MTextView tvSelectAddress;

  /**
   * Each argument is a view that bind has already found, so every public field is set exactly once
   * and is never null.
   */
  private ActivityAddressDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MEditTextView etInputAddress, @NonNull MEditTextView etInputMobile,
      @NonNull MEditTextView etInputName, @NonNull ImageView ivIsDefault,
      @NonNull TitleView titleView, @NonNull MTextView tvSaveAddress,
      @NonNull MTextView tvSelectAddress) {
    this.rootView = rootView;
    this.etInputAddress = etInputAddress;
    this.etInputMobile = etInputMobile;
    this.etInputName = etInputName;
    this.ivIsDefault = ivIsDefault;
    this.titleView = titleView;
    this.tvSaveAddress = tvSaveAddress;
    this.tvSelectAddress = tvSelectAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached and has no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_address_details, parent, false);
    // The view is added only after inflation, so bind still receives the layout root itself rather
    // than parent; a true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. With both et_input_mobile and
      // tv_save_address absent, the error names et_input_mobile, because it is checked second and
      // the block exits there.
      id = R.id.et_input_address;
      MEditTextView etInputAddress = ViewBindings.findChildViewById(rootView, id);
      if (etInputAddress == null) {
        break missingId;
      }

      id = R.id.et_input_mobile;
      MEditTextView etInputMobile = ViewBindings.findChildViewById(rootView, id);
      if (etInputMobile == null) {
        break missingId;
      }

      id = R.id.et_input_name;
      MEditTextView etInputName = ViewBindings.findChildViewById(rootView, id);
      if (etInputName == null) {
        break missingId;
      }

      id = R.id.iv_is_default;
      // findChildViewById is generic, so the declared type sets the target type. A view with this
      // ID that is not an ImageView fails with ClassCastException rather than the missing-view
      // error.
      ImageView ivIsDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivIsDefault == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_save_address;
      MTextView tvSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAddress == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      MTextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, so a
      // swapped pair would still compile but bind the wrong views.
      return new ActivityAddressDetailsBinding((LinearLayout) rootView, etInputAddress, etInputMobile,
          etInputName, ivIsDefault, titleView, tvSaveAddress, tvSelectAddress);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
