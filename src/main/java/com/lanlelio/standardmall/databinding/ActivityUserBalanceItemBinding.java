/*
 * Holds typed references to the views of one balance row layout: a LinearLayout root with eight
 * required children. These are five MTextViews (mType, mDate, mChanges, mBalance, mMonth), two
 * layouts (mLayoutBottom, mLayoutMonth) and a plain View, vLine. inflate creates the layout and
 * hands it to bind. bind looks up all eight children by id in field order and stops at the first
 * absent one, throwing instead of returning a partly filled holder. The fields are public and
 * final, so one holder exposes the same views for as long as it is kept.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ActivityUserBalanceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView mBalance;

  @NonNull
  public final MTextView mChanges;

  @NonNull
  public final MTextView mDate;

  @NonNull
  public final ConstraintLayout mLayoutBottom;

  @NonNull
  public final LinearLayout mLayoutMonth;

  @NonNull
  public final MTextView mMonth;

  @NonNull
  public final MTextView mType;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View vLine;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private ActivityUserBalanceItemBinding(@NonNull LinearLayout rootView, @NonNull MTextView mBalance,
      @NonNull MTextView mChanges, @NonNull MTextView mDate,
      @NonNull ConstraintLayout mLayoutBottom, @NonNull LinearLayout mLayoutMonth,
      @NonNull MTextView mMonth, @NonNull MTextView mType, @NonNull View vLine) {
    this.rootView = rootView;
    this.mBalance = mBalance;
    this.mChanges = mChanges;
    this.mDate = mDate;
    this.mLayoutBottom = mLayoutBottom;
    this.mLayoutMonth = mLayoutMonth;
    this.mMonth = mMonth;
    this.mType = mType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params come from no container; the
   * three-argument form with a parent lets that parent's params type be used.
   */
  @NonNull
  public static ActivityUserBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned root as the inflated layout
    // itself; with true, inflate would return parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_user_balance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBalanceItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Lookups run in field order, so when several ids are absent the exception names only the
    // first. For example, with both mDate and mType gone, id still holds R.id.mDate when the break
    // fires.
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

      id = R.id.mLayoutBottom;
      ConstraintLayout mLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutBottom == null) {
        break missingId;
      }

      id = R.id.mLayoutMonth;
      LinearLayout mLayoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutMonth == null) {
        break missingId;
      }

      id = R.id.mMonth;
      MTextView mMonth = ViewBindings.findChildViewById(rootView, id);
      if (mMonth == null) {
        break missingId;
      }

      id = R.id.mType;
      MTextView mType = ViewBindings.findChildViewById(rootView, id);
      if (mType == null) {
        break missingId;
      }

      // The resource id is v_line while the field is vLine. The lookup goes by resource id, so
      // renaming the id in the layout requires changing this line.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different root type throws
      // ClassCastException after all children were found.
      return new ActivityUserBalanceItemBinding((LinearLayout) rootView, mBalance, mChanges, mDate,
          mLayoutBottom, mLayoutMonth, mMonth, mType, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
