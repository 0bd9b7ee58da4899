/*
 * Binds the item_account_cancel_content layout, which exposes no child views, so the binding
 * carries only its LinearLayout root. inflate creates the view, attaches it when asked, and passes
 * it to bind, which wraps it.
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

public final class ItemAccountCancelContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemAccountCancelContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountCancelContentBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountCancelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_account_cancel_content, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountCancelContentBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root is rejected here explicitly with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to check, the only requirement is that the root be a LinearLayout;
    // otherwise this cast throws ClassCastException.
    return new ItemAccountCancelContentBinding((LinearLayout) rootView);
  }
}
