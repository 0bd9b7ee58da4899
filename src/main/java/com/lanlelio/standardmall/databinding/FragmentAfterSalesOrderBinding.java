/*
 * Gives typed access to the fragment_after_sales_order layout: a root LinearLayout with a
 * CustomFooter, an MSmartRefreshLayout and two more views under the ll and rv IDs. The inflate
 * overloads build the tree and hand it to bind, which looks up all four views under the root in
 * ID-name order and either returns a fully populated instance or throws for the first one absent.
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

import com.zenderex.ui.view.refresh.CustomFooter;
import com.zenderex.ui.view.refresh.MSmartRefreshLayout;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;

public final class FragmentAfterSalesOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * footer and mSmart come from the imported refresh view package; bind needs each layout entry to
   * be of that class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final CustomFooter footer;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MSmartRefreshLayout mSmart;

  @NonNull
  public final CustomRecyclerView rv;

  private FragmentAfterSalesOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFooter footer, @NonNull LinearLayout ll, @NonNull MSmartRefreshLayout mSmart,
      @NonNull CustomRecyclerView rv) {
    this.rootView = rootView;
    this.footer = footer;
    this.ll = ll;
    this.mSmart = mSmart;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterSalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent only for layout params; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_after_sales_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterSalesOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.footer;
      CustomFooter footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mSmart;
      MSmartRefreshLayout mSmart = ViewBindings.findChildViewById(rootView, id);
      if (mSmart == null) {
        break missingId;
      }

      id = R.id.rv;
      CustomRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout's top element
      // to be a LinearLayout.
      return new FragmentAfterSalesOrderBinding((LinearLayout) rootView, footer, ll, mSmart, rv);
    }
    // If footer and mSmart were both missing, id would still hold R.id.footer, since that lookup
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
