/*
 * Wraps a gift card notice row: two TextViews under a LinearLayout root. bind finds both by id and
 * returns the holder, or throws a NullPointerException with the resource name of the first one
 * missing. inflate creates the layout and calls bind.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class ItemGiftCardNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGetGiftCard;

  @NonNull
  public final TextView tvTime;

  private ItemGiftCardNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGetGiftCard, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvGetGiftCard = tvGetGiftCard;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCardNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCardNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout parameters here; when attachToParent is true the row is added
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_gift_card_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCardNoticeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvGetGiftCard is checked first, so if both views are missing its name is the one reported.
      id = R.id.tvGetGiftCard;
      TextView tvGetGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGiftCard == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemGiftCardNoticeBinding((LinearLayout) rootView, tvGetGiftCard, tvTime);
    }
    // The id left in id after the break is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
