/*
 * Binds the goods specification layout, which has brand, choice, location, parameter and service
 * rows, a delivery RecyclerView, a freight label and a margin view. inflate creates the layout and
 * hands its root to bind. bind finds the thirteen children by id in declared order and throws when
 * one is missing, then casts the root to RLinearLayout for getRoot. Unlike the other holders of
 * this kind, no field refers to the root; it is reachable only through getRoot.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ViewGoodsSpecificationBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; no public field refers to the root.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final LinearLayout llBrand;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llParam;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RecyclerView recyclerDeliveryList;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvParam;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final View viewMargin;

  private ViewGoodsSpecificationBinding(@NonNull RLinearLayout rootView,
      @NonNull LinearLayout llBrand, @NonNull LinearLayout llChoose,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llParam,
      @NonNull LinearLayout llService, @NonNull RecyclerView recyclerDeliveryList,
      @NonNull TextView tvBrand, @NonNull TextView tvChoose, @NonNull TextView tvFreight,
      @NonNull TextView tvLocation, @NonNull TextView tvParam, @NonNull TextView tvService,
      @NonNull View viewMargin) {
    this.rootView = rootView;
    this.llBrand = llBrand;
    this.llChoose = llChoose;
    this.llLocation = llLocation;
    this.llParam = llParam;
    this.llService = llService;
    this.recyclerDeliveryList = recyclerDeliveryList;
    this.tvBrand = tvBrand;
    this.tvChoose = tvChoose;
    this.tvFreight = tvFreight;
    this.tvLocation = tvLocation;
    this.tvParam = tvParam;
    this.tvService = tvService;
    this.viewMargin = viewMargin;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the view without a parent and does not attach it.
   */
  @NonNull
  public static ViewGoodsSpecificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsSpecificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout root that bind
    // expects.
    View root = inflater.inflate(R.layout.view_goods_specification, parent, false);
    // When this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsSpecificationBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, from llBrand to viewMargin; the first null breaks out with id
    // still set to that view.
    missingId: {
      // No cast of the root happens before the lookups, so the type of the root is checked only
      // when the constructor is called.
      id = R.id.llBrand;
      LinearLayout llBrand = ViewBindings.findChildViewById(rootView, id);
      if (llBrand == null) {
        break missingId;
      }

      id = R.id.llChoose;
      LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.llLocation;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.llParam;
      LinearLayout llParam = ViewBindings.findChildViewById(rootView, id);
      if (llParam == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      // The delivery list is required like the others; a layout without it fails here, before
      // tvBrand is looked up.
      id = R.id.recyclerDeliveryList;
      RecyclerView recyclerDeliveryList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDeliveryList == null) {
        break missingId;
      }

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvChoose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tvFreight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvParam;
      TextView tvParam = ViewBindings.findChildViewById(rootView, id);
      if (tvParam == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // viewMargin is a plain View, so any view type with this id passes.
      id = R.id.viewMargin;
      View viewMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewMargin == null) {
        break missingId;
      }

      // The root cast happens only after all thirteen lookups succeed; a root that is not an
      // RLinearLayout throws ClassCastException here instead of the missing-view error.
      return new ViewGoodsSpecificationBinding((RLinearLayout) rootView, llBrand, llChoose,
          llLocation, llParam, llService, recyclerDeliveryList, tvBrand, tvChoose, tvFreight,
          tvLocation, tvParam, tvService, viewMargin);
    }
    // For example, if tvFreight is absent, the lookups stop there, id still holds R.id.tvFreight,
    // and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
