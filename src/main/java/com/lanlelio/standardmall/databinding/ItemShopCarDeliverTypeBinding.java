/*
 * Binds the item_shop_car_deliver_type layout: a RelativeLayout root with a tvTag child kept as a
 * plain View and a tvTitle MTextView. The inflate overloads build the view tree and hand it to
 * bind, which looks up both children and builds the binding only when both exist.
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

public final class ItemShopCarDeliverTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers that need text or other subclass methods must cast it
   * themselves.
   */
  @NonNull
  public final View tvTag;

  @NonNull
  public final MTextView tvTitle;

  private ItemShopCarDeliverTypeBinding(@NonNull RelativeLayout rootView, @NonNull View tvTag,
      @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCarDeliverTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCarDeliverTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shop_car_deliver_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCarDeliverTypeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports that view's name.
    int id;
    missingId: {
      id = R.id.tvTag;
      // Assigning the result to View means any view type carrying this ID is accepted.
      View tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemShopCarDeliverTypeBinding((RelativeLayout) rootView, tvTag, tvTitle);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, a
    // missing tvTitle yields a message ending in the full package:id/tvTitle resource name rather
    // than tvTag's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
