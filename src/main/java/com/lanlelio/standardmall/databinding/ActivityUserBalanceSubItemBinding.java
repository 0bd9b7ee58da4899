/*
 * Binds a balance entry layout whose root is a ConstraintLayout with five required children: four
 * MTextViews (mType, mDate, mChanges, mBalance) and a plain View, vLine. inflate creates the
 * layout and passes it to bind. bind either returns the holder or throws NullPointerException
 * naming the first absent id. It uses the same child ids as the balance row binding but has no
 * mLayoutMonth, mMonth or mLayoutBottom. A view inflated from one layout therefore cannot be given
 * to the other binding's bind without failing on those ids.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ActivityUserBalanceSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView mBalance;

  @NonNull
  public final MTextView mChanges;

  @NonNull
  public final MTextView mDate;

  @NonNull
  public final MTextView mType;

  @NonNull
  public final View vLine;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityUserBalanceSubItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView mBalance, @NonNull MTextView mChanges, @NonNull MTextView mDate,
      @NonNull MTextView mType, @NonNull View vLine) {
    this.rootView = rootView;
    this.mBalance = mBalance;
    this.mChanges = mChanges;
    this.mDate = mDate;
    this.mType = mType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBalanceSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it; the inflater call
   * itself never attaches.
   */
  @NonNull
  public static ActivityUserBalanceSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_balance_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBalanceSubItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The five lookups run in this order, so if mChanges and v_line are both absent, only mChanges
    // is reported.
    missingId: {
      id = R.id.mBalance;
      MTextView mBalance = ViewBindings.findChildViewById(rootView, id);
      if (mBalance == null) {
        break missingId;
      }

      id = R.id.mChanges;
      MTextView mChanges = ViewBindings.findChildViewById(rootView, id);
      if (mChanges == null) {
        break missingId;
      }

      id = R.id.mDate;
      MTextView mDate = ViewBindings.findChildViewById(rootView, id);
      if (mDate == null) {
        break missingId;
      }

      id = R.id.mType;
      MTextView mType = ViewBindings.findChildViewById(rootView, id);
      if (mType == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout here, unlike the LinearLayout root of the row binding;
      // otherwise this cast throws ClassCastException.
      return new ActivityUserBalanceSubItemBinding((ConstraintLayout) rootView, mBalance, mChanges,
          mDate, mType, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
