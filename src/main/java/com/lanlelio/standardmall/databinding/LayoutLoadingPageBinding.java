/*
 * Binds the full-page loading layout, a RelativeLayout root holding a progress bar and a text, to
 * typed fields. inflate loads the resource and passes the root to bind. bind finds both children
 * by id and throws with the first missing id's name.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class LayoutLoadingPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLoadingText;

  private LayoutLoadingPageBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLoadingText) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvLoadingText = tvLoadingText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added afterwards, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_loading_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingPageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // The progress bar is checked first. If both children are missing, the exception names it.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLoadingText;
      TextView tvLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. Another root type throws ClassCastException even when
      // both children exist.
      return new LayoutLoadingPageBinding((RelativeLayout) rootView, progressBar, tvLoadingText);
    }
    // id holds the last id assigned before the break, which is the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
