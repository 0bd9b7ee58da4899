/*
 * Wraps the view tree of layout activity_look_logistics_details and exposes its root LinearLayout
 * plus seven child views as final typed fields. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * resolves every child by id and only then calls the private constructor. Because construction
 * happens only after all lookups succeed, a binding object never holds a null view.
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

public final class ActivityLookLogisticsDetailsBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, whose return type narrows ViewBinding's
   * View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MTextView tvAddress;

  @NonNull
  public final MTextView tvExpressCompany;

  @NonNull
  public final MTextView tvExpressNo;

  private ActivityLookLogisticsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivCopy, @NonNull LinearLayout llAddress,
      @NonNull RecyclerView rv, @NonNull MTextView tvAddress, @NonNull MTextView tvExpressCompany,
      @NonNull MTextView tvExpressNo) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCopy = ivCopy;
    this.llAddress = llAddress;
    this.rv = rv;
    this.tvAddress = tvAddress;
    this.tvExpressCompany = tvExpressCompany;
    this.tvExpressNo = tvExpressNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the inflated root gets no layout parameters from a
    // container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when attachToParent is true, so the parent only
    // supplies the root's layout parameters and the root is added by hand below; inflating with
    // attach true would return the parent instead of the layout root, which bind could not cast.
    View root = inflater.inflate(R.layout.activity_look_logistics_details, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException, so callers
    // must pass a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookLogisticsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id holding the id that failed;
    // checks run in field order, so if several views are absent only the earliest is named.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when the id is absent.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      MTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvExpressCompany;
      MTextView tvExpressCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressCompany == null) {
        break missingId;
      }

      id = R.id.tvExpressNo;
      MTextView tvExpressNo = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; binding a view of another type
      // throws ClassCastException here even after every child was found.
      return new ActivityLookLogisticsDetailsBinding((LinearLayout) rootView, ivBack, ivCopy,
          llAddress, rv, tvAddress, tvExpressCompany, tvExpressNo);
    }
    // Reached only through a break; the id is turned into its resource name, in package:type/entry
    // form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
