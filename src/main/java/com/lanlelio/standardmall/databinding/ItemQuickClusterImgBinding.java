/*
 * Gives typed access to the views of the item_quick_cluster_img layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required child by id and
 * either returns a binding with final references or throws, naming the first id it could not find.
 * A binding can only be made through these static methods, because the constructor is private.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class ItemQuickClusterImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivQuickCluster;

  @NonNull
  public final RelativeLayout rlImg;

  private ItemQuickClusterImgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivQuickCluster, @NonNull RelativeLayout rlImg) {
    this.rootView = rootView;
    this.ivQuickCluster = ivQuickCluster;
    this.rlImg = rlImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickClusterImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickClusterImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. When attachToParent is true, the view is added
    // afterwards with addView, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.item_quick_cluster_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickClusterImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivQuickCluster;
      ImageView ivQuickCluster = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickCluster == null) {
        break missingId;
      }

      // rlImg is the root itself, cast rather than searched for, so rlImg and getRoot() return the
      // same object.
      RelativeLayout rlImg = (RelativeLayout) rootView;

      return new ItemQuickClusterImgBinding((RelativeLayout) rootView, ivQuickCluster, rlImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
