/*
 * Binds the custom progress dialog layout, whose root is a CardView, to a tips text and a progress
 * bar. inflate loads the resource and hands the root to bind. bind finds both children by id and
 * either builds the holder or throws naming the first absent id.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class LayoutCustomProgressDialogViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView loadingTips;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutCustomProgressDialogViewBinding(@NonNull CardView rootView,
      @NonNull TextView loadingTips, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.loadingTips = loadingTips;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card is returned detached and its layout params are not resolved for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomProgressDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Adding the view is done separately and, when
    // attachToParent is true, needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_custom_progress_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomProgressDialogViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.loading_tips;
      TextView loadingTips = ViewBindings.findChildViewById(rootView, id);
      if (loadingTips == null) {
        break missingId;
      }

      // Reached only if the tips text was found. When both views are missing, the message names
      // the tips text.
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a CardView. Another root type throws ClassCastException even after both
      // lookups succeed.
      return new LayoutCustomProgressDialogViewBinding((CardView) rootView, loadingTips,
          progressBar);
    }
    // id holds whichever id was assigned last before the break, so it identifies the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
