/*
 * Gives typed access to a coupon row: a LinearLayout root holding one CouponItemView. bind finds
 * that child by id and returns the holder, or throws a NullPointerException naming the id when it
 * is absent. Both inflate overloads end in bind.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.CouponItemView;

public final class ItemGetCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CouponItemView viewCoupon;

  private ItemGetCouponBinding(@NonNull LinearLayout rootView, @NonNull CouponItemView viewCoupon) {
    this.rootView = rootView;
    this.viewCoupon = viewCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGetCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters during inflation; when attachToParent is true the
    // row is added afterwards, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_get_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the search so the code after the block can report it if the search
      // fails.
      id = R.id.view_coupon;
      CouponItemView viewCoupon = ViewBindings.findChildViewById(rootView, id);
      if (viewCoupon == null) {
        break missingId;
      }

      return new ItemGetCouponBinding((LinearLayout) rootView, viewCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
