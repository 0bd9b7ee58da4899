/*
 * Binds the coupon fragment layout, whose root is a LinearLayout, to typed references for its
 * refresh layout and its list. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which looks up each
 * required child by id and throws if any is absent, so a returned binding always holds non-null
 * views.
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
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView cusRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Private so that bind is the only way to obtain an instance, which keeps every field non-null.
   */
  private FragmentCouponBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView cusRecyclerView, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.cusRecyclerView = cusRecyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root rather than parent, while parent
    // still supplies layout parameters. Attaching is done by hand on the next line, so with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cusRecyclerView;
      CustomRecyclerView cusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cusRecyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new FragmentCouponBinding((LinearLayout) rootView, cusRecyclerView, smartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
