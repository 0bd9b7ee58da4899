/*
 * Binds the order-list layout to typed fields. The inflate overloads inflate
 * R.layout.fragment_order_list and pass its root to bind. bind looks up the inner LinearLayout,
 * refresh layout and recycler view by id, in that order, and stores them with the LinearLayout
 * root. A missing view stops binding with an exception that names it.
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

import com.zenderex.ui.view.refresh.MSmartRefreshLayout;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final MSmartRefreshLayout mSmartOrder;

  @NonNull
  public final CustomRecyclerView rvOrder;

  private FragmentOrderListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOrder,
      @NonNull MSmartRefreshLayout mSmartOrder, @NonNull CustomRecyclerView rvOrder) {
    this.rootView = rootView;
    this.llOrder = llOrder;
    this.mSmartOrder = mSmartOrder;
    this.rvOrder = rvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, which keeps the returned view the layout root. The parent only
    // provides layout params, and the optional addView below attaches it.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The first absent id in this order is the one reported. With llOrder and rvOrder both
      // absent, llOrder is named.
      id = R.id.llOrder;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.mSmartOrder;
      MSmartRefreshLayout mSmartOrder = ViewBindings.findChildViewById(rootView, id);
      if (mSmartOrder == null) {
        break missingId;
      }

      id = R.id.rvOrder;
      CustomRecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new FragmentOrderListBinding((LinearLayout) rootView, llOrder, mSmartOrder, rvOrder);
    }
    // Converts the failing int id to its resource name. For example, a missing mSmartOrder gives a
    // message ending in "id/mSmartOrder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
