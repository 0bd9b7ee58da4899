/*
 * Binds a gift card list row: an ImageView and five MTextViews under a LinearLayout root. The
 * inflate overloads build the layout from its resource and call bind. bind searches for each child
 * by id in field order and builds the holder only after all six are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemGiftCardDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final MTextView tvCardNo;

  @NonNull
  public final MTextView tvFaceValue;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final MTextView tvState;

  @NonNull
  public final MTextView tvTime;

  /**
   * Private; callers get instances through bind, which has already checked each view for null.
   */
  private ItemGiftCardDetailListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCard,
      @NonNull MTextView tvCardNo, @NonNull MTextView tvFaceValue, @NonNull MTextView tvName,
      @NonNull MTextView tvState, @NonNull MTextView tvTime) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.tvCardNo = tvCardNo;
    this.tvFaceValue = tvFaceValue;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCardDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCardDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, and only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_card_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCardDetailListBinding bind(@NonNull View rootView) {
    int id;
    // Searching stops at the first failure. If tvFaceValue and tvTime are both missing, id holds
    // tvFaceValue when the break happens, so only that name reaches the message and tvName,
    // tvState and tvTime are never looked up.
    missingId: {
      id = R.id.ivCard;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.tvCardNo;
      MTextView tvCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNo == null) {
        break missingId;
      }

      id = R.id.tvFaceValue;
      MTextView tvFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceValue == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvState;
      MTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached with all six children found; casting the root throws ClassCastException if it
      // is not a LinearLayout.
      return new ItemGiftCardDetailListBinding((LinearLayout) rootView, ivCard, tvCardNo,
          tvFaceValue, tvName, tvState, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
