/*
 * Wraps the layout_toast layout, a FrameLayout root with one TextView, toast_tv, as a field. Both
 * inflate methods and a direct bind call pass through bind, which builds the binding only once
 * that TextView is found under the root.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class LayoutToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * LayoutToastCustomBinding looks up the same toast_tv id, but each binding searches only its own
   * root.
   */
  @NonNull
  public final TextView toastTv;

  private LayoutToastBinding(@NonNull FrameLayout rootView, @NonNull TextView toastTv) {
    this.rootView = rootView;
    this.toastTv = toastTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is attached with addView rather
   * than by the inflater.
   */
  @NonNull
  public static LayoutToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.toast_tv;
      TextView toastTv = ViewBindings.findChildViewById(rootView, id);
      if (toastTv == null) {
        break missingId;
      }

      return new LayoutToastBinding((FrameLayout) rootView, toastTv);
    }
    // Only one id is tried, so any failure here names toast_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
