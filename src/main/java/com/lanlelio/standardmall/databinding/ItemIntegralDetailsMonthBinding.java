/*
 * Wraps an item_integral_details_month layout: a RelativeLayout root, also exposed as
 * layoutItemIntegralDatailsMonth, containing ivDown, the LinearLayout llMonth and two TextViews,
 * tvMonth and useTvItemIntegralDatailsMonth. inflate builds the tree and passes the root to bind.
 * bind fills four fields by ID lookups and one by casting the root. The first lookup that finds
 * nothing ends bind with a NullPointerException naming that ID, so a binding exists only with all
 * five fields set.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

/**
 * Layout wrapper for item_integral_details_month.
 */
public final class ItemIntegralDetailsMonthBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDown;

  /**
   * Same object as rootView; bind assigns it from the root rather than by ID.
   */
  @NonNull
  public final RelativeLayout layoutItemIntegralDatailsMonth;

  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView useTvItemIntegralDatailsMonth;

  private ItemIntegralDetailsMonthBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDown, @NonNull RelativeLayout layoutItemIntegralDatailsMonth,
      @NonNull LinearLayout llMonth, @NonNull TextView tvMonth,
      @NonNull TextView useTvItemIntegralDatailsMonth) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.layoutItemIntegralDatailsMonth = layoutItemIntegralDatailsMonth;
    this.llMonth = llMonth;
    this.tvMonth = tvMonth;
    this.useTvItemIntegralDatailsMonth = useTvItemIntegralDatailsMonth;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralDetailsMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralDetailsMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so root stays the RelativeLayout. A true flag then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_integral_details_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralDetailsMonthBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivDown, llMonth, tvMonth, useTvItemIntegralDatailsMonth. For example, if llMonth
    // is absent, id is R.id.llMonth at the break and the later two are never searched.
    missingId: {
      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      // A cast, not a lookup, so it sits between lookups without touching id and cannot break out.
      RelativeLayout layoutItemIntegralDatailsMonth = (RelativeLayout) rootView;

      id = R.id.llMonth;
      LinearLayout llMonth = ViewBindings.findChildViewById(rootView, id);
      if (llMonth == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.useTvItemIntegralDatailsMonth;
      TextView useTvItemIntegralDatailsMonth = ViewBindings.findChildViewById(rootView, id);
      if (useTvItemIntegralDatailsMonth == null) {
        break missingId;
      }

      // Both casts of rootView refer to one RelativeLayout, so getRoot and
      // layoutItemIntegralDatailsMonth return the same view.
      return new ItemIntegralDetailsMonthBinding((RelativeLayout) rootView, ivDown,
          layoutItemIntegralDatailsMonth, llMonth, tvMonth, useTvItemIntegralDatailsMonth);
    }
    // Turns the ID that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
