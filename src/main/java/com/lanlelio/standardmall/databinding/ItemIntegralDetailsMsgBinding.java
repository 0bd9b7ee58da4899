/*
 * Wraps an item_integral_details_msg layout. Its RelativeLayout root, also exposed as
 * layoutItemIntegralDatailsMsg, contains the RelativeLayout moreLayout1ItemIntegralDetailsMsg and
 * four TextViews: tvIntegral, tvOrderNumber, tvTime and tvTitle. Callers go through either inflate
 * overload, which ends in bind. bind takes the root field by cast and the other five by ID. It
 * stops at the first ID with no view and throws a NullPointerException that names it.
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

/**
 * Layout wrapper for item_integral_details_msg.
 */
public final class ItemIntegralDetailsMsgBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same view as rootView.
   */
  @NonNull
  public final RelativeLayout layoutItemIntegralDatailsMsg;

  @NonNull
  public final RelativeLayout moreLayout1ItemIntegralDetailsMsg;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemIntegralDetailsMsgBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutItemIntegralDatailsMsg,
      @NonNull RelativeLayout moreLayout1ItemIntegralDetailsMsg, @NonNull TextView tvIntegral,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutItemIntegralDatailsMsg = layoutItemIntegralDatailsMsg;
    this.moreLayout1ItemIntegralDetailsMsg = moreLayout1ItemIntegralDetailsMsg;
    this.tvIntegral = tvIntegral;
    this.tvOrderNumber = tvOrderNumber;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntegralDetailsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the returned tree is unattached and its root has no parent-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralDetailsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps root as the layout's own root; parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_integral_details_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralDetailsMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first and cannot break out. id is still unassigned here, which compiles
      // because every break below follows an assignment to id.
      RelativeLayout layoutItemIntegralDatailsMsg = (RelativeLayout) rootView;

      id = R.id.moreLayout1ItemIntegralDetailsMsg;
      // Each of the five lookups stores the ID, searches, then breaks on null. They run in field
      // order, so a layout lacking both tvTime and tvTitle reports tvTime.
      RelativeLayout moreLayout1ItemIntegralDetailsMsg = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout1ItemIntegralDetailsMsg == null) {
        break missingId;
      }

      id = R.id.tvIntegral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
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
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only with all five lookups non-null; the root cast must also succeed, or
      // ClassCastException is thrown.
      return new ItemIntegralDetailsMsgBinding((RelativeLayout) rootView, layoutItemIntegralDatailsMsg,
          moreLayout1ItemIntegralDetailsMsg, tvIntegral, tvOrderNumber, tvTime, tvTitle);
    }
    // Names the failing view by its resource name rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
