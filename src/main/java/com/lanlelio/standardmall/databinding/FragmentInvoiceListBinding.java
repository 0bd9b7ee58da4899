/*
 * Turns the invoice-list layout into one object with typed view fields. The inflate overloads
 * build the view tree from R.layout.fragment_invoice_list and pass its root to bind. bind looks up
 * four child views by id and stores them, with the LinearLayout root, in final fields. A missing
 * view stops binding with an exception that names it.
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

public final class FragmentInvoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFooter footerInvoice;

  @NonNull
  public final LinearLayout llInvoice;

  @NonNull
  public final MSmartRefreshLayout mSmartInvoice;

  @NonNull
  public final CustomRecyclerView rvInvoice;

  private FragmentInvoiceListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFooter footerInvoice, @NonNull LinearLayout llInvoice,
      @NonNull MSmartRefreshLayout mSmartInvoice, @NonNull CustomRecyclerView rvInvoice) {
    this.rootView = rootView;
    this.footerInvoice = footerInvoice;
    this.llInvoice = llInvoice;
    this.mSmartInvoice = mSmartInvoice;
    this.rvInvoice = rvInvoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container, and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so inflate returns the layout's own root view and not
    // the parent. Any given parent only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id gets reported. If footerInvoice and llInvoice are both
      // absent, the exception names footerInvoice.
      id = R.id.footerInvoice;
      CustomFooter footerInvoice = ViewBindings.findChildViewById(rootView, id);
      if (footerInvoice == null) {
        break missingId;
      }

      id = R.id.llInvoice;
      LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
      if (llInvoice == null) {
        break missingId;
      }

      id = R.id.mSmartInvoice;
      MSmartRefreshLayout mSmartInvoice = ViewBindings.findChildViewById(rootView, id);
      if (mSmartInvoice == null) {
        break missingId;
      }

      id = R.id.rvInvoice;
      CustomRecyclerView rvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoice == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new FragmentInvoiceListBinding((LinearLayout) rootView, footerInvoice, llInvoice,
          mSmartInvoice, rvInvoice);
    }
    // getResourceName turns the int id into its full resource name, so a missing llInvoice gives a
    // message ending in "id/llInvoice".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
