/*
 * Binds item_confirm_order_info_item, a LinearLayout root holding two ImageViews and three
 * MTextViews for title, tips and price. inflate creates the view tree and passes it to bind. bind
 * fetches the five children by id in a fixed order and builds the binding, or throws on the first
 * id that is absent. The binding holds nothing but the view references, so each instance belongs
 * to exactly one inflated layout.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemConfirmOrderInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOrderInfoArrow;

  @NonNull
  public final ImageView imgOrderInfoRecommend;

  @NonNull
  public final MTextView tvOrderInfoPrice;

  @NonNull
  public final MTextView tvOrderInfoTips;

  @NonNull
  public final MTextView tvOrderInfoTitle;

  private ItemConfirmOrderInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOrderInfoArrow, @NonNull ImageView imgOrderInfoRecommend,
      @NonNull MTextView tvOrderInfoPrice, @NonNull MTextView tvOrderInfoTips,
      @NonNull MTextView tvOrderInfoTitle) {
    this.rootView = rootView;
    this.imgOrderInfoArrow = imgOrderInfoArrow;
    this.imgOrderInfoRecommend = imgOrderInfoRecommend;
    this.tvOrderInfoPrice = tvOrderInfoPrice;
    this.tvOrderInfoTips = tvOrderInfoTips;
    this.tvOrderInfoTitle = tvOrderInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmOrderInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_confirm_order_info_item, parent, false);
    // The parent only informs layout params here, and attaching is a separate addView.
    // attachToParent true with a null parent fails at that call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmOrderInfoItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Example: with tvOrderInfoTips missing, three lookups succeed, the block exits at that check,
    // and the message names tvOrderInfoTips. tvOrderInfoTitle is never searched.
    missingId: {
      id = R.id.imgOrderInfoArrow;
      ImageView imgOrderInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderInfoArrow == null) {
        break missingId;
      }

      id = R.id.imgOrderInfoRecommend;
      ImageView imgOrderInfoRecommend = ViewBindings.findChildViewById(rootView, id);
      if (imgOrderInfoRecommend == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoPrice;
      MTextView tvOrderInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoPrice == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoTips;
      MTextView tvOrderInfoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoTips == null) {
        break missingId;
      }

      id = R.id.tvOrderInfoTitle;
      MTextView tvOrderInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfoTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast requires a LinearLayout top
      // element.
      return new ItemConfirmOrderInfoItemBinding((LinearLayout) rootView, imgOrderInfoArrow,
          imgOrderInfoRecommend, tvOrderInfoPrice, tvOrderInfoTips, tvOrderInfoTitle);
    }
    // The resource name is resolved from the root's Resources, so the message shows the id's name
    // and not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
