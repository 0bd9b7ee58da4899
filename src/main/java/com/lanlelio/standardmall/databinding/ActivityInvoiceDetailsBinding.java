/*
 * Wraps the view tree of the activity_invoice_details layout and exposes each required descendant
 * as a typed final field. A caller either inflates the layout or passes an already built tree to
 * bind. inflate parses the layout unattached, adds it to a parent only when asked, and then hands
 * the tree to bind. bind looks up every required view in a fixed order. It calls the private
 * constructor only when every one is found; otherwise the first absent view ends the lookup with a
 * NullPointerException naming its resource. The root must be a LinearLayout, and the field main
 * holds that same root object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ActivityInvoiceDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is set once in the constructor and never
   * replaced.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id without a cast
   * failure. Every public field is final and is filled only from lookups that bind has already
   * checked, so none is null once an instance exists.
   */
  @NonNull
  public final View bottomSpesc;

  @NonNull
  public final MTextView btnApplyReplacement;

  @NonNull
  public final MTextView btnContactBusiness;

  @NonNull
  public final MTextView btnLookInvoice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodsImgOrder;

  @NonNull
  public final ImageView ivInvoiceSuccess;

  @NonNull
  public final ImageView ivOrderSuccess;

  @NonNull
  public final ImageView ivShopIcon;

  @NonNull
  public final ImageView ivSubmitSuccess;

  /**
   * The layout fields have differing declared types (LinearLayout, RelativeLayout,
   * ConstraintLayout). Each must match the class of the view in the layout, because bind casts
   * each lookup result to exactly the field's type.
   */
  @NonNull
  public final LinearLayout layoutBasics;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutMoreGoods;

  @NonNull
  public final ConstraintLayout layoutOneGoods;

  @NonNull
  public final LinearLayout layoutOrderInfo;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutStorInfo;

  /**
   * Not a child of the root but the root itself, cast in bind, so main and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recyclerViewInfo;

  @NonNull
  public final RecyclerView recyclerViewRciveInfo;

  @NonNull
  public final RecyclerView rvGoodsImgOrder;

  @NonNull
  public final MTextView tv1;

  @NonNull
  public final MTextView tv2;

  @NonNull
  public final MTextView tvGoodsNameOrder;

  @NonNull
  public final MTextView tvGoodsNumOrder;

  /**
   * Has its own id, separate from tvGoodsNumOrder's, and bind requires both views to exist.
   */
  @NonNull
  public final MTextView tvGoodsNumOrder1;

  @NonNull
  public final MTextView tvGoodsPriceOrder;

  @NonNull
  public final MTextView tvGoodsSpecsOrder;

  @NonNull
  public final MTextView tvInvoiceType;

  @NonNull
  public final MTextView tvOrderNumber;

  @NonNull
  public final MTextView tvOrderTime;

  @NonNull
  public final MTextView tvPrice1;

  @NonNull
  public final MTextView tvShopNameOrder;

  @NonNull
  public final MTextView tvState;

  @NonNull
  public final MTextView tvStateDesc;

  @NonNull
  public final MTextView tvStoreTag;

  /**
   * Private, so instances come only from bind. The parameter order must match the argument list in
   * bind, because many parameters share a type: swapping two of them would still compile but would
   * store the wrong views.
   */
  private ActivityInvoiceDetailsBinding(@NonNull LinearLayout rootView, @NonNull View bottomSpesc,
      @NonNull MTextView btnApplyReplacement, @NonNull MTextView btnContactBusiness,
      @NonNull MTextView btnLookInvoice, @NonNull ImageView ivBack,
      @NonNull ImageView ivGoodsImgOrder, @NonNull ImageView ivInvoiceSuccess,
      @NonNull ImageView ivOrderSuccess, @NonNull ImageView ivShopIcon,
      @NonNull ImageView ivSubmitSuccess, @NonNull LinearLayout layoutBasics,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutMoreGoods,
      @NonNull ConstraintLayout layoutOneGoods, @NonNull LinearLayout layoutOrderInfo,
      @NonNull ConstraintLayout layoutProgress, @NonNull LinearLayout layoutStorInfo,
      @NonNull LinearLayout main, @NonNull RecyclerView recyclerViewInfo,
      @NonNull RecyclerView recyclerViewRciveInfo, @NonNull RecyclerView rvGoodsImgOrder,
      @NonNull MTextView tv1, @NonNull MTextView tv2, @NonNull MTextView tvGoodsNameOrder,
      @NonNull MTextView tvGoodsNumOrder, @NonNull MTextView tvGoodsNumOrder1,
      @NonNull MTextView tvGoodsPriceOrder, @NonNull MTextView tvGoodsSpecsOrder,
      @NonNull MTextView tvInvoiceType, @NonNull MTextView tvOrderNumber,
      @NonNull MTextView tvOrderTime, @NonNull MTextView tvPrice1, @NonNull MTextView tvShopNameOrder,
      @NonNull MTextView tvState, @NonNull MTextView tvStateDesc, @NonNull MTextView tvStoreTag) {
    // Plain assignments with no null checks; the non-null guarantee comes entirely from the checks
    // in bind.
    this.rootView = rootView;
    this.bottomSpesc = bottomSpesc;
    this.btnApplyReplacement = btnApplyReplacement;
    this.btnContactBusiness = btnContactBusiness;
    this.btnLookInvoice = btnLookInvoice;
    this.ivBack = ivBack;
    this.ivGoodsImgOrder = ivGoodsImgOrder;
    this.ivInvoiceSuccess = ivInvoiceSuccess;
    this.ivOrderSuccess = ivOrderSuccess;
    this.ivShopIcon = ivShopIcon;
    this.ivSubmitSuccess = ivSubmitSuccess;
    this.layoutBasics = layoutBasics;
    this.layoutBottom = layoutBottom;
    this.layoutMoreGoods = layoutMoreGoods;
    this.layoutOneGoods = layoutOneGoods;
    this.layoutOrderInfo = layoutOrderInfo;
    this.layoutProgress = layoutProgress;
    this.layoutStorInfo = layoutStorInfo;
    this.main = main;
    this.recyclerViewInfo = recyclerViewInfo;
    this.recyclerViewRciveInfo = recyclerViewRciveInfo;
    this.rvGoodsImgOrder = rvGoodsImgOrder;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvGoodsNameOrder = tvGoodsNameOrder;
    this.tvGoodsNumOrder = tvGoodsNumOrder;
    this.tvGoodsNumOrder1 = tvGoodsNumOrder1;
    this.tvGoodsPriceOrder = tvGoodsPriceOrder;
    this.tvGoodsSpecsOrder = tvGoodsSpecsOrder;
    this.tvInvoiceType = tvInvoiceType;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderTime = tvOrderTime;
    this.tvPrice1 = tvPrice1;
    this.tvShopNameOrder = tvShopNameOrder;
    this.tvState = tvState;
    this.tvStateDesc = tvStateDesc;
    this.tvStoreTag = tvStoreTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same view given to bind, typed as LinearLayout because bind casts it to that class.
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout's own root
    // rather than the parent. A given parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_invoice_details, parent, false);
    // Attaching is done by hand afterwards; attachToParent true with a null parent throws a
    // NullPointerException at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind also runs on a freshly inflated tree, so a layout lacking a required id fails right
    // after inflation rather than on a later field access.
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups follow this fixed order. For example, if both ivBack and tvState are absent, the
      // block exits at ivBack, the later lookups never run, and the error reports only ivBack.
      id = R.id.bottomSpesc;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type at this assignment, so a view with this id but a different
      // class throws ClassCastException instead of the missing-view error.
      View bottomSpesc = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpesc == null) {
        break missingId;
      }

      id = R.id.btnApplyReplacement;
      MTextView btnApplyReplacement = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyReplacement == null) {
        break missingId;
      }

      id = R.id.btnContactBusiness;
      MTextView btnContactBusiness = ViewBindings.findChildViewById(rootView, id);
      if (btnContactBusiness == null) {
        break missingId;
      }

      id = R.id.btnLookInvoice;
      MTextView btnLookInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnLookInvoice == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGoodsImgOrder;
      ImageView ivGoodsImgOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImgOrder == null) {
        break missingId;
      }

      id = R.id.ivInvoiceSuccess;
      ImageView ivInvoiceSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivInvoiceSuccess == null) {
        break missingId;
      }

      id = R.id.ivOrderSuccess;
      ImageView ivOrderSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderSuccess == null) {
        break missingId;
      }

      id = R.id.ivShopIcon;
      ImageView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.ivSubmitSuccess;
      ImageView ivSubmitSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitSuccess == null) {
        break missingId;
      }

      id = R.id.layoutBasics;
      LinearLayout layoutBasics = ViewBindings.findChildViewById(rootView, id);
      if (layoutBasics == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutMoreGoods;
      RelativeLayout layoutMoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoreGoods == null) {
        break missingId;
      }

      id = R.id.layoutOneGoods;
      ConstraintLayout layoutOneGoods = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneGoods == null) {
        break missingId;
      }

      id = R.id.layoutOrderInfo;
      LinearLayout layoutOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderInfo == null) {
        break missingId;
      }

      id = R.id.layoutProgress;
      ConstraintLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layoutStorInfo;
      LinearLayout layoutStorInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutStorInfo == null) {
        break missingId;
      }

      // The root is cast directly instead of being looked up, because findChildViewById skips the
      // root. A root that is not a LinearLayout throws ClassCastException here, and only once
      // every earlier lookup has succeeded.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.recyclerViewInfo;
      RecyclerView recyclerViewInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewInfo == null) {
        break missingId;
      }

      id = R.id.recyclerViewRciveInfo;
      RecyclerView recyclerViewRciveInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRciveInfo == null) {
        break missingId;
      }

      id = R.id.rvGoodsImgOrder;
      RecyclerView rvGoodsImgOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsImgOrder == null) {
        break missingId;
      }

      id = R.id.tv1;
      MTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      MTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvGoodsNameOrder;
      MTextView tvGoodsNameOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNameOrder == null) {
        break missingId;
      }

      id = R.id.tvGoodsNumOrder;
      MTextView tvGoodsNumOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumOrder == null) {
        break missingId;
      }

      id = R.id.tvGoodsNumOrder1;
      MTextView tvGoodsNumOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNumOrder1 == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceOrder;
      MTextView tvGoodsPriceOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceOrder == null) {
        break missingId;
      }

      id = R.id.tvGoodsSpecsOrder;
      MTextView tvGoodsSpecsOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpecsOrder == null) {
        break missingId;
      }

      id = R.id.tvInvoiceType;
      MTextView tvInvoiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      MTextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      MTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      MTextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvShopNameOrder;
      MTextView tvShopNameOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNameOrder == null) {
        break missingId;
      }

      id = R.id.tvState;
      MTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStateDesc;
      MTextView tvStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDesc == null) {
        break missingId;
      }

      id = R.id.tvStoreTag;
      MTextView tvStoreTag = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTag == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and main end up as one
      // object. The arguments follow the constructor's parameter order exactly.
      return new ActivityInvoiceDetailsBinding((LinearLayout) rootView, bottomSpesc,
          btnApplyReplacement, btnContactBusiness, btnLookInvoice, ivBack, ivGoodsImgOrder,
          ivInvoiceSuccess, ivOrderSuccess, ivShopIcon, ivSubmitSuccess, layoutBasics,
          layoutBottom, layoutMoreGoods, layoutOneGoods, layoutOrderInfo, layoutProgress,
          layoutStorInfo, main, recyclerViewInfo, recyclerViewRciveInfo, rvGoodsImgOrder, tv1, tv2,
          tvGoodsNameOrder, tvGoodsNumOrder, tvGoodsNumOrder1, tvGoodsPriceOrder, tvGoodsSpecsOrder,
          tvInvoiceType, tvOrderNumber, tvOrderTime, tvPrice1, tvShopNameOrder, tvState,
          tvStateDesc, tvStoreTag);
    }
    // Reached only through a break, since the block otherwise returns. getResourceName turns the
    // numeric id into the package-qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no catch block, and a broken layout fails at
    // bind time instead of when a null field is used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
