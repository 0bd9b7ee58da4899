/*
 * Binds the recommended goods layout, which has an RLinearLayout root, a LinearLayout and a
 * CustomRecyclerView. The inflate methods create the tree and delegate to bind, which finds both
 * children by id in order. bind throws a NullPointerException naming the first id it cannot find;
 * otherwise it returns an instance whose fields are all non-null.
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
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;
import com.ruffian.library.widget.RLinearLayout;

public final class ViewRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final LinearLayout llRecommendMark;

  /**
   * Declared as CustomRecyclerView, so the view under rvGoods must be that class or a subclass, or
   * bind fails the cast on assignment.
   */
  @NonNull
  public final CustomRecyclerView rvGoods;

  private ViewRecommendGoodsBinding(@NonNull RLinearLayout rootView,
      @NonNull LinearLayout llRecommendMark, @NonNull CustomRecyclerView rvGoods) {
    this.rootView = rootView;
    this.llRecommendMark = llRecommendMark;
    this.rvGoods = rvGoods;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the return value; the attach is then done by hand, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llRecommendMark;
      LinearLayout llRecommendMark = ViewBindings.findChildViewById(rootView, id);
      if (llRecommendMark == null) {
        break missingId;
      }

      id = R.id.rvGoods;
      CustomRecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      // The root is cast to RLinearLayout only here, after both lookups have succeeded.
      return new ViewRecommendGoodsBinding((RLinearLayout) rootView, llRecommendMark, rvGoods);
    }
    // For example, if llRecommendMark is found but rvGoods is not, id equals R.id.rvGoods and the
    // message ends with package:id/rvGoods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
