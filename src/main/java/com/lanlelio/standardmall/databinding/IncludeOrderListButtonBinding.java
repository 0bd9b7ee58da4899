/*
 * Holds the include_order_list_button layout: a LinearLayout root with thirteen MTextView buttons,
 * an inner LinearLayout and two total-price text views, all exposed as final fields. Callers get
 * an instance by inflating the layout with an inflate method, or by calling bind on a view they
 * already inflated. Both inflate methods end in bind. bind resolves all sixteen children in a
 * fixed order and builds the binding only when every one is found. If any child is absent, no
 * binding is returned, and the exception names the first ID that failed.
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

public final class IncludeOrderListButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView btnCancelOrder;

  @NonNull
  public final MTextView btnDeferredReceipt;

  @NonNull
  public final MTextView btnDeleteOrder;

  @NonNull
  public final MTextView btnDetailsOrder;

  @NonNull
  public final MTextView btnDispatching;

  @NonNull
  public final MTextView btnEvaluateOrder;

  @NonNull
  public final MTextView btnInviteFriends;

  @NonNull
  public final MTextView btnLogisticsOrder;

  @NonNull
  public final MTextView btnLookInvoice;

  @NonNull
  public final MTextView btnMore;

  @NonNull
  public final MTextView btnPayOrder;

  @NonNull
  public final MTextView btnPick;

  @NonNull
  public final MTextView btnTakeOverOrder;

  /**
   * A separate LinearLayout inside the root; it is not the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout llButtonOrder;

  @NonNull
  public final MTextView tvTotalPriceOrder;

  @NonNull
  public final MTextView tvTotalPriceOrder1;

  /**
   * Private, so instances come only from bind, which guarantees none of the sixteen child
   * references is null.
   */
  private IncludeOrderListButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView btnCancelOrder, @NonNull MTextView btnDeferredReceipt,
      @NonNull MTextView btnDeleteOrder, @NonNull MTextView btnDetailsOrder,
      @NonNull MTextView btnDispatching, @NonNull MTextView btnEvaluateOrder,
      @NonNull MTextView btnInviteFriends, @NonNull MTextView btnLogisticsOrder,
      @NonNull MTextView btnLookInvoice, @NonNull MTextView btnMore, @NonNull MTextView btnPayOrder,
      @NonNull MTextView btnPick, @NonNull MTextView btnTakeOverOrder,
      @NonNull LinearLayout llButtonOrder, @NonNull MTextView tvTotalPriceOrder,
      @NonNull MTextView tvTotalPriceOrder1) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.btnDeferredReceipt = btnDeferredReceipt;
    this.btnDeleteOrder = btnDeleteOrder;
    this.btnDetailsOrder = btnDetailsOrder;
    this.btnDispatching = btnDispatching;
    this.btnEvaluateOrder = btnEvaluateOrder;
    this.btnInviteFriends = btnInviteFriends;
    this.btnLogisticsOrder = btnLogisticsOrder;
    this.btnLookInvoice = btnLookInvoice;
    this.btnMore = btnMore;
    this.btnPayOrder = btnPayOrder;
    this.btnPick = btnPick;
    this.btnTakeOverOrder = btnTakeOverOrder;
    this.llButtonOrder = llButtonOrder;
    this.tvTotalPriceOrder = tvTotalPriceOrder;
    this.tvTotalPriceOrder1 = tvTotalPriceOrder1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout the layout was inflated into, which is the view to add to or
    // remove from a hierarchy.
    return rootView;
  }

  @NonNull
  public static IncludeOrderListButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // The view comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderListButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded here, so the inflater only uses parent for
    // layout params and the attach decision is made on the next line.
    View root = inflater.inflate(R.layout.include_order_list_button, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderListButtonBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // A break jumps past the return straight to the error code, with id still holding the ID that
    // was searched last.
    missingId: {
      // For example, if btnDispatching is absent, the four lookups before it succeed, id is left
      // at R.id.btnDispatching, and the remaining eleven lookups never run.
      id = R.id.btnCancelOrder;
      MTextView btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btnDeferredReceipt;
      MTextView btnDeferredReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnDeferredReceipt == null) {
        break missingId;
      }

      id = R.id.btnDeleteOrder;
      MTextView btnDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteOrder == null) {
        break missingId;
      }

      id = R.id.btnDetailsOrder;
      MTextView btnDetailsOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnDetailsOrder == null) {
        break missingId;
      }

      id = R.id.btnDispatching;
      MTextView btnDispatching = ViewBindings.findChildViewById(rootView, id);
      if (btnDispatching == null) {
        break missingId;
      }

      id = R.id.btnEvaluateOrder;
      MTextView btnEvaluateOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnEvaluateOrder == null) {
        break missingId;
      }

      id = R.id.btnInviteFriends;
      MTextView btnInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFriends == null) {
        break missingId;
      }

      id = R.id.btnLogisticsOrder;
      MTextView btnLogisticsOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnLogisticsOrder == null) {
        break missingId;
      }

      id = R.id.btnLookInvoice;
      MTextView btnLookInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnLookInvoice == null) {
        break missingId;
      }

      id = R.id.btnMore;
      MTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnPayOrder;
      MTextView btnPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPayOrder == null) {
        break missingId;
      }

      id = R.id.btnPick;
      MTextView btnPick = ViewBindings.findChildViewById(rootView, id);
      if (btnPick == null) {
        break missingId;
      }

      id = R.id.btnTakeOverOrder;
      MTextView btnTakeOverOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeOverOrder == null) {
        break missingId;
      }

      // The only child resolved as a LinearLayout; all the other lookups here expect MTextView.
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

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new IncludeOrderListButtonBinding((LinearLayout) rootView, btnCancelOrder,
          btnDeferredReceipt, btnDeleteOrder, btnDetailsOrder, btnDispatching, btnEvaluateOrder,
          btnInviteFriends, btnLogisticsOrder, btnLookInvoice, btnMore, btnPayOrder, btnPick,
          btnTakeOverOrder, llButtonOrder, tvTotalPriceOrder, tvTotalPriceOrder1);
    }
    // getResourceName gives the package:type/name string of the failing ID, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
