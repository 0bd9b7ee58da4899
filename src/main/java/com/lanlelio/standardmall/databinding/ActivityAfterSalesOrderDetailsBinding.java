/*
 * Gives typed access to the twenty-four required views of the activity_after_sales_order_details
 * layout under a LinearLayout root. These are four btn-named MTextView views, three ImageView
 * views, a nested LinearLayout, an MSmartRefreshLayout, a RelativeLayout, a RecyclerView and
 * thirteen more MTextView views. Both inflate overloads inflate the layout and pass its root to
 * bind, which resolves every ID in a fixed sequence. The binding is built only when all
 * twenty-four are found; otherwise a NullPointerException names the first missing ID.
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
import com.lanlelio.standardmall.widget.MTextView;

public final class ActivityAfterSalesOrderDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; the cast in bind fixes its type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four btn fields are typed MTextView. If the layout changes one of them to an unrelated
   * class, bind fails with ClassCastException at that lookup.
   */
  @NonNull
  public final MTextView btnBig;

  @NonNull
  public final MTextView btnCopy;

  @NonNull
  public final MTextView btnLogistics;

  @NonNull
  public final MTextView btnSmall;

  @NonNull
  public final ImageView ivBackOrderDetailsAc;

  @NonNull
  public final ImageView ivCustomerServiceOrderDetailsAc;

  @NonNull
  public final ImageView ivGoodsImg;

  /**
   * A LinearLayout found inside the tree, distinct from rootView even though both have the same
   * class.
   */
  @NonNull
  public final LinearLayout llAddress;

  /**
   * Typed as MSmartRefreshLayout, not the SmartRefreshLayout type used in the address list
   * binding, so only that class or a subclass can satisfy the lookup.
   */
  @NonNull
  public final MSmartRefreshLayout mSmartOrder;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final MTextView tvAddress;

  @NonNull
  public final MTextView tvAddressName;

  @NonNull
  public final MTextView tvAddressPhone;

  @NonNull
  public final MTextView tvContent;

  @NonNull
  public final MTextView tvGoodsName;

  @NonNull
  public final MTextView tvGoodsNum;

  @NonNull
  public final MTextView tvGoodsPrice;

  @NonNull
  public final MTextView tvGoodsSpecs;

  @NonNull
  public final MTextView tvOrderStatus;

  @NonNull
  public final MTextView tvPriceAndIntegral;

  @NonNull
  public final MTextView tvRvTitle;

  @NonNull
  public final MTextView tvSubtitle;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Takes twenty-five parameters: the root first, then the views in field order. bind must pass
   * them in exactly this order, and since most share the MTextView type, a misordered call would
   * still compile.
   */
  private ActivityAfterSalesOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView btnBig, @NonNull MTextView btnCopy, @NonNull MTextView btnLogistics,
      @NonNull MTextView btnSmall, @NonNull ImageView ivBackOrderDetailsAc,
      @NonNull ImageView ivCustomerServiceOrderDetailsAc, @NonNull ImageView ivGoodsImg,
      @NonNull LinearLayout llAddress, @NonNull MSmartRefreshLayout mSmartOrder,
      @NonNull RelativeLayout rlBtn, @NonNull RecyclerView rv, @NonNull MTextView tvAddress,
      @NonNull MTextView tvAddressName, @NonNull MTextView tvAddressPhone,
      @NonNull MTextView tvContent, @NonNull MTextView tvGoodsName, @NonNull MTextView tvGoodsNum,
      @NonNull MTextView tvGoodsPrice, @NonNull MTextView tvGoodsSpecs,
      @NonNull MTextView tvOrderStatus, @NonNull MTextView tvPriceAndIntegral,
      @NonNull MTextView tvRvTitle, @NonNull MTextView tvSubtitle, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btnBig = btnBig;
    this.btnCopy = btnCopy;
    this.btnLogistics = btnLogistics;
    this.btnSmall = btnSmall;
    this.ivBackOrderDetailsAc = ivBackOrderDetailsAc;
    this.ivCustomerServiceOrderDetailsAc = ivCustomerServiceOrderDetailsAc;
    this.ivGoodsImg = ivGoodsImg;
    this.llAddress = llAddress;
    this.mSmartOrder = mSmartOrder;
    this.rlBtn = rlBtn;
    this.rv = rv;
    this.tvAddress = tvAddress;
    this.tvAddressName = tvAddressName;
    this.tvAddressPhone = tvAddressPhone;
    this.tvContent = tvContent;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsSpecs = tvGoodsSpecs;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPriceAndIntegral = tvPriceAndIntegral;
    this.tvRvTitle = tvRvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAfterSalesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root itself; with true and a
    // parent, it would return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_after_sales_order_details, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSalesOrderDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Checks start with the btn views. A layout missing both btnCopy and tvTitle reports
      // btnCopy, the second lookup, and never reaches tvTitle.
      id = R.id.btnBig;
      MTextView btnBig = ViewBindings.findChildViewById(rootView, id);
      if (btnBig == null) {
        break missingId;
      }

      id = R.id.btnCopy;
      MTextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnLogistics;
      MTextView btnLogistics = ViewBindings.findChildViewById(rootView, id);
      if (btnLogistics == null) {
        break missingId;
      }

      id = R.id.btnSmall;
      MTextView btnSmall = ViewBindings.findChildViewById(rootView, id);
      if (btnSmall == null) {
        break missingId;
      }

      // From here the three ImageView lookups run. A view with one of these IDs that is another
      // class throws ClassCastException instead of the missing-view error.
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

      id = R.id.ivGoodsImg;
      ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImg == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      // The declared type MSmartRefreshLayout decides the cast applied to the found view, so a
      // plain refresh layout with this ID fails here.
      id = R.id.mSmartOrder;
      MSmartRefreshLayout mSmartOrder = ViewBindings.findChildViewById(rootView, id);
      if (mSmartOrder == null) {
        break missingId;
      }

      id = R.id.rlBtn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      // The generic lookup returns whatever view carries this ID; assigning it to RecyclerView is
      // where a type mismatch would surface.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      MTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAddressName;
      MTextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tvAddressPhone;
      MTextView tvAddressPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressPhone == null) {
        break missingId;
      }

      // The remaining thirteen MTextView lookups follow alphabetical field order. The later an ID
      // sits in this sequence, the more lookups must pass before its absence is reported.
      id = R.id.tvContent;
      MTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tvOrderStatus;
      MTextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPriceAndIntegral;
      MTextView tvPriceAndIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceAndIntegral == null) {
        break missingId;
      }

      id = R.id.tvRvTitle;
      MTextView tvRvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRvTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      MTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Last lookup: getting past this check means all twenty-four views were found.
      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only here is the root cast to LinearLayout, so a root of another class fails with
      // ClassCastException after every child lookup has succeeded.
      return new ActivityAfterSalesOrderDetailsBinding((LinearLayout) rootView, btnBig, btnCopy,
          btnLogistics, btnSmall, ivBackOrderDetailsAc, ivCustomerServiceOrderDetailsAc, ivGoodsImg,
          llAddress, mSmartOrder, rlBtn, rv, tvAddress, tvAddressName, tvAddressPhone, tvContent,
          tvGoodsName, tvGoodsNum, tvGoodsPrice, tvGoodsSpecs, tvOrderStatus, tvPriceAndIntegral,
          tvRvTitle, tvSubtitle, tvTitle);
    }
    // id holds the ID of the lookup that broke out of the block. For example, if only tvGoodsNum
    // is missing, sixteen lookups pass first and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
