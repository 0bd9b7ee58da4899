/*
 * Holds typed references to the five child views of a gift card consumption row under a
 * LinearLayout root: a LinearLayout named llCopy and four MTextViews. inflate produces the layout
 * and delegates to bind. bind resolves the children in a fixed order and either returns a complete
 * holder or throws, naming the first id it could not find.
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
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemGiftCardConsumptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCopy;

  @NonNull
  public final MTextView tvOrderAmount;

  @NonNull
  public final MTextView tvOrderBalance;

  @NonNull
  public final MTextView tvOrderNo;

  @NonNull
  public final MTextView tvOrderTime;

  /**
   * Only stores references; every null check happens in bind before this is called.
   */
  private ItemGiftCardConsumptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCopy, @NonNull MTextView tvOrderAmount,
      @NonNull MTextView tvOrderBalance, @NonNull MTextView tvOrderNo,
      @NonNull MTextView tvOrderTime) {
    this.rootView = rootView;
    this.llCopy = llCopy;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderBalance = tvOrderBalance;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftCardConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftCardConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The manual addView below runs only when attachToParent
    // is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.item_gift_card_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftCardConsumptionBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out of this labelled block. Because id is updated before each search,
    // the error reports exactly the view that failed. For example, if tvOrderBalance is absent,
    // llCopy and tvOrderAmount were found and tvOrderNo is never searched.
    missingId: {
      id = R.id.llCopy;
      LinearLayout llCopy = ViewBindings.findChildViewById(rootView, id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.tvOrderAmount;
      MTextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tvOrderBalance;
      MTextView tvOrderBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderBalance == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      MTextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      MTextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      return new ItemGiftCardConsumptionBinding((LinearLayout) rootView, llCopy, tvOrderAmount,
          tvOrderBalance, tvOrderNo, tvOrderTime);
    }
    // Converts the failing id to its resource name so the exception message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
