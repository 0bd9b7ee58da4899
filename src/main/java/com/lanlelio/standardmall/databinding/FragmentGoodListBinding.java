/*
 * Binds the goods list layout, whose root is a rounded RRelativeLayout, to typed references for an
 * image view, two linear layouts, a custom list, a refresh layout and five text views. Callers
 * inflate it with one of the inflate overloads or hand an inflated root to bind. bind looks the
 * views up one by one in a fixed order and throws on the first that is absent, so a binding it
 * returns has every field set and non-null. getRoot hands back the root with its concrete type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;
import com.ruffian.library.widget.RRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentGoodListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the View return type of
   * ViewBinding to RRelativeLayout.
   */
  @NonNull
  private final RRelativeLayout rootView;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final CustomRecyclerView rvGoods;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  /**
   * Private constructor: bind is the single source of instances, so the ten child views arrive
   * already checked for null and in the same order as the lookups.
   */
  private FragmentGoodListBinding(@NonNull RRelativeLayout rootView, @NonNull ImageView ivPrice,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llType,
      @NonNull CustomRecyclerView rvGoods, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvAll, @NonNull TextView tvFilter, @NonNull TextView tvNew,
      @NonNull TextView tvPrice, @NonNull TextView tvSale) {
    this.rootView = rootView;
    this.ivPrice = ivPrice;
    this.llPrice = llPrice;
    this.llType = llType;
    this.rvGoods = rvGoods;
    this.smartRefresh = smartRefresh;
    this.tvAll = tvAll;
    this.tvFilter = tvFilter;
    this.tvNew = tvNew;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
  }

  @Override
  @NonNull
  public RRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so it returns the layout root rather than parent.
    // Parent is used only for layout parameters here and must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookups run in the order the fields are declared, and a miss skips the rest, so only the
    // first absent view is reported. For example, with tvNew missing, the later tvPrice and tvSale
    // checks never run.
    missingId: {
      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      CustomRecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      return new FragmentGoodListBinding((RRelativeLayout) rootView, ivPrice, llPrice, llType,
          rvGoods, smartRefresh, tvAll, tvFilter, tvNew, tvPrice, tvSale);
    }
    // Runs only after a break; getResourceName turns the stored id into a readable name such as
    // package:id/tvNew for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
