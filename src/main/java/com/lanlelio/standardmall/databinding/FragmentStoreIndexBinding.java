/*
 * Binds the store index layout, a LinearLayout root holding a CustomRecyclerView and a
 * SmartRefreshLayout. inflate reads R.layout.fragment_store_index and hands the root to bind. bind
 * checks both ids in order and either builds the binding or throws with the first missing id's
 * resource name.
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
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStoreIndexBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView rvStoreGoods;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private FragmentStoreIndexBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView rvStoreGoods, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.rvStoreGoods = rvStoreGoods;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; an attach request is carried out just below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked before smartRefresh, so a layout missing both reports rvStoreGoods.
      id = R.id.rvStoreGoods;
      CustomRecyclerView rvStoreGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreGoods == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentStoreIndexBinding((LinearLayout) rootView, rvStoreGoods, smartRefresh);
    }
    // getResourceName gives the full package:id/name, such as
    // com.lanlelio.standardmall:id/smartRefresh when only the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
