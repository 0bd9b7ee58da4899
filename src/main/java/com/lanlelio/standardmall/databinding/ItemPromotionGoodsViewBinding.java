/*
 * Inflates the item_promotion_goods_view layout under an RLinearLayout root and exposes a goods
 * image, a plain TextView for brokerage, and MTextViews for price and title. Both inflate
 * overloads end in bind. bind resolves the four ids in order and throws with the resource name of
 * the first missing one. Only a complete set of children reaches the private constructor, so every
 * field of a returned binding is non-null.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemPromotionGoodsViewBinding implements ViewBinding {
  /**
   * Typed as the RLinearLayout class that bind casts the root to.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvBrokerage;

  @NonNull
  public final MTextView tvPrice;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private. Each call comes from bind after all four lookups have succeeded.
   */
  private ItemPromotionGoodsViewBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivGoods, @NonNull TextView tvBrokerage, @NonNull MTextView tvPrice,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.ivGoods = ivGoods;
    this.tvBrokerage = tvBrokerage;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionGoodsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and has no container-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionGoodsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item root as the return value; a requested attach is done below with
    // addView.
    View root = inflater.inflate(R.layout.item_promotion_goods_view, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionGoodsViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Children are tried as ivGoods, tvBrokerage, tvPrice, then tvTitle. For example, a missing
      // tvPrice is reported even if tvTitle is also absent.
      id = R.id.ivGoods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tvBrokerage;
      TextView tvBrokerage = ViewBindings.findChildViewById(rootView, id);
      if (tvBrokerage == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be an RLinearLayout.
      return new ItemPromotionGoodsViewBinding((RLinearLayout) rootView, ivGoods, tvBrokerage,
          tvPrice, tvTitle);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
