/*
 * Inflates the item_quick_cluster layout and binds its LinearLayout root together with three
 * children: a RelativeLayout, a RecyclerView and a TextView. bind takes llGroup from the root
 * itself and looks up the other three by id, throwing with the name of the first one missing. A
 * returned instance therefore has all four fields non-null, and llGroup and getRoot() refer to one
 * view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class ItemQuickClusterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final RelativeLayout rlShareBill;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvGroupBook;

  /**
   * Private. When called from bind, rootView and llGroup are the same object.
   */
  private ItemQuickClusterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llGroup,
      @NonNull RelativeLayout rlShareBill, @NonNull RecyclerView rvImg,
      @NonNull TextView tvGroupBook) {
    this.rootView = rootView;
    this.llGroup = llGroup;
    this.rlShareBill = rlShareBill;
    this.rvImg = rvImg;
    this.tvGroupBook = tvGroupBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickClusterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing is attached and no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickClusterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the return value the item root, which bind casts and searches.
    View root = inflater.inflate(R.layout.item_quick_cluster, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickClusterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // llGroup is the root view itself, so it is obtained by cast rather than by an id lookup,
      // and it can never trigger the missing-view report.
      LinearLayout llGroup = (LinearLayout) rootView;

      // The first lookup that fails decides the report. A missing rlShareBill is named even if
      // rvImg and tvGroupBook are also absent.
      id = R.id.rlShareBill;
      RelativeLayout rlShareBill = ViewBindings.findChildViewById(rootView, id);
      if (rlShareBill == null) {
        break missingId;
      }

      id = R.id.rvImg;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tvGroupBook;
      TextView tvGroupBook = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupBook == null) {
        break missingId;
      }

      // The root is cast again here, and both casts throw a ClassCastException if it is not a
      // LinearLayout.
      return new ItemQuickClusterBinding((LinearLayout) rootView, llGroup, rlShareBill, rvImg,
          tvGroupBook);
    }
    // Reports the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
