/*
 * Binds the coupon search layout under a LinearLayout root. It holds a search EditText, back,
 * price and search-icon images, a price container, a CustomRecyclerView inside a
 * SmartRefreshLayout, and four TextViews named for all, new, price and sale. inflate inflates the
 * layout resource, adds the root to the parent only when asked, and passes it to bind. bind
 * resolves twelve children by id in field order. If all are present it builds the binding with the
 * root cast to LinearLayout; otherwise it throws, naming the first absent id.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivitySearchCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivSearchIco;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RRelativeLayout rlSearch;

  @NonNull
  public final CustomRecyclerView rv;

  /**
   * The refresh container and the list inside it are only located here. This class sets no refresh
   * listener or adapter.
   */
  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSale;

  /**
   * Private, and called only from bind with views that have all been found, so none is null.
   */
  private ActivitySearchCouponBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivPrice, @NonNull ImageView ivSearchIco,
      @NonNull LinearLayout llPrice, @NonNull RRelativeLayout rlSearch,
      @NonNull CustomRecyclerView rv, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvAll, @NonNull TextView tvNew, @NonNull TextView tvPrice,
      @NonNull TextView tvSale) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivPrice = ivPrice;
    this.ivSearchIco = ivSearchIco;
    this.llPrice = llPrice;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.smartRefresh = smartRefresh;
    this.tvAll = tvAll;
    this.tvNew = tvNew;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params and never attaches. Attaching, when requested,
   * is the explicit addView below, which throws NullPointerException if parent is null.
   */
  @NonNull
  public static ActivitySearchCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id and then breaks out of the labeled block on null, so the code
   * after the block sees the id of the lookup that failed.
   */
  @NonNull
  public static ActivitySearchCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPrice;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_search_ico;
      ImageView ivSearchIco = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIco == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      // Looked up by R.id.rlSearch, which is a different id from the rl_search used by the other
      // search bindings, so this layout must declare this exact name.
      id = R.id.rlSearch;
      RRelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rv;
      CustomRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      // Built only after all twelve lookups succeed. The root cast sits outside the missing-id
      // checks and throws ClassCastException for a root that is not a LinearLayout.
      return new ActivitySearchCouponBinding((LinearLayout) rootView, etSearch, ivBack, ivPrice,
          ivSearchIco, llPrice, rlSearch, rv, smartRefresh, tvAll, tvNew, tvPrice, tvSale);
    }
    // Example: with etSearch, ivBack and ivPrice present but iv_search_ico absent, id holds
    // R.id.iv_search_ico here. The later ids are never checked, so the message names only that
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
