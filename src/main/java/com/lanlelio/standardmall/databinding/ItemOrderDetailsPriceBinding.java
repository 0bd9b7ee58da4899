/*
 * Wraps the view tree of item_order_details_price, a RelativeLayout root that holds two required
 * MTextViews, tvPrice and tvTitle. inflate builds the tree and passes it to bind. bind finds
 * tvPrice first and then tvTitle, and throws a NullPointerException naming the first one absent
 * rather than returning a partly filled object.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemOrderDetailsPriceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MTextView tvPrice;

  @NonNull
  public final MTextView tvTitle;

  private ItemOrderDetailsPriceBinding(@NonNull RelativeLayout rootView, @NonNull MTextView tvPrice,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below, so the root,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_order_details_price, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvPrice;
      MTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // This line is reached only once tvPrice is found. If tvTitle alone is missing, id now holds
      // R.id.tvTitle and the message names it.
      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemOrderDetailsPriceBinding((RelativeLayout) rootView, tvPrice, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
