/*
 * Binds the seckill style layout: count and sale labels, a countdown title, hour, minute and
 * second MTextViews and two price MTextViews. Either inflate overload creates the view tree and
 * calls bind. bind checks the eight children by id in a fixed order and throws when it finds the
 * first one missing. The root RelativeLayout is both getRoot and llBg.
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

public final class ViewGoodsSeckillStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, not a separate child, because bind fills it by casting
   * rootView.
   */
  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final TextView tvCount;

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

  private ViewGoodsSeckillStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llBg, @NonNull TextView tvCount, @NonNull TextView tvCountDownTitle,
      @NonNull MTextView tvHour, @NonNull MTextView tvMarkPrice, @NonNull MTextView tvMinute,
      @NonNull MTextView tvOtPrice, @NonNull TextView tvSale, @NonNull MTextView tvSecond) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.tvCount = tvCount;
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
   * No parent is given, so the returned root has no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static ViewGoodsSeckillStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsSeckillStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps control of attaching here, and addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_goods_seckill_style, parent, false);
    // A true flag with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsSeckillStyleBinding bind(@NonNull View rootView) {
    int id;
    // Casting the root comes first, so the wrong root type fails with ClassCastException before
    // the eight id checks.
    missingId: {
      RelativeLayout llBg = (RelativeLayout) rootView;

      // Every step assigns id and then looks it up; a null result breaks out with id naming that
      // view.
      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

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

      // Only if this final lookup succeeds do all eight references reach the constructor.
      id = R.id.tvSecond;
      MTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      return new ViewGoodsSeckillStyleBinding((RelativeLayout) rootView, llBg, tvCount,
          tvCountDownTitle, tvHour, tvMarkPrice, tvMinute, tvOtPrice, tvSale, tvSecond);
    }
    // For example, a missing tvSale stops the lookups before tvSecond and leaves id at
    // R.id.tvSale, so the message names tvSale.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
