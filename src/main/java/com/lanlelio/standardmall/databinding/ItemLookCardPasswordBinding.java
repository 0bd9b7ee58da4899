/*
 * Ties one card row layout to typed view references: a card number, a card password, a copy
 * control and several labels. inflate loads R.layout.item_look_card_password and passes its root
 * to bind, which finds ten child views by ID and builds the binding with the root cast to
 * RLinearLayout. Callers may also call bind on an existing view. Either way, a missing view stops
 * construction with a NullPointerException, so a returned binding always has every field set.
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
import com.ruffian.library.widget.RLinearLayout;

public final class ItemLookCardPasswordBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final MTextView tvBind;

  @NonNull
  public final MTextView tvCardNumber;

  @NonNull
  public final MTextView tvCardPassword;

  @NonNull
  public final MTextView tvCopy;

  @NonNull
  public final MTextView tvDate;

  @NonNull
  public final MTextView tvNoUse;

  @NonNull
  public final MTextView tvPrice;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Called from bind only after all ten lookups returned views, so none of these final fields
   * holds null.
   */
  private ItemLookCardPasswordBinding(@NonNull RLinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llCopy, @NonNull MTextView tvBind, @NonNull MTextView tvCardNumber,
      @NonNull MTextView tvCardPassword, @NonNull MTextView tvCopy, @NonNull MTextView tvDate,
      @NonNull MTextView tvNoUse, @NonNull MTextView tvPrice, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.llCopy = llCopy;
    this.tvBind = tvBind;
    this.tvCardNumber = tvCardNumber;
    this.tvCardPassword = tvCardPassword;
    this.tvCopy = tvCopy;
    this.tvDate = tvDate;
    this.tvNoUse = tvNoUse;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout_ attributes are not turned into LayoutParams, so the row
   * comes back without them until it is added to a container.
   */
  @NonNull
  public static ItemLookCardPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the call returns the card layout's own root. The parent only
   * shapes its LayoutParams, and if attachToParent is true it must be non-null for addView.
   */
  @NonNull
  public static ItemLookCardPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_look_card_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order from iv to tvTitle, so when tvCopy and tvDate are both missing the
   * message names tvCopy. A non-ViewGroup root yields null at the first lookup and is reported as
   * a missing iv.
   */
  @NonNull
  public static ItemLookCardPasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, R.id.llCopy);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.tvBind;
      MTextView tvBind = ViewBindings.findChildViewById(rootView, R.id.tvBind);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      MTextView tvCardNumber = ViewBindings.findChildViewById(rootView, R.id.tvCardNumber);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvCardPassword;
      MTextView tvCardPassword = ViewBindings.findChildViewById(rootView, R.id.tvCardPassword);
      if (tvCardPassword == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      MTextView tvCopy = ViewBindings.findChildViewById(rootView, R.id.tvCopy);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDate;
      MTextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tvDate);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNoUse;
      MTextView tvNoUse = ViewBindings.findChildViewById(rootView, R.id.tvNoUse);
      if (tvNoUse == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MTextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RLinearLayout only after every child is found, so a root of another
      // type throws ClassCastException at this point.
      return new ItemLookCardPasswordBinding((RLinearLayout) rootView, iv, llCopy, tvBind,
          tvCardNumber, tvCardPassword, tvCopy, tvDate, tvNoUse, tvPrice, tvTitle);
    }
    // Reports a missing child as NullPointerException with its resource name, e.g.
    // "com.lanlelio.standardmall:id/tvCardPassword".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
