/*
 * Wraps a gift card row layout: a LinearLayout root containing one GiftCardItemView. inflate
 * creates the views and passes the root to bind. bind resolves the child by id, or fails with a
 * NullPointerException carrying the id's resource name.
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
import com.lanlelio.standardmall.ui.giftcard.GiftCardItemView;

public final class ItemGiftCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GiftCardItemView viewGiftCard;

  private ItemGiftCardBinding(@NonNull LinearLayout rootView,
      @NonNull GiftCardItemView viewGiftCard) {
    this.rootView = rootView;
    this.viewGiftCard = viewGiftCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means callers asking to attach must supply a
    // parent; with a null parent and attachToParent false the views stay unattached.
    View root = inflater.inflate(R.layout.item_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.viewGiftCard;
      GiftCardItemView viewGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftCard == null) {
        break missingId;
      }

      // Reached only when the child was found; the root cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemGiftCardBinding((LinearLayout) rootView, viewGiftCard);
    }
    // getResourceName gives the name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
