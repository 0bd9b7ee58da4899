/*
 * Inflates the activity_distribution_poster layout and keeps typed references to its background
 * image, title bar and apply text in final fields. Both inflate overloads pass the inflated root
 * to bind. bind looks up the three children in a fixed order and builds an instance only when all
 * are found; a missing child ends in an exception instead of a partly filled binding.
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
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityDistributionPosterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvApply;

  private ActivityDistributionPosterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBg, @NonNull TitleView titleView, @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.titleView = titleView;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_distribution_poster, parent, false);
    // When attachToParent is true a null parent fails here with NullPointerException, after
    // inflation has already run.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionPosterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the reported ID is the first
      // missing one of ivBg, titleView and tvApply.
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      // The cast runs only after all three lookups pass; a root that is not a RelativeLayout fails
      // here with ClassCastException instead of the missing-view message.
      return new ActivityDistributionPosterBinding((RelativeLayout) rootView, ivBg, titleView,
          tvApply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
