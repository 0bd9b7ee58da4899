/*
 * Binds the item_deliver_tag layout, a LinearLayout root holding an RView and a title text view,
 * to typed fields. Both inflate overloads end in bind, which looks up itemFacilitiesRightLine
 * first and tvTitle second. The first lookup that returns null stops the search and becomes a
 * NullPointerException naming that ID, so a successful return always carries both views.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RView;

public final class ItemDeliverTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RView itemFacilitiesRightLine;

  @NonNull
  public final MTextView tvTitle;

  private ItemDeliverTagBinding(@NonNull LinearLayout rootView,
      @NonNull RView itemFacilitiesRightLine, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.itemFacilitiesRightLine = itemFacilitiesRightLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deliver_tag, parent, false);
    // The view is added here rather than by the inflater; a null parent with attachToParent true
    // throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverTagBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemFacilitiesRightLine;
      RView itemFacilitiesRightLine = ViewBindings.findChildViewById(rootView, id);
      if (itemFacilitiesRightLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDeliverTagBinding((LinearLayout) rootView, itemFacilitiesRightLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tvTitle is absent, the message ends with its full resource name, of the
    // form package:id/tvTitle.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
