/*
 * Binds the item_distribution_order layout to typed fields: a ConstraintLayout row with two
 * CardViews, two image views, seven MTextView text fields and two plain views. Both inflate
 * overloads funnel into bind, which resolves thirteen children one by one in a fixed order. It
 * builds the binding only after every lookup succeeds. The first null lookup leaves the labelled
 * block with id still set to that view, and the code after the block throws a NullPointerException
 * carrying its resource name. Once built, the object holds the same view references for its
 * lifetime.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemDistributionOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under R.id.item_card_icon; each field here matches an underscore-separated ID in bind,
   * for example item_tv_order_no becomes itemTvOrderNo.
   */
  @NonNull
  public final CardView itemCardIcon;

  @NonNull
  public final CardView itemCardImage;

  @NonNull
  public final ImageView itemIvGoodImage;

  @NonNull
  public final ImageView itemIvUserIcon;

  @NonNull
  public final MTextView itemTvGoodName;

  @NonNull
  public final MTextView itemTvOrderDistributionPrice;

  @NonNull
  public final MTextView itemTvOrderNo;

  @NonNull
  public final MTextView itemTvOrderPrice;

  @NonNull
  public final MTextView itemTvOrderState;

  @NonNull
  public final MTextView itemTvOrderTime;

  @NonNull
  public final MTextView itemTvUserName;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind. The argument order must follow the field order:
   * swapping two MTextView arguments would compile yet bind the wrong views.
   */
  private ItemDistributionOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView itemCardIcon, @NonNull CardView itemCardImage,
      @NonNull ImageView itemIvGoodImage, @NonNull ImageView itemIvUserIcon,
      @NonNull MTextView itemTvGoodName, @NonNull MTextView itemTvOrderDistributionPrice,
      @NonNull MTextView itemTvOrderNo, @NonNull MTextView itemTvOrderPrice,
      @NonNull MTextView itemTvOrderState, @NonNull MTextView itemTvOrderTime,
      @NonNull MTextView itemTvUserName, @NonNull View viewCenter, @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemCardIcon = itemCardIcon;
    this.itemCardImage = itemCardImage;
    this.itemIvGoodImage = itemIvGoodImage;
    this.itemIvUserIcon = itemIvUserIcon;
    this.itemTvGoodName = itemTvGoodName;
    this.itemTvOrderDistributionPrice = itemTvOrderDistributionPrice;
    this.itemTvOrderNo = itemTvOrderNo;
    this.itemTvOrderPrice = itemTvOrderPrice;
    this.itemTvOrderState = itemTvOrderState;
    this.itemTvOrderTime = itemTvOrderTime;
    this.itemTvUserName = itemTvUserName;
    this.viewCenter = viewCenter;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistributionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; callers that need it in a container
    // add getRoot() themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistributionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout itself rather than parent,
    // which bind requires. addView does the attaching instead and throws if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.item_distribution_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistributionOrderBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups follow this order, so the exception names the earliest missing view; for instance,
      // if item_card_image and view_line are both absent, the message reports item_card_image.
      id = R.id.item_card_icon;
      CardView itemCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemCardIcon == null) {
        break missingId;
      }

      id = R.id.item_card_image;
      CardView itemCardImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCardImage == null) {
        break missingId;
      }

      id = R.id.item_iv_good_image;
      ImageView itemIvGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (itemIvGoodImage == null) {
        break missingId;
      }

      id = R.id.item_iv_user_icon;
      ImageView itemIvUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvUserIcon == null) {
        break missingId;
      }

      id = R.id.item_tv_good_name;
      MTextView itemTvGoodName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvGoodName == null) {
        break missingId;
      }

      // Each lookup reassigns id before calling findChildViewById, which keeps the value used
      // after the block in step with the view that failed.
      id = R.id.item_tv_order_distribution_price;
      MTextView itemTvOrderDistributionPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvOrderDistributionPrice == null) {
        break missingId;
      }

      id = R.id.item_tv_order_no;
      MTextView itemTvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (itemTvOrderNo == null) {
        break missingId;
      }

      id = R.id.item_tv_order_price;
      MTextView itemTvOrderPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemTvOrderPrice == null) {
        break missingId;
      }

      id = R.id.item_tv_order_state;
      MTextView itemTvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (itemTvOrderState == null) {
        break missingId;
      }

      id = R.id.item_tv_order_time;
      MTextView itemTvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvOrderTime == null) {
        break missingId;
      }

      id = R.id.item_tv_user_name;
      MTextView itemTvUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvUserName == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast is unchecked until this line, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all thirteen children were found.
      return new ItemDistributionOrderBinding((ConstraintLayout) rootView, itemCardIcon,
          itemCardImage, itemIvGoodImage, itemIvUserIcon, itemTvGoodName,
          itemTvOrderDistributionPrice, itemTvOrderNo, itemTvOrderPrice, itemTvOrderState,
          itemTvOrderTime, itemTvUserName, viewCenter, viewLine);
    }
    // getResourceName yields the full name, such as package:id/view_center, so the message points
    // at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
