/*
 * Binds the item_distribution_details_type2 layout to typed fields: a RelativeLayout root with a
 * title row, a time row, two text views, an MTextView title and a divider. The inflate overloads
 * inflate the layout and pass the root to bind, which resolves all six children before
 * constructing the object. The first lookup that comes back null ends the block and becomes a
 * NullPointerException naming that view's ID.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemDistributionDetailsType2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final View vLine;

  private ItemDistributionDetailsType2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTitle, @NonNull RelativeLayout rlTime, @NonNull TextView tvNum,
      @NonNull TextView tvTime, @NonNull MTextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.rlTime = rlTime;
    this.tvNum = tvNum;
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
  public static ItemDistributionDetailsType2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root, and nothing attaches it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDistributionDetailsType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_distribution_details_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDistributionDetailsType2Binding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.llTitle;
      // llTitle and rlTime are looked up among the descendants like the text views, so the root
      // cannot stand in for either of them.
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rlTime;
      RelativeLayout rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      // Reached only after all six lookups succeeded; the cast is unchecked until here, so a root
      // of another type throws ClassCastException only after the children were found.
      return new ItemDistributionDetailsType2Binding((RelativeLayout) rootView, llTitle, rlTime,
          tvNum, tvTime, tvTitle, vLine);
    }
    // For example, with tvNum present but tvTime absent, id holds R.id.tvTime here and the message
    // names that entry, not tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
