/*
 * Wraps an item_home_advertise layout, a LinearLayout root containing the ImageView ivAdvertise.
 * Callers inflate through either overload, and both end in bind. bind finds ivAdvertise by ID and
 * throws a NullPointerException naming the ID when that view is absent.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

/**
 * Layout wrapper for item_home_advertise.
 */
public final class ItemHomeAdvertiseBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdvertise;

  private ItemHomeAdvertiseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdvertise) {
    this.rootView = rootView;
    this.ivAdvertise = ivAdvertise;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached, and its root gets no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdvertiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_advertise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdvertiseBinding bind(@NonNull View rootView) {
    int id;
    // Break target: control skips past this block to the throw only when a lookup returned null,
    // with id holding that lookup's ID.
    missingId: {
      id = R.id.ivAdvertise;
      // The generic result is cast to ImageView, so a view of a different class under this ID
      // throws ClassCastException.
      ImageView ivAdvertise = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertise == null) {
        break missingId;
      }

      return new ItemHomeAdvertiseBinding((LinearLayout) rootView, ivAdvertise);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
