/*
 * Wraps an item_group_dialog_footer layout that exposes no child views, only its RLinearLayout
 * root through getRoot. inflate builds the view, and bind wraps it after a null check.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlelio.standardmall.R;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Layout wrapper for item_group_dialog_footer.
 */
public final class ItemGroupDialogFooterBinding implements ViewBinding {

  @NonNull
  private final RLinearLayout rootView;

  private ItemGroupDialogFooterBinding(@NonNull RLinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupDialogFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupDialogFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps root as the footer view itself; parent must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_group_dialog_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupDialogFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookups are needed, so there is no labeled block. The cast throws if the root is not
    // an RLinearLayout.
    return new ItemGroupDialogFooterBinding((RLinearLayout) rootView);
  }
}
