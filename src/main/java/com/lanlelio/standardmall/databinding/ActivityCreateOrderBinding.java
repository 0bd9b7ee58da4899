/*
 * Binds the activity_create_order layout, a LinearLayout root with fifteen required children: two
 * EditTexts, two RecyclerViews, five MTextViews, one ImageView, one TextView, a TitleView, a
 * ConfirmOrderAddressView and two linear layouts. The inflate overloads create the root and hand
 * it to bind, which can also be used on a tree inflated elsewhere. bind walks the ids in a fixed
 * order and keeps each found view in a local. Only after the last lookup succeeds does it call the
 * private constructor, so every public field is non-null for the life of the instance.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;
import com.lanlelio.standardmall.widget.confirm_order.ConfirmOrderAddressView;
import com.ruffian.library.widget.RLinearLayout;

public final class ActivityCreateOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etEmsCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivLeftIamge;

  @NonNull
  public final LinearLayout layoutNoAddress;

  /**
   * RLinearLayout comes from the com.ruffian widget library, not from the Android framework, so
   * its extra attributes live in that library.
   */
  @NonNull
  public final RLinearLayout llGetCardPassword;

  /**
   * recyclerInfo and recyclerStore share a type, so code that mixes them up still compiles; only
   * the field names tell them apart.
   */
  @NonNull
  public final RecyclerView recyclerInfo;

  @NonNull
  public final RecyclerView recyclerStore;

  @NonNull
  public final TitleView titleView;

  /**
   * Has the same name as the TextView tvGetCode in ActivityCommonSendSmsBinding but is typed
   * MTextView here, so helpers shared between the two screens cannot assume one type.
   */
  @NonNull
  public final MTextView tvGetCode;

  @NonNull
  public final MTextView tvInfoDetailsTitle;

  @NonNull
  public final MTextView tvPrice;

  @NonNull
  public final MTextView tvPriceLeft;

  @NonNull
  public final TextView tvRangeFlag;

  @NonNull
  public final MTextView tvSubmit;

  /**
   * The address widget is a project class from the confirm_order widget package; the binding only
   * holds the reference and never configures it.
   */
  @NonNull
  public final ConfirmOrderAddressView viewAddress;

  /**
   * Parameters follow the field order and the argument list built in bind. With five MTextView and
   * two EditText parameters, swapping two of the same type would compile and quietly wire the
   * wrong views.
   */
  private ActivityCreateOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText etEmsCode,
      @NonNull EditText etPhone, @NonNull ImageView ivLeftIamge,
      @NonNull LinearLayout layoutNoAddress, @NonNull RLinearLayout llGetCardPassword,
      @NonNull RecyclerView recyclerInfo, @NonNull RecyclerView recyclerStore,
      @NonNull TitleView titleView, @NonNull MTextView tvGetCode,
      @NonNull MTextView tvInfoDetailsTitle, @NonNull MTextView tvPrice,
      @NonNull MTextView tvPriceLeft, @NonNull TextView tvRangeFlag, @NonNull MTextView tvSubmit,
      @NonNull ConfirmOrderAddressView viewAddress) {
    this.rootView = rootView;
    this.etEmsCode = etEmsCode;
    this.etPhone = etPhone;
    this.ivLeftIamge = ivLeftIamge;
    this.layoutNoAddress = layoutNoAddress;
    this.llGetCardPassword = llGetCardPassword;
    this.recyclerInfo = recyclerInfo;
    this.recyclerStore = recyclerStore;
    this.titleView = titleView;
    this.tvGetCode = tvGetCode;
    this.tvInfoDetailsTitle = tvInfoDetailsTitle;
    this.tvPrice = tvPrice;
    this.tvPriceLeft = tvPriceLeft;
    this.tvRangeFlag = tvRangeFlag;
    this.tvSubmit = tvSubmit;
    this.viewAddress = viewAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the attach flag stays false so the returned view
    // is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_create_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first failed lookup wins. If both tv_price and view_address were absent, the break at
    // tv_price leaves id set to R.id.tv_price, and view_address is never searched.
    missingId: {
      id = R.id.etEmsCode;
      EditText etEmsCode = ViewBindings.findChildViewById(rootView, id);
      if (etEmsCode == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_left_iamge;
      ImageView ivLeftIamge = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIamge == null) {
        break missingId;
      }

      id = R.id.layout_no_address;
      LinearLayout layoutNoAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoAddress == null) {
        break missingId;
      }

      id = R.id.llGetCardPassword;
      RLinearLayout llGetCardPassword = ViewBindings.findChildViewById(rootView, id);
      if (llGetCardPassword == null) {
        break missingId;
      }

      id = R.id.recycler_info;
      RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInfo == null) {
        break missingId;
      }

      id = R.id.recycler_store;
      RecyclerView recyclerStore = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStore == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      MTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_info_details_title;
      MTextView tvInfoDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_left;
      MTextView tvPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLeft == null) {
        break missingId;
      }

      id = R.id.tvRangeFlag;
      TextView tvRangeFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvRangeFlag == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      MTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_address;
      ConfirmOrderAddressView viewAddress = ViewBindings.findChildViewById(rootView, id);
      if (viewAddress == null) {
        break missingId;
      }

      // All fifteen locals are non-null at this point; the cast needs the supplied root to be a
      // LinearLayout, or a ClassCastException is thrown instead.
      return new ActivityCreateOrderBinding((LinearLayout) rootView, etEmsCode, etPhone,
          ivLeftIamge, layoutNoAddress, llGetCardPassword, recyclerInfo, recyclerStore, titleView,
          tvGetCode, tvInfoDetailsTitle, tvPrice, tvPriceLeft, tvRangeFlag, tvSubmit, viewAddress);
    }
    // The resource name replaces the bare integer in the message, so the failing entry can be
    // found in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
