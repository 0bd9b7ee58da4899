/*
 * Gives typed access to the ten required views of the activity_apply_for_after_sales layout.
 * inflate creates the tree and passes it to bind, which resolves each child by ID in field order.
 * bind constructs the binding only when all ten lookups succeed. The first lookup that returns
 * null ends the search and becomes a NullPointerException naming that ID. The private constructor
 * stores each view once in a final field, so every field in a returned binding is non-null.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

/**
 * Several fields share a type, such as the two ImageView, two TextView and four MTextView fields.
 * They are told apart only by the ID each was looked up with, so swapping IDs in the layout would
 * still bind without error.
 */
public final class ActivityApplyForAfterSalesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final MTextView tvGoodsName;

  @NonNull
  public final MTextView tvGoodsNum;

  @NonNull
  public final MTextView tvGoodsPrice;

  @NonNull
  public final MTextView tvGoodsSpecs;

  @NonNull
  public final TextView tvSubtract;

  private ActivityApplyForAfterSalesBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNumber, @NonNull ImageView ivBack, @NonNull ImageView ivGoodsImg,
      @NonNull RecyclerView rv, @NonNull TextView tvAdd, @NonNull MTextView tvGoodsName,
      @NonNull MTextView tvGoodsNum, @NonNull MTextView tvGoodsPrice,
      @NonNull MTextView tvGoodsSpecs, @NonNull TextView tvSubtract) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.ivBack = ivBack;
    this.ivGoodsImg = ivGoodsImg;
    this.rv = rv;
    this.tvAdd = tvAdd;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpecs = tvGoodsSpecs;
    this.tvSubtract = tvSubtract;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyForAfterSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyForAfterSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so the explicit addView below does it. parent must therefore
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_apply_for_after_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyForAfterSalesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.etNumber;
      // findChildViewById returns null when no view with this ID is found, and every later lookup
      // is skipped once one fails. For example, a missing ivGoodsImg leaves id at R.id.ivGoodsImg,
      // and rv is never searched.
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      MTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsNum;
      MTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      MTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsSpecs;
      MTextView tvGoodsSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpecs == null) {
        break missingId;
      }

      id = R.id.tvSubtract;
      TextView tvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtract == null) {
        break missingId;
      }

      // This is reached only after all ten checks pass. The cast throws ClassCastException if the
      // supplied root is not a LinearLayout.
      return new ActivityApplyForAfterSalesBinding((LinearLayout) rootView, etNumber, ivBack,
          ivGoodsImg, rv, tvAdd, tvGoodsName, tvGoodsNum, tvGoodsPrice, tvGoodsSpecs, tvSubtract);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message identifies the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
