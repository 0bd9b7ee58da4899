/*
 * Wraps the activity_order_details layout by turning an inflated view tree into one object whose
 * public fields point at thirty-four named child views, so callers reach them without their own
 * lookups. Control runs from either inflate overload, which inflates the layout and hands its root
 * to bind, or straight into bind for a tree inflated elsewhere. bind resolves every child by id in
 * a fixed order and builds the object only when all are found; otherwise it throws, so no partial
 * binding exists. After construction the fields never change, so the binding holds the same views
 * for as long as it is kept.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderex.ui.view.refresh.MSmartRefreshLayout;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.ui.order.view.MerchantInfoView;
import com.lanlelio.standardmall.widget.MTextView;

/**
 * Final class with a private constructor, so bind is the only way to get an instance. Implementing
 * ViewBinding lets code that knows only that interface reach the root through getRoot.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the very view passed to bind, held as a
   * LinearLayout because bind casts it to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView btnCancelOrder;

  @NonNull
  public final MTextView btnDeleteOrder;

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
  public final MTextView btnLookPassword;

  @NonNull
  public final MTextView btnMore;

  @NonNull
  public final MTextView btnOneKeyBind;

  @NonNull
  public final MTextView btnPayOrder;

  @NonNull
  public final MTextView btnPick;

  @NonNull
  public final MTextView btnPostponeOrder;

  @NonNull
  public final MTextView btnTakeOverOrder;

  @NonNull
  public final ImageView ivBackOrderDetailsAc;

  @NonNull
  public final ImageView ivCustomerServiceOrderDetailsAc;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llShopAddress;

  @NonNull
  public final MSmartRefreshLayout mSmartOrder;

  @NonNull
  public final MerchantInfoView merchantInfoView;

  @NonNull
  public final RecyclerView rvGoodsOrderDetails;

  /**
   * Despite sharing the rv prefix with the RecyclerView fields, this one holds a RelativeLayout,
   * and bind looks it up as one.
   */
  @NonNull
  public final RelativeLayout rvInviteFriends;

  @NonNull
  public final RecyclerView rvOrderInfoDetails;

  @NonNull
  public final RecyclerView rvPriceOrderDetails;

  @NonNull
  public final MTextView tvOrderDetails;

  @NonNull
  public final MTextView tvOrderStatus;

  @NonNull
  public final MTextView tvOrderStatusDesc;

  @NonNull
  public final MTextView tvPriceDetails;

  @NonNull
  public final MTextView tvShopAddress;

  @NonNull
  public final MTextView tvShopNameOrder;

  @NonNull
  public final MTextView tvUserAddress;

  @NonNull
  public final MTextView tvUserName;

  @NonNull
  public final MTextView tvUserPhone;

  /**
   * Private, so instances come only from bind after all lookups succeed. Many parameters share the
   * type MTextView, so the order here must match the call in bind exactly; two swapped arguments
   * would still compile and would point the fields at the wrong views.
   */
  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView btnCancelOrder, @NonNull MTextView btnDeleteOrder,
      @NonNull MTextView btnDispatching, @NonNull MTextView btnEvaluateOrder,
      @NonNull MTextView btnInviteFriends, @NonNull MTextView btnLogisticsOrder,
      @NonNull MTextView btnLookInvoice, @NonNull MTextView btnLookPassword,
      @NonNull MTextView btnMore, @NonNull MTextView btnOneKeyBind, @NonNull MTextView btnPayOrder,
      @NonNull MTextView btnPick, @NonNull MTextView btnPostponeOrder,
      @NonNull MTextView btnTakeOverOrder, @NonNull ImageView ivBackOrderDetailsAc,
      @NonNull ImageView ivCustomerServiceOrderDetailsAc, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llShopAddress,
      @NonNull MSmartRefreshLayout mSmartOrder, @NonNull MerchantInfoView merchantInfoView,
      @NonNull RecyclerView rvGoodsOrderDetails, @NonNull RelativeLayout rvInviteFriends,
      @NonNull RecyclerView rvOrderInfoDetails, @NonNull RecyclerView rvPriceOrderDetails,
      @NonNull MTextView tvOrderDetails, @NonNull MTextView tvOrderStatus,
      @NonNull MTextView tvOrderStatusDesc, @NonNull MTextView tvPriceDetails,
      @NonNull MTextView tvShopAddress, @NonNull MTextView tvShopNameOrder,
      @NonNull MTextView tvUserAddress, @NonNull MTextView tvUserName,
      @NonNull MTextView tvUserPhone) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.btnDeleteOrder = btnDeleteOrder;
    this.btnDispatching = btnDispatching;
    this.btnEvaluateOrder = btnEvaluateOrder;
    this.btnInviteFriends = btnInviteFriends;
    this.btnLogisticsOrder = btnLogisticsOrder;
    this.btnLookInvoice = btnLookInvoice;
    this.btnLookPassword = btnLookPassword;
    this.btnMore = btnMore;
    this.btnOneKeyBind = btnOneKeyBind;
    this.btnPayOrder = btnPayOrder;
    this.btnPick = btnPick;
    this.btnPostponeOrder = btnPostponeOrder;
    this.btnTakeOverOrder = btnTakeOverOrder;
    this.ivBackOrderDetailsAc = ivBackOrderDetailsAc;
    this.ivCustomerServiceOrderDetailsAc = ivCustomerServiceOrderDetailsAc;
    this.llAddress = llAddress;
    this.llBtn = llBtn;
    this.llShopAddress = llShopAddress;
    this.mSmartOrder = mSmartOrder;
    this.merchantInfoView = merchantInfoView;
    this.rvGoodsOrderDetails = rvGoodsOrderDetails;
    this.rvInviteFriends = rvInviteFriends;
    this.rvOrderInfoDetails = rvOrderInfoDetails;
    this.rvPriceOrderDetails = rvPriceOrderDetails;
    this.tvOrderDetails = tvOrderDetails;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderStatusDesc = tvOrderStatusDesc;
    this.tvPriceDetails = tvPriceDetails;
    this.tvShopAddress = tvShopAddress;
    this.tvShopNameOrder = tvShopNameOrder;
    this.tvUserAddress = tvUserAddress;
    this.tvUserName = tvUserName;
    this.tvUserPhone = tvUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root on every call, the same object bind received, without inflating or
    // searching again.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is inflated without layout
    // parameters from any container and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can give the root layout
    // parameters suited to that parent while leaving the adding to the step below. A true
    // attachToParent therefore needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing child the view is
      // already inside the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block ends only by return on success or by break on a miss; a break skips the
    // constructor call and falls to the exception code, with id still holding the id that failed.
    missingId: {
      id = R.id.btnCancelOrder;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches. The result type comes from the variable, so a view under this id of an
      // unrelated class causes a ClassCastException at the assignment rather than a break.
      MTextView btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btnDeleteOrder;
      MTextView btnDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteOrder == null) {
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

      id = R.id.btnLookPassword;
      MTextView btnLookPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnLookPassword == null) {
        break missingId;
      }

      id = R.id.btnMore;
      MTextView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnOneKeyBind;
      MTextView btnOneKeyBind = ViewBindings.findChildViewById(rootView, id);
      if (btnOneKeyBind == null) {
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

      id = R.id.btnPostponeOrder;
      MTextView btnPostponeOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPostponeOrder == null) {
        break missingId;
      }

      id = R.id.btnTakeOverOrder;
      MTextView btnTakeOverOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeOverOrder == null) {
        break missingId;
      }

      id = R.id.ivBackOrderDetailsAc;
      ImageView ivBackOrderDetailsAc = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOrderDetailsAc == null) {
        break missingId;
      }

      id = R.id.ivCustomerServiceOrderDetailsAc;
      ImageView ivCustomerServiceOrderDetailsAc = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerServiceOrderDetailsAc == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llShopAddress;
      LinearLayout llShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (llShopAddress == null) {
        break missingId;
      }

      id = R.id.mSmartOrder;
      MSmartRefreshLayout mSmartOrder = ViewBindings.findChildViewById(rootView, id);
      if (mSmartOrder == null) {
        break missingId;
      }

      id = R.id.merchantInfoView;
      MerchantInfoView merchantInfoView = ViewBindings.findChildViewById(rootView, id);
      if (merchantInfoView == null) {
        break missingId;
      }

      id = R.id.rvGoodsOrderDetails;
      RecyclerView rvGoodsOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsOrderDetails == null) {
        break missingId;
      }

      // The view under R.id.rvInviteFriends must be a RelativeLayout or a subclass; any other
      // class fails at this assignment.
      id = R.id.rvInviteFriends;
      RelativeLayout rvInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvInviteFriends == null) {
        break missingId;
      }

      id = R.id.rvOrderInfoDetails;
      RecyclerView rvOrderInfoDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderInfoDetails == null) {
        break missingId;
      }

      id = R.id.rvPriceOrderDetails;
      RecyclerView rvPriceOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (rvPriceOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvOrderDetails;
      MTextView tvOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetails == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      MTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvOrderStatusDesc;
      MTextView tvOrderStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusDesc == null) {
        break missingId;
      }

      id = R.id.tvPriceDetails;
      MTextView tvPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDetails == null) {
        break missingId;
      }

      id = R.id.tvShopAddress;
      MTextView tvShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddress == null) {
        break missingId;
      }

      id = R.id.tvShopNameOrder;
      MTextView tvShopNameOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameOrder == null) {
        break missingId;
      }

      id = R.id.tvUserAddress;
      MTextView tvUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddress == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      MTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Last of thirty-four lookups. Example: if the layout had every view except tvUserPhone, the
      // thirty-three earlier checks pass, the break leaves id = R.id.tvUserPhone, and the thrown
      // message names that entry.
      id = R.id.tvUserPhone;
      MTextView tvUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child has been found, so a root of
      // another type gets through all lookups and then fails with a ClassCastException. Arguments
      // follow the constructor's parameter order one for one.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, btnCancelOrder,
          btnDeleteOrder, btnDispatching, btnEvaluateOrder, btnInviteFriends, btnLogisticsOrder,
          btnLookInvoice, btnLookPassword, btnMore, btnOneKeyBind, btnPayOrder, btnPick,
          btnPostponeOrder, btnTakeOverOrder, ivBackOrderDetailsAc, ivCustomerServiceOrderDetailsAc,
          llAddress, llBtn, llShopAddress, mSmartOrder, merchantInfoView, rvGoodsOrderDetails,
          rvInviteFriends, rvOrderInfoDetails, rvPriceOrderDetails, tvOrderDetails, tvOrderStatus,
          tvOrderStatusDesc, tvPriceDetails, tvShopAddress, tvShopNameOrder, tvUserAddress,
          tvUserName, tvUserPhone);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable. This local shares its name with the label above, which Java permits because
    // labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, keeps any binding from existing with a null field; callers get
    // one exception naming the first missing view instead of a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
