/*
 * Binds the item_distribution_invite_records layout, a LinearLayout root with two image views and
 * four text views, to typed fields. Inflation ends in bind, which searches for
 * ivDistributorMarker, ivModify, tvDate, tvName, tvNote and tvPhone in that order. It constructs
 * the binding only when all six are found. A missing child ends the labelled block, and the code
 * after it turns the last ID tried into a resource name for a NullPointerException.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemDistributionInviteRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDistributorMarker;

  @NonNull
  public final ImageView ivModify;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final MTextView tvPhone;

  /**
   * Private so that only bind creates instances, which keeps every public field non-null.
   */
  private ItemDistributionInviteRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDistributorMarker, @NonNull ImageView ivModify, @NonNull TextView tvDate,
      @NonNull MTextView tvName, @NonNull TextView tvNote, @NonNull MTextView tvPhone) {
    this.rootView = rootView;
    this.ivDistributorMarker = ivDistributorMarker;
    this.ivModify = ivModify;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDistributionInviteRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created without a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistributionInviteRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs.
    // Attaching, when asked for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_distribution_invite_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistributionInviteRecordsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivDistributorMarker;
      ImageView ivDistributorMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivDistributorMarker == null) {
        break missingId;
      }

      id = R.id.ivModify;
      ImageView ivModify = ViewBindings.findChildViewById(rootView, id);
      if (ivModify == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNote;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      MTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups, so a root of another type throws
      // ClassCastException at this point.
      return new ItemDistributionInviteRecordsBinding((LinearLayout) rootView, ivDistributorMarker,
          ivModify, tvDate, tvName, tvNote, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
