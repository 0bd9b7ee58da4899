/*
 * Ties one logistics-list item layout to typed view references: a copy icon, a RecyclerView and
 * three text views. inflate loads R.layout.item_look_logistics_list and passes the root to bind,
 * which finds the five children by ID and builds the binding with the root cast to LinearLayout.
 * Callers can also bind a view they already hold. Both paths share the same lookup order and the
 * same NullPointerException for a missing view.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemLookLogisticsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MTextView tvExpressContent;

  @NonNull
  public final MTextView tvStatus;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Runs only after bind found all five children, so each field is guaranteed non-null.
   */
  private ItemLookLogisticsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCopy,
      @NonNull RecyclerView rv, @NonNull MTextView tvExpressContent, @NonNull MTextView tvStatus,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivCopy = ivCopy;
    this.rv = rv;
    this.tvExpressContent = tvExpressContent;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookLogisticsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent provides LayoutParams only, because the inflater is always told not to attach;
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ItemLookLogisticsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_look_logistics_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run ivCopy, rv, tvExpressContent, tvStatus, tvTitle and stop at the first null, so with
   * rv and tvTitle both absent the error names rv.
   */
  @NonNull
  public static ItemLookLogisticsListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, R.id.ivCopy);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvExpressContent;
      MTextView tvExpressContent = ViewBindings.findChildViewById(rootView, R.id.tvExpressContent);
      if (tvExpressContent == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MTextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // A root holding all five children but not a LinearLayout throws ClassCastException on this
      // cast.
      return new ItemLookLogisticsListBinding((LinearLayout) rootView, ivCopy, rv, tvExpressContent,
          tvStatus, tvTitle);
    }
    // The failure message carries the full resource name, e.g. "com.lanlelio.standardmall:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
