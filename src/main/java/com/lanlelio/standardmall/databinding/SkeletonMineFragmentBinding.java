/*
 * Wraps the skeleton_mine_fragment layout, whose root is a LinearLayout and whose children are not
 * kept as fields. Both inflate overloads end in bind, and a caller can also pass an already
 * inflated root straight to bind; getRoot then returns that root.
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

public final class SkeletonMineFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonMineFragmentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so parent only supplies layout parameters. It is
    // added by addView only when attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.skeleton_mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonMineFragmentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with a message naming
    // the parameter. A non-null root that is not a LinearLayout fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SkeletonMineFragmentBinding((LinearLayout) rootView);
  }
}
