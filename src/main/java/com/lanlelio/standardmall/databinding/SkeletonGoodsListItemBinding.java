/*
 * Wraps the LinearLayout root of the skeleton_goods_list_item layout, which binds no child views
 * by ID. Inflation through either overload ends in bind, which checks and casts the root.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlelio.standardmall.R;

public final class SkeletonGoodsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonGoodsListItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonGoodsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root is built without container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonGoodsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_goods_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonGoodsListItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView"; the cast below throws ClassCastException
    // for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonGoodsListItemBinding((LinearLayout) rootView);
  }
}
