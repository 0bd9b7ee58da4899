/*
 * Wraps the merchant info layout, whose root is an RLinearLayout, in an object that has one public
 * reference per required child view. Both inflate variants build the view tree and pass its root
 * to bind, and bind can also be called on a tree inflated elsewhere. bind fetches each child by id
 * in field order and stops at the first one that is missing, throwing a NullPointerException that
 * names it. An instance therefore only exists when all nine children were found.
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

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RLinearLayout;

public final class ViewMerchantInfoBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivConsigneeRight;

  @NonNull
  public final LinearLayout llConsignee;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSelfPickupTime;

  @NonNull
  public final MTextView tvAddress;

  @NonNull
  public final TextView tvConsigneeName;

  @NonNull
  public final TextView tvConsigneePhone;

  @NonNull
  public final MTextView tvMobile;

  @NonNull
  public final TextView tvSelfPickupTime;

  /**
   * Only bind calls this, and only once all nine lookups have returned non-null views.
   */
  private ViewMerchantInfoBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivConsigneeRight, @NonNull LinearLayout llConsignee,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llSelfPickupTime,
      @NonNull MTextView tvAddress, @NonNull TextView tvConsigneeName,
      @NonNull TextView tvConsigneePhone, @NonNull MTextView tvMobile,
      @NonNull TextView tvSelfPickupTime) {
    this.rootView = rootView;
    this.ivConsigneeRight = ivConsigneeRight;
    this.llConsignee = llConsignee;
    this.llLocation = llLocation;
    this.llSelfPickupTime = llSelfPickupTime;
    this.tvAddress = tvAddress;
    this.tvConsigneeName = tvConsigneeName;
    this.tvConsigneePhone = tvConsigneePhone;
    this.tvMobile = tvMobile;
    this.tvSelfPickupTime = tvSelfPickupTime;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMerchantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must place getRoot() into a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMerchantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so that the returned view is the layout root and not the parent;
    // attaching, if requested, happens on the next lines instead.
    View root = inflater.inflate(R.layout.view_merchant_info, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMerchantInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out leaves id set to the lookup that failed, and the code after the block turns
    // that id into the error message.
    missingId: {
      id = R.id.ivConsigneeRight;
      ImageView ivConsigneeRight = ViewBindings.findChildViewById(rootView, id);
      if (ivConsigneeRight == null) {
        break missingId;
      }

      id = R.id.llConsignee;
      LinearLayout llConsignee = ViewBindings.findChildViewById(rootView, id);
      if (llConsignee == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llSelfPickupTime;
      LinearLayout llSelfPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (llSelfPickupTime == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      // Declared as MTextView, so the view with this id must be that class or a subclass; any
      // other class fails the cast on assignment with a ClassCastException.
      MTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvConsigneeName;
      TextView tvConsigneeName = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeName == null) {
        break missingId;
      }

      id = R.id.tvConsigneePhone;
      TextView tvConsigneePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneePhone == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      MTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvSelfPickupTime;
      TextView tvSelfPickupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPickupTime == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not an RLinearLayout fails with a
      // ClassCastException after all nine children were found.
      return new ViewMerchantInfoBinding((RLinearLayout) rootView, ivConsigneeRight, llConsignee,
          llLocation, llSelfPickupTime, tvAddress, tvConsigneeName, tvConsigneePhone, tvMobile,
          tvSelfPickupTime);
    }
    // For example, if every child except tvMobile is present, id equals R.id.tvMobile and the
    // message ends with a name of the form package:id/tvMobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
