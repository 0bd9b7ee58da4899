/*
 * Wraps the include_invoice_list_button layout so callers reach its LinearLayout root and four
 * child views through fields instead of repeated ID lookups. Callers either inflate the layout
 * with one of the inflate methods or pass an already-inflated root to bind. Both paths end in
 * bind, which looks up every child once and throws if any is absent. The fields are final, so a
 * binding keeps the view objects it was built with.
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
import com.lanlelio.standardmall.widget.MTextView;

public final class IncludeInvoiceListButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView btnDetailsInvoice;

  @NonNull
  public final LinearLayout llButtonOrder;

  @NonNull
  public final MTextView tvTotalPriceOrder;

  @NonNull
  public final MTextView tvTotalPriceOrder1;

  private IncludeInvoiceListButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView btnDetailsInvoice, @NonNull LinearLayout llButtonOrder,
      @NonNull MTextView tvTotalPriceOrder, @NonNull MTextView tvTotalPriceOrder1) {
    this.rootView = rootView;
    this.btnDetailsInvoice = btnDetailsInvoice;
    this.llButtonOrder = llButtonOrder;
    this.tvTotalPriceOrder = tvTotalPriceOrder;
    this.tvTotalPriceOrder1 = tvTotalPriceOrder1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInvoiceListButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // stays detached, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInvoiceListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater make layout params that suit parent
    // without adding the view, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.include_invoice_list_button, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInvoiceListButtonBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming exactly the
    // view not found. Because the checks run in a fixed order, only the first missing view is
    // reported even when several are absent.
    missingId: {
      id = R.id.btnDetailsInvoice;
      MTextView btnDetailsInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailsInvoice == null) {
        break missingId;
      }

      id = R.id.llButtonOrder;
      LinearLayout llButtonOrder = ViewBindings.findChildViewById(rootView, id);
      if (llButtonOrder == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceOrder;
      MTextView tvTotalPriceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceOrder == null) {
        break missingId;
      }

      id = R.id.tvTotalPriceOrder1;
      MTextView tvTotalPriceOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceOrder1 == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type fails this cast with
      // ClassCastException instead of the missing-view message.
      return new IncludeInvoiceListButtonBinding((LinearLayout) rootView, btnDetailsInvoice,
          llButtonOrder, tvTotalPriceOrder, tvTotalPriceOrder1);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
