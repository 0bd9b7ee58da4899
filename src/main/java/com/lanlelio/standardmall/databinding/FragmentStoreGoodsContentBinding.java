/*
 * Wraps the store goods content layout, whose RelativeLayout root holds one CustomRecyclerView.
 * inflate passes the root to bind, which finds that view or throws with its resource name.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;

public final class FragmentStoreGoodsContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null on a constructed binding, since bind throws before construction when the lookup
   * fails.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  private FragmentStoreGoodsContentBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreGoodsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreGoodsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the root detached, so this method, not the inflater, decides whether to add it
    // to parent.
    View root = inflater.inflate(R.layout.fragment_store_goods_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreGoodsContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With a single lookup, any missing-view exception from this method names recyclerView.
      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Needs a RelativeLayout root; another root class throws ClassCastException.
      return new FragmentStoreGoodsContentBinding((RelativeLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
