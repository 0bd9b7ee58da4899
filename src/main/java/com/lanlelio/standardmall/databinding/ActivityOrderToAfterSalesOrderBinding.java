/*
 * Binds the activity_order_to_after_sales_order layout to an ImageView and a FrameLayout under a
 * LinearLayout root. inflate passes the inflated root to bind, which checks both ids in order and
 * throws, naming the first one it cannot find.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class ActivityOrderToAfterSalesOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backOrderAc;

  @NonNull
  public final FrameLayout flViewList;

  private ActivityOrderToAfterSalesOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backOrderAc, @NonNull FrameLayout flViewList) {
    this.rootView = rootView;
    this.backOrderAc = backOrderAc;
    this.flViewList = flViewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderToAfterSalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderToAfterSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here; attaching is done by addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_to_after_sales_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderToAfterSalesOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.backOrderAc;
      ImageView backOrderAc = ViewBindings.findChildViewById(rootView, id);
      if (backOrderAc == null) {
        break missingId;
      }

      id = R.id.flViewList;
      FrameLayout flViewList = ViewBindings.findChildViewById(rootView, id);
      if (flViewList == null) {
        break missingId;
      }

      // Reached only when both children exist; the cast to LinearLayout is the last check and
      // throws ClassCastException for a root of another type.
      return new ActivityOrderToAfterSalesOrderBinding((LinearLayout) rootView, backOrderAc,
          flViewList);
    }
    // Example: if flViewList is missing, id was last set to R.id.flViewList, so the message names
    // that entry even though backOrderAc was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
