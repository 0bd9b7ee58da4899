/*
 * Binds the coupon item layout, a CardView tree, to typed fields so callers can reach its child
 * views without repeated lookups. Instances come only from the static factories. Either inflate
 * overload builds the tree from R.layout.view_coupon_item and passes it to bind. bind can also
 * wrap a tree inflated elsewhere. bind finds every required child by ID in a fixed order and hands
 * them all to the private constructor, so a returned binding never holds a null field. If any ID
 * is absent, bind throws rather than returning a partial binding.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ViewCouponItemBinding implements ViewBinding {
  /**
   * The root CardView stays private and is reached only through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardUseButton;

  @NonNull
  public final ImageView ivCouponState;

  @NonNull
  public final LinearLayout layout;

  /**
   * Holds the same object as rootView: bind casts the root itself for this field instead of
   * searching for a child, so this field has no lookup that can fail.
   */
  @NonNull
  public final CardView parent;

  @NonNull
  public final RecyclerView recyclerTips;

  @NonNull
  public final MTextView tvCouponContent;

  @NonNull
  public final MTextView tvCouponPrice;

  @NonNull
  public final MTextView tvCouponTime;

  @NonNull
  public final MTextView tvCouponType;

  @NonNull
  public final MTextView tvCouponUseButton;

  @NonNull
  public final View viewCouponLine;

  @NonNull
  public final View viewLine;

  private ViewCouponItemBinding(@NonNull CardView rootView, @NonNull CardView cardUseButton,
      @NonNull ImageView ivCouponState, @NonNull LinearLayout layout, @NonNull CardView parent,
      @NonNull RecyclerView recyclerTips, @NonNull MTextView tvCouponContent,
      @NonNull MTextView tvCouponPrice, @NonNull MTextView tvCouponTime,
      @NonNull MTextView tvCouponType, @NonNull MTextView tvCouponUseButton,
      @NonNull View viewCouponLine, @NonNull View viewLine) {
    this.rootView = rootView;
    this.cardUseButton = cardUseButton;
    this.ivCouponState = ivCouponState;
    this.layout = layout;
    this.parent = parent;
    this.recyclerTips = recyclerTips;
    this.tvCouponContent = tvCouponContent;
    this.tvCouponPrice = tvCouponPrice;
    this.tvCouponTime = tvCouponTime;
    this.tvCouponType = tvCouponType;
    this.tvCouponUseButton = tvCouponUseButton;
    this.viewCouponLine = viewCouponLine;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the XML layout params of the root are not resolved against any container
    // and nothing is attached, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it build layout params
    // for the root, and attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.view_coupon_item, parent, false);
    // If attachToParent is true, parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after any break it still names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.card_use_button;
      CardView cardUseButton = ViewBindings.findChildViewById(rootView, id);
      if (cardUseButton == null) {
        break missingId;
      }

      id = R.id.iv_coupon_state;
      ImageView ivCouponState = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponState == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      // This is a cast, not a lookup, so a root that is not a CardView fails here with
      // ClassCastException. It runs only after card_use_button, iv_coupon_state and layout have
      // been found.
      CardView parent = (CardView) rootView;

      id = R.id.recycler_tips;
      RecyclerView recyclerTips = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTips == null) {
        break missingId;
      }

      id = R.id.tv_coupon_content;
      MTextView tvCouponContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponContent == null) {
        break missingId;
      }

      id = R.id.tv_coupon_price;
      MTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_coupon_time;
      MTextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTime == null) {
        break missingId;
      }

      id = R.id.tv_coupon_type;
      MTextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponType == null) {
        break missingId;
      }

      id = R.id.tv_coupon_use_button;
      MTextView tvCouponUseButton = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponUseButton == null) {
        break missingId;
      }

      id = R.id.view_coupon_line;
      View viewCouponLine = ViewBindings.findChildViewById(rootView, id);
      if (viewCouponLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root is cast to CardView again for
      // rootView, so rootView and parent refer to one object.
      return new ViewCouponItemBinding((CardView) rootView, cardUseButton, ivCouponState, layout,
          parent, recyclerTips, tvCouponContent, tvCouponPrice, tvCouponTime, tvCouponType,
          tvCouponUseButton, viewCouponLine, viewLine);
    }
    // Example: if card_use_button is found but iv_coupon_state is not, id still holds
    // R.id.iv_coupon_state, the later views are never checked, and the message ends with that ID's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
