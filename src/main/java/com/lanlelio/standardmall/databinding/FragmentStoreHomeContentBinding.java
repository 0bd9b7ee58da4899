/*
 * Binds the store home content layout: a LinearLayout root containing a RecyclerView and a
 * SmartRefreshLayout. inflate reads R.layout.fragment_store_home_content and passes the root to
 * bind. bind resolves both ids in order and builds the binding, or throws naming the first id it
 * could not find.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStoreHomeContentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvStoreHome;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentStoreHomeContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStoreHome, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.rvStoreHome = rvStoreHome;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreHomeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreHomeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout root. A non-null parent only shapes its
    // LayoutParams until the explicit addView.
    View root = inflater.inflate(R.layout.fragment_store_home_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreHomeContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // rvStoreHome is looked up first, so if both views are absent the message names rvStoreHome.
      id = R.id.rvStoreHome;
      RecyclerView rvStoreHome = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreHome == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, else ClassCastException.
      return new FragmentStoreHomeContentBinding((LinearLayout) rootView, rvStoreHome,
          smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
