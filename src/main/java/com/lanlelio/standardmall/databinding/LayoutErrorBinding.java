/*
 * Binds the error-state layout. It exposes an error text, an image, and the root LinearLayout
 * again as llError. inflate loads the resource and passes the root to bind. bind checks children
 * in field order and throws naming the first one missing.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class LayoutErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ImageView loadingErrorimg;

  private LayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
      @NonNull LinearLayout llError, @NonNull ImageView loadingErrorimg) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.llError = llError;
    this.loadingErrorimg = loadingErrorimg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // The text is looked up before the root cast. A missing text is reported even if the root
      // has the wrong type.
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // llError is the root, not a child. It needs no id, so id stays at the error text's value
      // until the next assignment.
      LinearLayout llError = (LinearLayout) rootView;

      id = R.id.loading_errorimg;
      ImageView loadingErrorimg = ViewBindings.findChildViewById(rootView, id);
      if (loadingErrorimg == null) {
        break missingId;
      }

      // rootView and llError are the same view. Changing one through either field affects both.
      return new LayoutErrorBinding((LinearLayout) rootView, errorText, llError, loadingErrorimg);
    }
    // id is either the text id or the image id, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
