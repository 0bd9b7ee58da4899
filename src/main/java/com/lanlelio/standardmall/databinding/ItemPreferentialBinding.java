/*
 * Inflates the item_preferential layout under a CardView root and exposes three children: a
 * LinearLayout, a store-name MTextView and a RecyclerView. inflate creates the tree and passes it
 * to bind. bind resolves the three ids in order and throws with the name of the first one missing,
 * so a returned instance always holds all three views.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemPreferentialBinding implements ViewBinding {
  /**
   * CardView is the root type that bind casts to, and getRoot returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout itemLayoutMaxOutSelect;

  @NonNull
  public final MTextView itemTvStoreName;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private. It runs only after bind has found all three children.
   */
  private ItemPreferentialBinding(@NonNull CardView rootView,
      @NonNull LinearLayout itemLayoutMaxOutSelect, @NonNull MTextView itemTvStoreName,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.itemLayoutMaxOutSelect = itemLayoutMaxOutSelect;
    this.itemTvStoreName = itemTvStoreName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferentialBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card itself rather than the parent; attaching, if requested,
    // happens below.
    View root = inflater.inflate(R.layout.item_preferential, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferentialBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If item_layout_max_out_select is absent, the break happens with id still set to it, so
      // that name is reported and the store-name and list lookups are skipped.
      id = R.id.item_layout_max_out_select;
      LinearLayout itemLayoutMaxOutSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemLayoutMaxOutSelect == null) {
        break missingId;
      }

      id = R.id.item_tv_store_name;
      MTextView itemTvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvStoreName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView.
      return new ItemPreferentialBinding((CardView) rootView, itemLayoutMaxOutSelect, itemTvStoreName,
          recyclerView);
    }
    // Reports the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
