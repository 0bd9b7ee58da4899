/*
 * Binds the gift card item layout, rooted in a RelativeLayout, to typed fields: three ImageViews,
 * two LinearLayouts and five MTextViews. Callers either inflate R.layout.view_gift_card_item
 * through one of the two inflate methods, both of which end in bind, or call bind on a tree they
 * already hold. bind looks up the ten children in the order the fields are declared and stops at
 * the first one it cannot find. It then throws NullPointerException with that ID's resource name,
 * so callers get either a complete binding or an exception.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ViewGiftCardItemBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGiftCardIC;

  @NonNull
  public final ImageView ivGiftCardState;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llGiftCard;

  @NonNull
  public final LinearLayout llGiftCardRecord;

  @NonNull
  public final MTextView tvGiftCardBalance;

  @NonNull
  public final MTextView tvGiftCardBalanceHint;

  @NonNull
  public final MTextView tvGiftCardFaceValue;

  @NonNull
  public final MTextView tvGiftCardName;

  @NonNull
  public final MTextView tvValidityDate;

  /**
   * Private, so every instance goes through bind and its null checks. The constructor only stores
   * the references it receives.
   */
  private ViewGiftCardItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGiftCardIC,
      @NonNull ImageView ivGiftCardState, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llGiftCard, @NonNull LinearLayout llGiftCardRecord,
      @NonNull MTextView tvGiftCardBalance, @NonNull MTextView tvGiftCardBalanceHint,
      @NonNull MTextView tvGiftCardFaceValue, @NonNull MTextView tvGiftCardName,
      @NonNull MTextView tvValidityDate) {
    this.rootView = rootView;
    this.ivGiftCardIC = ivGiftCardIC;
    this.ivGiftCardState = ivGiftCardState;
    this.ivSelect = ivSelect;
    this.llGiftCard = llGiftCard;
    this.llGiftCardRecord = llGiftCardRecord;
    this.tvGiftCardBalance = tvGiftCardBalance;
    this.tvGiftCardBalanceHint = tvGiftCardBalanceHint;
    this.tvGiftCardFaceValue = tvGiftCardFaceValue;
    this.tvGiftCardName = tvGiftCardName;
    this.tvValidityDate = tvValidityDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached and has no
    // container for resolving its XML layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here, while parent is still passed so the inflater can create
    // fitting layout params for the root.
    View root = inflater.inflate(R.layout.view_gift_card_item, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView runs on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftCardItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the exception below can name the exact view that
    // was missing.
    int id;
    missingId: {
      id = R.id.ivGiftCardIC;
      // The lookup searches the views under rootView, so an ID that exists only elsewhere in the
      // window is reported as missing here.
      ImageView ivGiftCardIC = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCardIC == null) {
        break missingId;
      }

      id = R.id.ivGiftCardState;
      ImageView ivGiftCardState = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftCardState == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.llGiftCard;
      LinearLayout llGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (llGiftCard == null) {
        break missingId;
      }

      id = R.id.llGiftCardRecord;
      LinearLayout llGiftCardRecord = ViewBindings.findChildViewById(rootView, id);
      if (llGiftCardRecord == null) {
        break missingId;
      }

      id = R.id.tvGiftCardBalance;
      MTextView tvGiftCardBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardBalance == null) {
        break missingId;
      }

      id = R.id.tvGiftCardBalanceHint;
      MTextView tvGiftCardBalanceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardBalanceHint == null) {
        break missingId;
      }

      id = R.id.tvGiftCardFaceValue;
      MTextView tvGiftCardFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardFaceValue == null) {
        break missingId;
      }

      id = R.id.tvGiftCardName;
      MTextView tvGiftCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardName == null) {
        break missingId;
      }

      id = R.id.tvValidityDate;
      MTextView tvValidityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityDate == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The root must be a RelativeLayout, or
      // this cast throws ClassCastException.
      return new ViewGiftCardItemBinding((RelativeLayout) rootView, ivGiftCardIC, ivGiftCardState,
          ivSelect, llGiftCard, llGiftCardRecord, tvGiftCardBalance, tvGiftCardBalanceHint,
          tvGiftCardFaceValue, tvGiftCardName, tvValidityDate);
    }
    // Example: if llGiftCardRecord is absent, the first four lookups pass, id is
    // R.id.llGiftCardRecord, the five text views are never looked up, and the message names
    // llGiftCardRecord's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
