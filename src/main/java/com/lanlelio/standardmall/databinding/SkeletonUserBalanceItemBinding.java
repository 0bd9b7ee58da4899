/*
 * Binds the skeleton_user_balance_item layout: a ConstraintLayout root, four MTextView children
 * (mBalance, mChanges, mDate, mType) and two plain views with ids v_head and v_line. Callers get
 * an instance from inflate, or from bind on an already inflated root. bind checks all six children
 * in field order and throws on the first one it cannot find, so it never returns a partly filled
 * binding.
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

public final class SkeletonUserBalanceItemBinding implements ViewBinding {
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
  public final View vHead;

  @NonNull
  public final View vLine;

  private SkeletonUserBalanceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView mBalance, @NonNull MTextView mChanges, @NonNull MTextView mDate,
      @NonNull MTextView mType, @NonNull View vHead, @NonNull View vLine) {
    this.rootView = rootView;
    this.mBalance = mBalance;
    this.mChanges = mChanges;
    this.mDate = mDate;
    this.mType = mType;
    this.vHead = vHead;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonUserBalanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonUserBalanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means parent is used only for layout
    // parameters during inflation. It is touched again only when attachToParent is true, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.skeleton_user_balance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonUserBalanceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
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

      // The layout ids here are v_head and v_line while the fields are vHead and vLine. The lookup
      // follows the layout id, so a renamed id must be changed on this line.
      id = R.id.v_head;
      View vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. A layout with a different root type gets
      // through all six lookups and then fails here with ClassCastException, not with the
      // missing-view error.
      return new SkeletonUserBalanceItemBinding((ConstraintLayout) rootView, mBalance, mChanges,
          mDate, mType, vHead, vLine);
    }
    // Reached only through a break, so id always holds the last id assigned above, which is the
    // one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
