/*
 * Gives typed access to the follow_store_title layout: a root LinearLayout holding the ivSearch
 * ImageView, a TitleView and the tvEdit TextView. Both inflate overloads funnel into bind, which
 * looks up the three views under the root in ID-name order and either returns a complete instance
 * or throws for the first one missing.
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
import com.lanlelio.standardmall.widget.TitleView;

public final class FollowStoreTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Must be declared as TitleView, or a subclass, under titleView; another class there makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvEdit;

  private FollowStoreTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSearch,
      @NonNull TitleView titleView, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.titleView = titleView;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowStoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply parent-based layout params without
    // attaching; the flag below does the attaching and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.follow_store_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowStoreTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Only reached once all three lookups returned a view, so no field of the result is null.
      return new FollowStoreTitleBinding((LinearLayout) rootView, ivSearch, titleView, tvEdit);
    }
    // Resource name of the first missing ID, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
