/*
 * Wraps layout activity_mine_bank_card_item, a ConstraintLayout root holding one MTextView, and
 * creates instances only through inflate or bind, which fails with a NullPointerException naming
 * the id if that view is absent.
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

public final class ActivityMineBankCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MTextView mBankCardNo;

  private ActivityMineBankCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MTextView mBankCardNo) {
    this.rootView = rootView;
    this.mBankCardNo = mBankCardNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBankCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBankCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against a non-null parent with attach false gives the root that parent's layout
    // parameters without adding it.
    View root = inflater.inflate(R.layout.activity_mine_bank_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBankCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, any break means mBankCardNo was not found, so id always names it.
    missingId: {
      id = R.id.mBankCardNo;
      MTextView mBankCardNo = ViewBindings.findChildViewById(rootView, id);
      if (mBankCardNo == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityMineBankCardItemBinding((ConstraintLayout) rootView, mBankCardNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
