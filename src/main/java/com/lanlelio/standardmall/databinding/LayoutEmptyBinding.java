/*
 * Binds the empty-state layout. Its root LinearLayout doubles as the llEmpty field, and one image
 * child is found by id. inflate loads the resource and calls bind.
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

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final ImageView loadingEmptyimg;

  private LayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull ImageView loadingEmptyimg) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.loadingEmptyimg = loadingEmptyimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // llEmpty is the root itself, cast rather than searched. It and rootView refer to the same
      // object, and no id check can fail for it.
      LinearLayout llEmpty = (LinearLayout) rootView;

      // This image is the only lookup, so its id is the only one the exception below can name.
      id = R.id.loading_emptyimg;
      ImageView loadingEmptyimg = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmptyimg == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as the public llEmpty. A
      // non-LinearLayout root fails at the earlier cast with ClassCastException.
      return new LayoutEmptyBinding((LinearLayout) rootView, llEmpty, loadingEmptyimg);
    }
    // Reachable only when the image lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
