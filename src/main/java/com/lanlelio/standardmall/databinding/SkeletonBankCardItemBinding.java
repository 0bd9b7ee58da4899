/*
 * Wraps the root ConstraintLayout of the skeleton_bank_card_item layout, which binds no child
 * views by ID. Both inflate overloads end in bind, which only checks the root for null and casts
 * it.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanlelio.standardmall.R;

public final class SkeletonBankCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SkeletonBankCardItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonBankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonBankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; adding the view to parent happens next, only on
    // request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_bank_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonBankCardItemBinding bind(@NonNull View rootView) {
    // A null root is rejected with the message "rootView" before the cast. A root that is not a
    // ConstraintLayout fails the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonBankCardItemBinding((ConstraintLayout) rootView);
  }
}
