/*
 * Binds the recommended-goods list layout to typed fields. The inflate overloads inflate
 * R.layout.fragment_recommend_good_list and hand its root to bind. bind looks up ten child views
 * by id, in a fixed order: the layouts, the image, the goods recycler view and the text views. It
 * stores them with the RLinearLayout root in one immutable object. Callers use getRoot as the
 * content view and the public fields for the list and its sort and filter controls. The first
 * missing view aborts binding with an exception that names it.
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
import com.ruffian.library.widget.RLinearLayout;

public final class FragmentRecommendGoodListBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llRecommendMark;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final CustomRecyclerView rvGoods;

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

  private FragmentRecommendGoodListBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivPrice, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llRecommendMark, @NonNull LinearLayout llType,
      @NonNull CustomRecyclerView rvGoods, @NonNull TextView tvAll, @NonNull TextView tvFilter,
      @NonNull TextView tvNew, @NonNull TextView tvPrice, @NonNull TextView tvSale) {
    this.rootView = rootView;
    this.ivPrice = ivPrice;
    this.llPrice = llPrice;
    this.llRecommendMark = llRecommendMark;
    this.llType = llType;
    this.rvGoods = rvGoods;
    this.tvAll = tvAll;
    this.tvFilter = tvFilter;
    this.tvNew = tvNew;
    this.tvPrice = tvPrice;
    this.tvSale = tvSale;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendGoodListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the full overload with a null parent and no attachment. The caller adds the root to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendGoodListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself. The parent, when given,
    // supplies layout params only, and the addView below performs any attachment.
    View root = inflater.inflate(R.layout.fragment_recommend_good_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendGoodListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Each lookup sets id before searching, so id always names the view being checked. With
      // ivPrice and tvSale both missing, ivPrice is reported, because it is checked first.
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

      id = R.id.llRecommendMark;
      LinearLayout llRecommendMark = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendMark == null) {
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

      // Casting the root throws ClassCastException if the bound view is not an RLinearLayout, even
      // when all ten children are found.
      return new FragmentRecommendGoodListBinding((RLinearLayout) rootView, ivPrice, llPrice,
          llRecommendMark, llType, rvGoods, tvAll, tvFilter, tvNew, tvPrice, tvSale);
    }
    // The id from the failed lookup becomes a full resource name. A missing tvFilter gives a
    // message ending in "id/tvFilter".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
