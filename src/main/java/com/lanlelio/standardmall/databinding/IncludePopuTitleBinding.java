/*
 * Binds the include_popu_title layout, whose root view is itself the title text view, so no child
 * lookup is needed. inflate and bind both produce a binding whose two fields point at one
 * MTextView.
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

public final class IncludePopuTitleBinding implements ViewBinding {
  @NonNull
  private final MTextView rootView;

  @NonNull
  public final MTextView tvPopuTitle;

  private IncludePopuTitleBinding(@NonNull MTextView rootView, @NonNull MTextView tvPopuTitle) {
    this.rootView = rootView;
    this.tvPopuTitle = tvPopuTitle;
  }

  @Override
  @NonNull
  public MTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePopuTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // The view stays detached; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePopuTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_popu_title, parent, false);
    // parent must be non-null when this flag is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePopuTitleBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here
    // explicitly with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the title view, so tvPopuTitle and getRoot() return the same object; a root that
    // is not an MTextView fails this cast with ClassCastException.
    MTextView tvPopuTitle = (MTextView) rootView;

    return new IncludePopuTitleBinding((MTextView) rootView, tvPopuTitle);
  }
}
