/*
 * Binds the shopping cart layout to typed, final view references so callers reach its views
 * without their own findViewById calls. Both inflate overloads read
 * R.layout.fragment_shopping_cart and hand the resulting root to bind. bind resolves twenty-four
 * child ids in field order and passes them, with the root, to the private constructor. If any id
 * is absent, bind throws before an instance exists, so a constructed binding never holds a null
 * view. The object keeps no other state, and its fields keep pointing at the views they were bound
 * to, so re-inflating the layout needs a new binding.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implementing ViewBinding lets code that only knows the interface reach the layout root through
 * getRoot.
 */
public final class FragmentShoppingCartBinding implements ViewBinding {
  /**
   * Private and typed as LinearLayout because bind casts the inflated root to that class; callers
   * read it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below matches one id in the layout and is set once by the constructor. The
   * declared class must match the widget class the layout uses, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView deliverRecycler;

  @NonNull
  public final ImageView imgShopCartCheckAll;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivShopBack;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSettlement;

  @NonNull
  public final LinearLayout llShopCartCheckAll;

  @NonNull
  public final LinearLayout llShopCartPrice;

  @NonNull
  public final LinearLayout llShopCartSettle;

  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final MTextView numberLeft;

  @NonNull
  public final MTextView numberRight;

  @NonNull
  public final RecyclerView rvShoppingCart;

  @NonNull
  public final SmartRefreshLayout srlShoppingCart;

  @NonNull
  public final MTextView tvCountPrice;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvShopCartEdit;

  @NonNull
  public final TextView tvShopCartRemove;

  @NonNull
  public final TextView tvShopCartSettle;

  @NonNull
  public final MTextView tvTitleLeft;

  @NonNull
  public final MTextView tvTitleLeftNumber;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which supplies every view after checking that none
   * is null.
   */
  private FragmentShoppingCartBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView deliverRecycler, @NonNull ImageView imgShopCartCheckAll,
      @NonNull ImageView ivLocation, @NonNull ImageView ivShopBack, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llSettlement, @NonNull LinearLayout llShopCartCheckAll,
      @NonNull LinearLayout llShopCartPrice, @NonNull LinearLayout llShopCartSettle,
      @NonNull LinearLayout llTopTitle, @NonNull MTextView numberLeft, @NonNull MTextView numberRight,
      @NonNull RecyclerView rvShoppingCart, @NonNull SmartRefreshLayout srlShoppingCart,
      @NonNull MTextView tvCountPrice, @NonNull TextView tvDiscount, @NonNull TextView tvLocation,
      @NonNull TextView tvShopCartEdit, @NonNull TextView tvShopCartRemove,
      @NonNull TextView tvShopCartSettle, @NonNull MTextView tvTitleLeft,
      @NonNull MTextView tvTitleLeftNumber, @NonNull TextView tvTotal, @NonNull View viewTop) {
    this.rootView = rootView;
    this.deliverRecycler = deliverRecycler;
    this.imgShopCartCheckAll = imgShopCartCheckAll;
    this.ivLocation = ivLocation;
    this.ivShopBack = ivShopBack;
    this.llLocation = llLocation;
    this.llSettlement = llSettlement;
    this.llShopCartCheckAll = llShopCartCheckAll;
    this.llShopCartPrice = llShopCartPrice;
    this.llShopCartSettle = llShopCartSettle;
    this.llTopTitle = llTopTitle;
    this.numberLeft = numberLeft;
    this.numberRight = numberRight;
    this.rvShoppingCart = rvShoppingCart;
    this.srlShoppingCart = srlShoppingCart;
    this.tvCountPrice = tvCountPrice;
    this.tvDiscount = tvDiscount;
    this.tvLocation = tvLocation;
    this.tvShopCartEdit = tvShopCartEdit;
    this.tvShopCartRemove = tvShopCartRemove;
    this.tvShopCartSettle = tvShopCartSettle;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleLeftNumber = tvTitleLeftNumber;
    this.tvTotal = tvTotal;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to produce
   * LayoutParams from, and the view is left detached.
   */
  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater whatever attachToParent says, so the returned View is the
    // layout root and not parent. When parent is given, it still supplies the LayoutParams type
    // for the root.
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    // Attaching happens by hand here; asking to attach with a null parent throws
    // NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception comes with root already
    // added to parent.
    return bind(root);
  }

  /**
   * Looks up each required view by id under rootView, in field order, and builds the binding only
   * when all are found. The first id that comes back null is the one reported, so the message
   * names a single view even when several are absent. A layout without tvTotal, for instance,
   * fails with "Missing required view with ID: com.lanlelio.standardmall:id/tvTotal".
   */
  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block gives every failed lookup one shared error path below. The block can only
    // be left normally through the return at its end.
    missingId: {
      // id is set before each lookup, so at any break it still holds the id that was just searched
      // for; keep that order when adding a view.
      id = R.id.deliverRecycler;
      // findChildViewById searches below rootView and yields null when no descendant has the id;
      // that null is the only failure this block checks.
      RecyclerView deliverRecycler = ViewBindings.findChildViewById(rootView, id);
      if (deliverRecycler == null) {
        break missingId;
      }

      // The generic result is cast to the local's declared class on assignment. An id that exists
      // on a different widget class therefore throws ClassCastException here instead of reaching
      // the null check.
      id = R.id.imgShopCartCheckAll;
      ImageView imgShopCartCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (imgShopCartCheckAll == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivShopBack;
      ImageView ivShopBack = ViewBindings.findChildViewById(rootView, id);
      if (ivShopBack == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llSettlement;
      LinearLayout llSettlement = ViewBindings.findChildViewById(rootView, id);
      if (llSettlement == null) {
        break missingId;
      }

      id = R.id.llShopCartCheckAll;
      LinearLayout llShopCartCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (llShopCartCheckAll == null) {
        break missingId;
      }

      id = R.id.llShopCartPrice;
      LinearLayout llShopCartPrice = ViewBindings.findChildViewById(rootView, id);
      if (llShopCartPrice == null) {
        break missingId;
      }

      id = R.id.llShopCartSettle;
      LinearLayout llShopCartSettle = ViewBindings.findChildViewById(rootView, id);
      if (llShopCartSettle == null) {
        break missingId;
      }

      id = R.id.llTopTitle;
      LinearLayout llTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTopTitle == null) {
        break missingId;
      }

      id = R.id.numberLeft;
      MTextView numberLeft = ViewBindings.findChildViewById(rootView, id);
      if (numberLeft == null) {
        break missingId;
      }

      id = R.id.numberRight;
      MTextView numberRight = ViewBindings.findChildViewById(rootView, id);
      if (numberRight == null) {
        break missingId;
      }

      id = R.id.rvShoppingCart;
      RecyclerView rvShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (rvShoppingCart == null) {
        break missingId;
      }

      id = R.id.srlShoppingCart;
      SmartRefreshLayout srlShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (srlShoppingCart == null) {
        break missingId;
      }

      id = R.id.tvCountPrice;
      MTextView tvCountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPrice == null) {
        break missingId;
      }

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvShopCartEdit;
      TextView tvShopCartEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCartEdit == null) {
        break missingId;
      }

      id = R.id.tvShopCartRemove;
      TextView tvShopCartRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCartRemove == null) {
        break missingId;
      }

      id = R.id.tvShopCartSettle;
      TextView tvShopCartSettle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCartSettle == null) {
        break missingId;
      }

      id = R.id.tvTitleLeft;
      MTextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      id = R.id.tvTitleLeftNumber;
      MTextView tvTitleLeftNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeftNumber == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.viewTop;
      // Declared as plain View, so any widget class with this id passes.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The layout's top element must be a LinearLayout; any other root class throws
      // ClassCastException here even after all lookups succeeded.
      return new FragmentShoppingCartBinding((LinearLayout) rootView, deliverRecycler,
          imgShopCartCheckAll, ivLocation, ivShopBack, llLocation, llSettlement, llShopCartCheckAll,
          llShopCartPrice, llShopCartSettle, llTopTitle, numberLeft, numberRight, rvShoppingCart,
          srlShoppingCart, tvCountPrice, tvDiscount, tvLocation, tvShopCartEdit, tvShopCartRemove,
          tvShopCartSettle, tvTitleLeft, tvTitleLeftNumber, tvTotal, viewTop);
    }
    // Reached only by a break. getResourceName turns the numeric id into package:type/entry form,
    // and itself throws Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull promise; both inflate overloads
    // pass this exception on to their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
