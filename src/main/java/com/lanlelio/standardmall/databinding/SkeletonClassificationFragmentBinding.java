/*
 * Wraps the LinearLayout root of the skeleton_classification_fragment layout, which binds no child
 * views by ID; both inflate overloads finish in bind.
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

public final class SkeletonClassificationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonClassificationFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonClassificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonClassificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the layout params here. The view is added to parent below only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_classification_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonClassificationFragmentBinding bind(@NonNull View rootView) {
    // Rejects a null root with the message "rootView"; a non-null root of another class fails the
    // cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonClassificationFragmentBinding((LinearLayout) rootView);
  }
}
