/*
 * Gives typed access to sixteen views of the activity_recharge layout. These are two Guidelines,
 * seven views iv1 to iv7 that mix MTextView and ImageView, a TitleView, and six MTextViews
 * including the tvBank fields. inflate creates the layout and passes its root to bind, which looks
 * up all sixteen ids one after another. The binding is constructed only when every lookup returns
 * a view. The first absent id stops the search and is reported in the thrown exception.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guidelines come from ConstraintLayout, but they must still be found by id or bind fails as for
   * any other view.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * The declared type is what callers receive: iv1, iv4 and iv7 are MTextViews, while iv2, iv3,
   * iv5 and iv6 are ImageViews.
   */
  @NonNull
  public final MTextView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final MTextView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final MTextView iv7;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MTextView tv1;

  @NonNull
  public final MTextView tvBankCopy;

  @NonNull
  public final MTextView tvBankName;

  @NonNull
  public final MTextView tvBankNumber;

  @NonNull
  public final MTextView tvBankUserName;

  @NonNull
  public final MTextView tvLookResult;

  /**
   * Takes seventeen arguments: the root plus one per field, in declaration order. bind passes them
   * in the same order. Reordering either side would swap fields of the same type without a compile
   * error.
   */
  private ActivityRechargeBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull MTextView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull MTextView iv4, @NonNull ImageView iv5,
      @NonNull ImageView iv6, @NonNull MTextView iv7, @NonNull TitleView titleView,
      @NonNull MTextView tv1, @NonNull MTextView tvBankCopy, @NonNull MTextView tvBankName,
      @NonNull MTextView tvBankNumber, @NonNull MTextView tvBankUserName,
      @NonNull MTextView tvLookResult) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tvBankCopy = tvBankCopy;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvBankUserName = tvBankUserName;
    this.tvLookResult = tvLookResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent for layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups run in field order from guideline1 to tvLookResult. Because id is updated
    // before each one, a break leaves it on the first failure. If only tvBankName is absent,
    // twelve lookups succeed, the message names tvBankName, and tvBankNumber onward are never
    // tried.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.iv1;
      // findChildViewById returns whatever type is assigned, so this variable's type must match
      // the view class in the layout; a mismatch throws ClassCastException at this assignment.
      MTextView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      MTextView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      MTextView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv1;
      MTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvBankCopy;
      MTextView tvBankCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCopy == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      MTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankNumber;
      MTextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tvBankUserName;
      MTextView tvBankUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankUserName == null) {
        break missingId;
      }

      id = R.id.tvLookResult;
      MTextView tvLookResult = ViewBindings.findChildViewById(rootView, id);
      if (tvLookResult == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a LinearLayout.
      return new ActivityRechargeBinding((LinearLayout) rootView, guideline1, guideline2, iv1, iv2,
          iv3, iv4, iv5, iv6, iv7, titleView, tv1, tvBankCopy, tvBankName, tvBankNumber,
          tvBankUserName, tvLookResult);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
