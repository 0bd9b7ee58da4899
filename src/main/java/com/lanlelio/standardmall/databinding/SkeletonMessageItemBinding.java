/*
 * Binds the skeleton_message_item layout: a RelativeLayout root holding content and title as
 * plain-View placeholders, plus an RLinearLayout redDot. bind finds content, redDot and title in
 * that order. The first one missing breaks out of the labelled block to a shared throw that names
 * it.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.ruffian.library.widget.RLinearLayout;

public final class SkeletonMessageItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View content;

  /**
   * The only child with a concrete layout type; the other two are plain Views.
   */
  @NonNull
  public final RLinearLayout redDot;

  @NonNull
  public final View title;

  private SkeletonMessageItemBinding(@NonNull RelativeLayout rootView, @NonNull View content,
      @NonNull RLinearLayout redDot, @NonNull View title) {
    this.rootView = rootView;
    this.content = content;
    this.redDot = redDot;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes layout params only; attaching follows only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.skeleton_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonMessageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.redDot;
      RLinearLayout redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        // If content was found but redDot was not, id is R.id.redDot and the message ends in
        // id/redDot; title is then never looked up.
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout after the lookups; a root of another type fails here
      // with ClassCastException.
      return new SkeletonMessageItemBinding((RelativeLayout) rootView, content, redDot, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
