/*
 * Wraps an item_home_tag layout: a RelativeLayout root, also exposed as rlTag, holding the
 * TextView tvTag. inflate creates the views, and bind resolves tvTag by ID. When tvTag is missing,
 * bind throws a NullPointerException naming that ID.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

/**
 * Layout wrapper for item_home_tag.
 */
public final class ItemHomeTagBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Always the same view as rootView, because bind assigns it by casting the root.
   */
  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final TextView tvTag;

  private ItemHomeTagBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlTag,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.rlTag = rlTag;
    this.tvTag = tvTag;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with a null parent the root keeps no XML layout params and is added
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      RelativeLayout rlTag = (RelativeLayout) rootView;

      id = R.id.tvTag;
      // Null when no view under rootView carries tvTag's ID. A view of another class with that ID
      // throws ClassCastException here.
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemHomeTagBinding((RelativeLayout) rootView, rlTag, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
