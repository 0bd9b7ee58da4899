/*
 * Binds the R.layout.activity_test_font layout, which exposes no child views, only its
 * LinearLayout root through getRoot. Because there are no lookups, bind can fail only on a null or
 * wrongly typed root.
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

public final class ActivityTestFontBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityTestFontBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestFontBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached; if attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_test_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestFontBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit null check is the only thing that rejects a missing
    // root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root makes this cast throw ClassCastException.
    return new ActivityTestFontBinding((LinearLayout) rootView);
  }
}
