/*
 * Gives typed access to the dialog_progress layout: a root LinearLayout with the avi
 * AVLoadingIndicatorView, the ivProgress ImageView and the message TextView. bind is the single
 * point where views are looked up, in ID-name order, and the inflate overloads only build the tree
 * before handing it over, so a returned instance always has all three views.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the com.wang.avi library; bind needs the layout to declare that class, or a
   * subclass, under the avi ID.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView ivProgress;

  @NonNull
  public final TextView message;

  private DialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull ImageView ivProgress,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.avi = avi;
    this.ivProgress = ivProgress;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it with no check.
    View root = inflater.inflate(R.layout.dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.iv_progress;
      ImageView ivProgress = ViewBindings.findChildViewById(rootView, id);
      if (ivProgress == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      return new DialogProgressBinding((LinearLayout) rootView, avi, ivProgress, message);
    }
    // id still holds the ID of the lookup that failed, e.g. R.id.message when avi and iv_progress
    // were found, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
