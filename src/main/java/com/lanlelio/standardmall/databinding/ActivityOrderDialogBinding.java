/*
 * Binds the activity_order_dialog layout, turning its LinearLayout root plus twelve child views,
 * among them an EditText, a RecyclerView and three plain Views, into fields of one object. Either
 * inflate overload inflates the layout and passes the root to bind, which resolves each child by
 * id in field order and builds the binding only when all twelve are present, throwing otherwise.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

/**
 * Final and built only through the private constructor, so every instance has passed bind's
 * checks.
 */
public final class ActivityOrderDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView btn;

  @NonNull
  public final LinearLayout chooseLogistics;

  @NonNull
  public final EditText etvLogisticsNo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llLogistics;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MTextView tvCompany;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Held as a plain View, so only the base View API is reachable through it without a cast; bind
   * accepts any view class under this id.
   */
  @NonNull
  public final View vHeight1;

  @NonNull
  public final View vHeight2;

  @NonNull
  public final View viewPlace;

  /**
   * Parameter order must match the call in bind; the three View and two ImageView parameters could
   * be swapped without a compile error.
   */
  private ActivityOrderDialogBinding(@NonNull LinearLayout rootView, @NonNull MTextView btn,
      @NonNull LinearLayout chooseLogistics, @NonNull EditText etvLogisticsNo,
      @NonNull ImageView ivClose, @NonNull ImageView ivRight, @NonNull LinearLayout llLogistics,
      @NonNull RecyclerView rv, @NonNull MTextView tvCompany, @NonNull MTextView tvTitle,
      @NonNull View vHeight1, @NonNull View vHeight2, @NonNull View viewPlace) {
    this.rootView = rootView;
    this.btn = btn;
    this.chooseLogistics = chooseLogistics;
    this.etvLogisticsNo = etvLogisticsNo;
    this.ivClose = ivClose;
    this.ivRight = ivRight;
    this.llLogistics = llLogistics;
    this.rv = rv;
    this.tvCompany = tvCompany;
    this.tvTitle = tvTitle;
    this.vHeight1 = vHeight1;
    this.vHeight2 = vHeight2;
    this.viewPlace = viewPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only shapes the root's layout
    // parameters, and adding happens just below, so a true flag with a null parent fails on
    // addView.
    View root = inflater.inflate(R.layout.activity_order_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break from anywhere in this block lands on the exception code after it, with id naming the
    // lookup that came back null.
    missingId: {
      id = R.id.btn;
      // Example: if R.id.btn is absent from the tree, bind stops at this first check and none of
      // the eleven other ids are tried.
      MTextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.chooseLogistics;
      LinearLayout chooseLogistics = ViewBindings.findChildViewById(rootView, id);
      if (chooseLogistics == null) {
        break missingId;
      }

      id = R.id.etvLogisticsNo;
      EditText etvLogisticsNo = ViewBindings.findChildViewById(rootView, id);
      if (etvLogisticsNo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.llLogistics;
      LinearLayout llLogistics = ViewBindings.findChildViewById(rootView, id);
      if (llLogistics == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      MTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vHeight1;
      View vHeight1 = ViewBindings.findChildViewById(rootView, id);
      if (vHeight1 == null) {
        break missingId;
      }

      id = R.id.vHeight2;
      View vHeight2 = ViewBindings.findChildViewById(rootView, id);
      if (vHeight2 == null) {
        break missingId;
      }

      id = R.id.viewPlace;
      View viewPlace = ViewBindings.findChildViewById(rootView, id);
      if (viewPlace == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all twelve lookups pass, so a root of another
      // type throws ClassCastException here.
      return new ActivityOrderDialogBinding((LinearLayout) rootView, btn, chooseLogistics,
          etvLogisticsNo, ivClose, ivRight, llLogistics, rv, tvCompany, tvTitle, vHeight1, vHeight2,
          viewPlace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
