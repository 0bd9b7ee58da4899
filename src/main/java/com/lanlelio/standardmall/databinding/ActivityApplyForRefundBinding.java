/*
 * Connects the refund-application screen layout to typed fields, so that code can reach its views
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, or passes an already inflated root to bind. Both paths end in bind. bind resolves every
 * required child view by id and then hands them all to the private constructor, which stores them
 * in final fields. If any id is absent, no binding is built and the first missing id is reported
 * in an exception. After that, the object only hands out the views it captured.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Holds one reference per required view in the inflated hierarchy; every field is final and set
 * once, so a binding stays tied to the single view tree it was built from.
 */
public final class ActivityApplyForRefundBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn;

  /**
   * These editable fields are the inputs on this screen; reading their text goes through the same
   * EditText instances found at bind time.
   */
  @NonNull
  public final EditText etMoneyContent;

  @NonNull
  public final EditText etRefundDesc;

  @NonNull
  public final EditText etvIntegralContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ImageView ivSetEtv1;

  @NonNull
  public final ImageView ivSetEtv2;

  @NonNull
  public final LinearLayout llBeExpectedTo;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llGoodsState;

  @NonNull
  public final LinearLayout llPoints;

  /**
   * This and rlRefundDescDetailS are typed as RLinearLayout from the ruffian widget library rather
   * than the platform LinearLayout, so the layout must declare that exact class for these ids.
   */
  @NonNull
  public final RLinearLayout llRefund;

  @NonNull
  public final LinearLayout llRefundDescDetail;

  @NonNull
  public final LinearLayout llReturnOfGoods;

  @NonNull
  public final LinearLayout llUpImg;

  @NonNull
  public final RelativeLayout rlRefundDescDetail;

  @NonNull
  public final RLinearLayout rlRefundDescDetailS;

  /**
   * The only list container in the layout; it needs an adapter and layout manager set by the
   * caller before it shows anything.
   */
  @NonNull
  public final RecyclerView rvUpload;

  @NonNull
  public final MTextView tvBeExpectedTo;

  @NonNull
  public final MTextView tvBeExpectedToleft;

  @NonNull
  public final MTextView tvCardNoUse;

  @NonNull
  public final MTextView tvChooseCardNumber;

  @NonNull
  public final MTextView tvDistributionMode;

  @NonNull
  public final MTextView tvGoodsName;

  @NonNull
  public final MTextView tvGoodsNum;

  @NonNull
  public final MTextView tvGoodsPrice;

  @NonNull
  public final MTextView tvGoodsSpecs;

  @NonNull
  public final MTextView tvGoodsState;

  @NonNull
  public final MTextView tvIntegralContent;

  @NonNull
  public final MTextView tvMoneyContent;

  @NonNull
  public final MTextView tvReasonForRefund;

  @NonNull
  public final MTextView tvReasonForRefund1;

  /**
   * This and tvRmb are plain TextView while most other labels are MTextView, so only TextView
   * methods can be assumed on them.
   */
  @NonNull
  public final TextView tvRefundDescCount;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final MTextView tvTips;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private, so bind is the single place that builds an instance; that guarantees no field is
   * null, because bind returns only after every lookup succeeded.
   */
  private ActivityApplyForRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView btn,
      @NonNull EditText etMoneyContent, @NonNull EditText etRefundDesc,
      @NonNull EditText etvIntegralContent, @NonNull ImageView ivBack,
      @NonNull ImageView ivGoodsImg, @NonNull ImageView ivSetEtv1, @NonNull ImageView ivSetEtv2,
      @NonNull LinearLayout llBeExpectedTo, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llGoodsState, @NonNull LinearLayout llPoints,
      @NonNull RLinearLayout llRefund, @NonNull LinearLayout llRefundDescDetail,
      @NonNull LinearLayout llReturnOfGoods, @NonNull LinearLayout llUpImg,
      @NonNull RelativeLayout rlRefundDescDetail, @NonNull RLinearLayout rlRefundDescDetailS,
      @NonNull RecyclerView rvUpload, @NonNull MTextView tvBeExpectedTo,
      @NonNull MTextView tvBeExpectedToleft, @NonNull MTextView tvCardNoUse,
      @NonNull MTextView tvChooseCardNumber, @NonNull MTextView tvDistributionMode,
      @NonNull MTextView tvGoodsName, @NonNull MTextView tvGoodsNum,
      @NonNull MTextView tvGoodsPrice, @NonNull MTextView tvGoodsSpecs,
      @NonNull MTextView tvGoodsState, @NonNull MTextView tvIntegralContent,
      @NonNull MTextView tvMoneyContent, @NonNull MTextView tvReasonForRefund,
      @NonNull MTextView tvReasonForRefund1, @NonNull TextView tvRefundDescCount,
      @NonNull TextView tvRmb, @NonNull MTextView tvTips, @NonNull MTextView tvTitle) {
    // Plain assignment of each argument to the field of the same name, in declaration order; the
    // argument order must match the call in bind exactly, since several neighbours share a type
    // and a swap would still compile.
    this.rootView = rootView;
    this.btn = btn;
    this.etMoneyContent = etMoneyContent;
    this.etRefundDesc = etRefundDesc;
    this.etvIntegralContent = etvIntegralContent;
    this.ivBack = ivBack;
    this.ivGoodsImg = ivGoodsImg;
    this.ivSetEtv1 = ivSetEtv1;
    this.ivSetEtv2 = ivSetEtv2;
    this.llBeExpectedTo = llBeExpectedTo;
    this.llBottom = llBottom;
    this.llGoodsState = llGoodsState;
    this.llPoints = llPoints;
    this.llRefund = llRefund;
    this.llRefundDescDetail = llRefundDescDetail;
    this.llReturnOfGoods = llReturnOfGoods;
    this.llUpImg = llUpImg;
    this.rlRefundDescDetail = rlRefundDescDetail;
    this.rlRefundDescDetailS = rlRefundDescDetailS;
    this.rvUpload = rvUpload;
    this.tvBeExpectedTo = tvBeExpectedTo;
    this.tvBeExpectedToleft = tvBeExpectedToleft;
    this.tvCardNoUse = tvCardNoUse;
    this.tvChooseCardNumber = tvChooseCardNumber;
    this.tvDistributionMode = tvDistributionMode;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpecs = tvGoodsSpecs;
    this.tvGoodsState = tvGoodsState;
    this.tvIntegralContent = tvIntegralContent;
    this.tvMoneyContent = tvMoneyContent;
    this.tvReasonForRefund = tvReasonForRefund;
    this.tvReasonForRefund1 = tvReasonForRefund1;
    this.tvRefundDescCount = tvRefundDescCount;
    this.tvRmb = tvRmb;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyForRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyForRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set it would return the parent
    // instead of the layout's own root, and bind would then look for children and cast the wrong
    // view. Passing parent here still lets its layout params apply to the root.
    View root = inflater.inflate(R.layout.activity_apply_for_refund, parent, false);
    // Attaching is done by hand after inflating; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing view throws while the root is already attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityApplyForRefundBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Labeled block: a successful run returns from inside it, and any break jumps past it to the
    // error path with id still holding the failed lookup.
    missingId: {
      // Assigning id before each search is what lets the error path name the right view; dropping
      // an assignment would report the previous id instead.
      id = R.id.btn;
      // findChildViewById searches the views below rootView, and its result is cast to the
      // declared type on assignment; a view with this id but a different class fails with
      // ClassCastException rather than the missing-view error.
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.etMoneyContent;
      EditText etMoneyContent = ViewBindings.findChildViewById(rootView, id);
      if (etMoneyContent == null) {
        break missingId;
      }

      id = R.id.etRefundDesc;
      EditText etRefundDesc = ViewBindings.findChildViewById(rootView, id);
      if (etRefundDesc == null) {
        break missingId;
      }

      id = R.id.etvIntegralContent;
      EditText etvIntegralContent = ViewBindings.findChildViewById(rootView, id);
      if (etvIntegralContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.ivSetEtv1;
      ImageView ivSetEtv1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetEtv1 == null) {
        break missingId;
      }

      id = R.id.ivSetEtv2;
      ImageView ivSetEtv2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSetEtv2 == null) {
        break missingId;
      }

      id = R.id.llBeExpectedTo;
      LinearLayout llBeExpectedTo = ViewBindings.findChildViewById(rootView, id);
      if (llBeExpectedTo == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llGoodsState;
      LinearLayout llGoodsState = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsState == null) {
        break missingId;
      }

      id = R.id.llPoints;
      LinearLayout llPoints = ViewBindings.findChildViewById(rootView, id);
      if (llPoints == null) {
        break missingId;
      }

      id = R.id.llRefund;
      RLinearLayout llRefund = ViewBindings.findChildViewById(rootView, id);
      if (llRefund == null) {
        break missingId;
      }

      id = R.id.llRefundDescDetail;
      LinearLayout llRefundDescDetail = ViewBindings.findChildViewById(rootView, id);
      if (llRefundDescDetail == null) {
        break missingId;
      }

      id = R.id.llReturnOfGoods;
      LinearLayout llReturnOfGoods = ViewBindings.findChildViewById(rootView, id);
      if (llReturnOfGoods == null) {
        break missingId;
      }

      id = R.id.llUpImg;
      LinearLayout llUpImg = ViewBindings.findChildViewById(rootView, id);
      if (llUpImg == null) {
        break missingId;
      }

      id = R.id.rlRefundDescDetail;
      RelativeLayout rlRefundDescDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundDescDetail == null) {
        break missingId;
      }

      // This id is written in snake case in the layout, while the field uses camel case; renaming
      // either side alone breaks the lookup.
      id = R.id.rl_refund_desc_detail_s;
      RLinearLayout rlRefundDescDetailS = ViewBindings.findChildViewById(rootView, id);
      if (rlRefundDescDetailS == null) {
        break missingId;
      }

      id = R.id.rvUpload;
      RecyclerView rvUpload = ViewBindings.findChildViewById(rootView, id);
      if (rvUpload == null) {
        break missingId;
      }

      id = R.id.tvBeExpectedTo;
      MTextView tvBeExpectedTo = ViewBindings.findChildViewById(rootView, id);
      if (tvBeExpectedTo == null) {
        break missingId;
      }

      id = R.id.tvBeExpectedToleft;
      MTextView tvBeExpectedToleft = ViewBindings.findChildViewById(rootView, id);
      if (tvBeExpectedToleft == null) {
        break missingId;
      }

      id = R.id.tvCardNoUse;
      MTextView tvCardNoUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNoUse == null) {
        break missingId;
      }

      id = R.id.tvChooseCardNumber;
      MTextView tvChooseCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCardNumber == null) {
        break missingId;
      }

      id = R.id.tvDistributionMode;
      MTextView tvDistributionMode = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionMode == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      MTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvGoodsNum;
      MTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice;
      MTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tvGoodsSpecs;
      MTextView tvGoodsSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpecs == null) {
        break missingId;
      }

      id = R.id.tvGoodsState;
      MTextView tvGoodsState = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsState == null) {
        break missingId;
      }

      id = R.id.tvIntegralContent;
      MTextView tvIntegralContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegralContent == null) {
        break missingId;
      }

      id = R.id.tvMoneyContent;
      MTextView tvMoneyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyContent == null) {
        break missingId;
      }

      id = R.id.tvReasonForRefund;
      MTextView tvReasonForRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonForRefund == null) {
        break missingId;
      }

      id = R.id.tvReasonForRefund1;
      MTextView tvReasonForRefund1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonForRefund1 == null) {
        break missingId;
      }

      id = R.id.tvRefundDescCount;
      TextView tvRefundDescCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundDescCount == null) {
        break missingId;
      }

      id = R.id.tvRmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tvTips;
      MTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all 37 child lookups returned non-null, which is what lets every
      // constructor argument be non-null. The cast of rootView to LinearLayout throws
      // ClassCastException for any other root type.
      return new ActivityApplyForRefundBinding((LinearLayout) rootView, btn, etMoneyContent,
          etRefundDesc, etvIntegralContent, ivBack, ivGoodsImg, ivSetEtv1, ivSetEtv2,
          llBeExpectedTo, llBottom, llGoodsState, llPoints, llRefund, llRefundDescDetail,
          llReturnOfGoods, llUpImg, rlRefundDescDetail, rlRefundDescDetailS, rvUpload,
          tvBeExpectedTo, tvBeExpectedToleft, tvCardNoUse, tvChooseCardNumber, tvDistributionMode,
          tvGoodsName, tvGoodsNum, tvGoodsPrice, tvGoodsSpecs, tvGoodsState, tvIntegralContent,
          tvMoneyContent, tvReasonForRefund, tvReasonForRefund1, tvRefundDescCount, tvRmb, tvTips,
          tvTitle);
    }
    // Turns the numeric id into its full resource name in package:type/entry form. If every view
    // up to tvTitle is found but tvTitle is not, id equals R.id.tvTitle here and the name ends in
    // id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views raise an unchecked NullPointerException rather than returning null. A caller
    // never receives a partial binding, and only the first missing id appears even if several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
