/*
 * Binds the group booking style layout, which shows a countdown title, hour, minute and second
 * MTextViews, two price fields and a sales label. inflate creates the layout and hands it to bind,
 * which finds the seven children by id and throws as soon as one is missing. The root
 * RelativeLayout is both getRoot and the llBg field.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ViewGoodsGroupBookingStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root itself, so changes to llBg, such as its background, apply to the whole
   * layout.
   */
  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final TextView tvCountDownTitle;

  @NonNull
  public final MTextView tvHour;

  @NonNull
  public final MTextView tvMarkPrice;

  @NonNull
  public final MTextView tvMinute;

  @NonNull
  public final MTextView tvOtPrice;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final MTextView tvSecond;

  private ViewGoodsGroupBookingStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llBg, @NonNull TextView tvCountDownTitle, @NonNull MTextView tvHour,
      @NonNull MTextView tvMarkPrice, @NonNull MTextView tvMinute, @NonNull MTextView tvOtPrice,
      @NonNull TextView tvSale, @NonNull MTextView tvSecond) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvCountDownTitle = tvCountDownTitle;
    this.tvHour = tvHour;
    this.tvMarkPrice = tvMarkPrice;
    this.tvMinute = tvMinute;
    this.tvOtPrice = tvOtPrice;
    this.tvSale = tvSale;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller must attach getRoot to a container itself.
   */
  @NonNull
  public static ViewGoodsGroupBookingStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsGroupBookingStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater; attachToParent alone decides whether addView
    // runs, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_goods_group_booking_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsGroupBookingStyleBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root that is not a RelativeLayout throws
    // ClassCastException before any id is checked.
    missingId: {
      RelativeLayout llBg = (RelativeLayout) rootView;

      // From here on, id records the lookup in progress so that the code after the block can
      // report which view was missing.
      id = R.id.tvCountDownTitle;
      TextView tvCountDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTitle == null) {
        break missingId;
      }

      id = R.id.tvHour;
      MTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMarkPrice;
      MTextView tvMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkPrice == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      MTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvOtPrice;
      MTextView tvOtPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOtPrice == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor means all seven children were found.
      id = R.id.tvSecond;
      MTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      return new ViewGoodsGroupBookingStyleBinding((RelativeLayout) rootView, llBg, tvCountDownTitle,
          tvHour, tvMarkPrice, tvMinute, tvOtPrice, tvSale, tvSecond);
    }
    // For example, if tvOtPrice is absent, id still holds R.id.tvOtPrice and the exception names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
