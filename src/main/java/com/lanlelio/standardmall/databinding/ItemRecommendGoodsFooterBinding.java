/*
 * Gives typed access to the item_recommend_goods_footer layout, whose only required child is a
 * RecommendGoodsView. inflate builds the tree and hands its root to bind. bind finds that child by
 * id and wraps it with the root, or throws if it is absent.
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
import com.lanlelio.standardmall.ui.goods.view.RecommendGoodsView;

public final class ItemRecommendGoodsFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecommendGoodsView goods;

  private ItemRecommendGoodsFooterBinding(@NonNull LinearLayout rootView,
      @NonNull RecommendGoodsView goods) {
    this.rootView = rootView;
    this.goods = goods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendGoodsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendGoodsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params for the root here. Adding the root to parent
    // happens in the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recommend_goods_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGoodsFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.goods;
      RecommendGoodsView goods = ViewBindings.findChildViewById(rootView, id);
      if (goods == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemRecommendGoodsFooterBinding((LinearLayout) rootView, goods);
    }
    // id still holds R.id.goods here, since that is the only lookup that can break out, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
