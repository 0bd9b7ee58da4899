/*
 * Binds the full-reduction style layout: an activity image, two text labels and hour, minute and
 * second MTextViews that the code using it fills in as a countdown. An inflate overload builds the
 * view tree, and bind checks that every required child exists before it creates the holder. The
 * root RelativeLayout is exposed through getRoot and also through llBg, so both refer to the same
 * view.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ViewGoodsFullReductionStyleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActivity;

  /**
   * This is the same view as rootView, because bind takes it from the root cast and does no id
   * lookup for it.
   */
  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final TextView tvCountDownTitle;

  @NonNull
  public final TextView tvFullReduction;

  @NonNull
  public final MTextView tvHour;

  @NonNull
  public final MTextView tvMinute;

  @NonNull
  public final MTextView tvSecond;

  private ViewGoodsFullReductionStyleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivActivity, @NonNull RelativeLayout llBg,
      @NonNull TextView tvCountDownTitle, @NonNull TextView tvFullReduction,
      @NonNull MTextView tvHour, @NonNull MTextView tvMinute, @NonNull MTextView tvSecond) {
    this.rootView = rootView;
    this.ivActivity = ivActivity;
    this.llBg = llBg;
    this.tvCountDownTitle = tvCountDownTitle;
    this.tvFullReduction = tvFullReduction;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with a null parent and no attaching, for callers that add the root
   * themselves.
   */
  @NonNull
  public static ViewGoodsFullReductionStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsFullReductionStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the root itself; if the caller asks for it, the root
    // is added to the parent on the next line.
    View root = inflater.inflate(R.layout.view_goods_full_reduction_style, parent, false);
    // If this is true while parent is null, the call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsFullReductionStyleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup runs in the order written, and the first null breaks out of the block; for
    // example, if tvHour is found but tvMinute is not, id is left at R.id.tvMinute.
    missingId: {
      id = R.id.ivActivity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after ivActivity
      // has been checked.
      RelativeLayout llBg = (RelativeLayout) rootView;

      id = R.id.tvCountDownTitle;
      TextView tvCountDownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTitle == null) {
        break missingId;
      }

      id = R.id.tvFullReduction;
      TextView tvFullReduction = ViewBindings.findChildViewById(rootView, id);
      if (tvFullReduction == null) {
        break missingId;
      }

      id = R.id.tvHour;
      MTextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      MTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      MTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      return new ViewGoodsFullReductionStyleBinding((RelativeLayout) rootView, ivActivity, llBg,
          tvCountDownTitle, tvFullReduction, tvHour, tvMinute, tvSecond);
    }
    // The error message ends with the resource name of the first missing id, which ties the
    // failure to the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
