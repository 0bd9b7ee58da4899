/*
 * Binds the item_distribution_details_type1 layout to typed fields for a RelativeLayout row with
 * three plain text views, one MTextView title and a divider view. Inflation always goes through
 * bind, which first casts the root and then finds five children in a fixed order. It stops at the
 * first absent child with a NullPointerException that names it. layoutItemIntegralDatailsMsg is
 * not a separate child but the root itself, so it and getRoot() return the same object.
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

public final class ItemDistributionDetailsType1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutItemIntegralDatailsMsg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final View vLine;

  private ItemDistributionDetailsType1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutItemIntegralDatailsMsg, @NonNull TextView tvNum,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvTime, @NonNull MTextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.layoutItemIntegralDatailsMsg = layoutItemIntegralDatailsMsg;
    this.tvNum = tvNum;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistributionDetailsType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistributionDetailsType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so addView below does the attaching
    // and bind always receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_distribution_details_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistributionDetailsType1Binding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error. This field is the root itself, not
      // a child found by ID.
      RelativeLayout layoutItemIntegralDatailsMsg = (RelativeLayout) rootView;

      // Lookups run in this order, so when several views are absent only the first, tvNum, is
      // named in the exception.
      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOrderNumber;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemDistributionDetailsType1Binding((RelativeLayout) rootView,
          layoutItemIntegralDatailsMsg, tvNum, tvOrderNumber, tvTime, tvTitle, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
