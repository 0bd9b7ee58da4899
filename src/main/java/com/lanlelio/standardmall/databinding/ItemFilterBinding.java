/*
 * Binds the item_filter layout, a LinearLayout holding a title, a RecyclerView and a second
 * MTextView, to typed fields. bind casts the root into itemLayout, then finds item_tv_filer_title,
 * recyclerView and tv_select_type in that order. It throws a NullPointerException that names the
 * first missing one. itemLayout and getRoot() are the same object.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final MTextView itemTvFilerTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MTextView tvSelectType;

  private ItemFilterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull MTextView itemTvFilerTitle, @NonNull RecyclerView recyclerView,
      @NonNull MTextView tvSelectType) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemTvFilerTitle = itemTvFilerTitle;
    this.recyclerView = recyclerView;
    this.tvSelectType = tvSelectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() in a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root comes back because attachToRoot is false; attaching is left to addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken by cast, not by lookup, so it can never be missing; a root of another type throws
      // ClassCastException here before any child is checked.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.item_tv_filer_title;
      MTextView itemTvFilerTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTvFilerTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      MTextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as itemLayout, so both fields refer to
      // one view.
      return new ItemFilterBinding((LinearLayout) rootView, itemLayout, itemTvFilerTitle,
          recyclerView, tvSelectType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
