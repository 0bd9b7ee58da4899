/*
 * Wraps a filter row layout whose root is itself an MTextView, so the root and itemFilterName are
 * the same object. Callers either inflate the layout here or pass an existing root to bind, which
 * casts the root and looks up no children.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemFilterItemBinding implements ViewBinding {
  @NonNull
  private final MTextView rootView;

  @NonNull
  public final MTextView itemFilterName;

  private ItemFilterItemBinding(@NonNull MTextView rootView, @NonNull MTextView itemFilterName) {
    this.rootView = rootView;
    this.itemFilterName = itemFilterName;
  }

  @Override
  @NonNull
  public MTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout parameters, and attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not an MTextView.
    MTextView itemFilterName = (MTextView) rootView;

    return new ItemFilterItemBinding((MTextView) rootView, itemFilterName);
  }
}
