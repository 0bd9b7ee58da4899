/*
 * Ties one logistics-step row layout to typed view references. inflate loads
 * R.layout.item_logistics_details and hands its root to bind, which looks up eight child views by
 * ID and builds the binding with the root cast to RelativeLayout. bind is also callable directly
 * on an existing view, and both paths share its lookup order and its NullPointerException on a
 * missing view.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemLogisticsDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linStep;

  @NonNull
  public final MTextView tvStatus;

  @NonNull
  public final MTextView tvStepContent;

  @NonNull
  public final MTextView tvStepTime;

  @NonNull
  public final View viewStep;

  @NonNull
  public final View viewStepBottom;

  @NonNull
  public final View viewStepTop;

  /**
   * Reached only from bind once all eight lookups succeeded, so every field is non-null.
   */
  private ItemLogisticsDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linContent, @NonNull LinearLayout linStep, @NonNull MTextView tvStatus,
      @NonNull MTextView tvStepContent, @NonNull MTextView tvStepTime, @NonNull View viewStep,
      @NonNull View viewStepBottom, @NonNull View viewStepTop) {
    this.rootView = rootView;
    this.linContent = linContent;
    this.linStep = linStep;
    this.tvStatus = tvStatus;
    this.tvStepContent = tvStepContent;
    this.tvStepTime = tvStepTime;
    this.viewStep = viewStep;
    this.viewStepBottom = viewStepBottom;
    this.viewStepTop = viewStepTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams because the inflater is never asked to attach; attaching
   * is done by addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemLogisticsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_logistics_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from lin_content to viewStepTop and stop at the first null, so with viewStep and
   * viewStepTop both absent the error names viewStep. A root that is not a ViewGroup fails at the
   * first lookup, because findChildViewById then returns null.
   */
  @NonNull
  public static ItemLogisticsDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, R.id.lin_content);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_step;
      LinearLayout linStep = ViewBindings.findChildViewById(rootView, R.id.lin_step);
      if (linStep == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MTextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tvStatus);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStepContent;
      MTextView tvStepContent = ViewBindings.findChildViewById(rootView, R.id.tvStepContent);
      if (tvStepContent == null) {
        break missingId;
      }

      id = R.id.tvStepTime;
      MTextView tvStepTime = ViewBindings.findChildViewById(rootView, R.id.tvStepTime);
      if (tvStepTime == null) {
        break missingId;
      }

      id = R.id.viewStep;
      View viewStep = ViewBindings.findChildViewById(rootView, R.id.viewStep);
      if (viewStep == null) {
        break missingId;
      }

      id = R.id.viewStepBottom;
      View viewStepBottom = ViewBindings.findChildViewById(rootView, R.id.viewStepBottom);
      if (viewStepBottom == null) {
        break missingId;
      }

      id = R.id.viewStepTop;
      View viewStepTop = ViewBindings.findChildViewById(rootView, R.id.viewStepTop);
      if (viewStepTop == null) {
        break missingId;
      }

      // A root that holds all children but is not a RelativeLayout throws ClassCastException here.
      return new ItemLogisticsDetailsBinding((RelativeLayout) rootView, linContent, linStep,
          tvStatus, tvStepContent, tvStepTime, viewStep, viewStepBottom, viewStepTop);
    }
    // Failure is a NullPointerException naming the missing ID, e.g.
    // "com.lanlelio.standardmall:id/viewStepTop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
