/*
 * Binds the skeleton_item_invoice_title layout: a LinearLayout root holding a ConstraintLayout
 * mAll and seven plain-View placeholders. bind finds all eight children inside one labelled block,
 * in the same order as the constructor parameters. The first missing child ends the block and is
 * reported by resource name, so a binding is built only when all eight exist.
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

public final class SkeletonItemInvoiceTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout mAll;

  /**
   * Every child but mAll is held as a plain View, so any subtype method needs a cast.
   */
  @NonNull
  public final View mIvEdit;

  @NonNull
  public final View tvCompany;

  @NonNull
  public final View tvRejectReason;

  @NonNull
  public final View tvStatus;

  @NonNull
  public final View tvTaxNo;

  @NonNull
  public final View tvTitle;

  @NonNull
  public final View vLine;

  private SkeletonItemInvoiceTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout mAll, @NonNull View mIvEdit, @NonNull View tvCompany,
      @NonNull View tvRejectReason, @NonNull View tvStatus, @NonNull View tvTaxNo,
      @NonNull View tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.mAll = mAll;
    this.mIvEdit = mIvEdit;
    this.tvCompany = tvCompany;
    this.tvRejectReason = tvRejectReason;
    this.tvStatus = tvStatus;
    this.tvTaxNo = tvTaxNo;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonItemInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonItemInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is added below only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_item_invoice_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonItemInvoiceTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.mAll;
      ConstraintLayout mAll = ViewBindings.findChildViewById(rootView, id);
      if (mAll == null) {
        // Checks run strictly in order, so if both mAll and vLine are absent, only mAll is named.
        break missingId;
      }

      id = R.id.mIvEdit;
      View mIvEdit = ViewBindings.findChildViewById(rootView, id);
      if (mIvEdit == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      View tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvRejectReason;
      View tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      View tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTaxNo;
      View tvTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      View tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        // Reaching this check means the seven earlier lookups succeeded, so a miss here reports
        // id/vLine.
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup; a root of another type fails
      // here with ClassCastException.
      return new SkeletonItemInvoiceTitleBinding((LinearLayout) rootView, mAll, mIvEdit, tvCompany,
          tvRejectReason, tvStatus, tvTaxNo, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
