/*
 * Gives typed access to the dialog_group_booking layout: a root RelativeLayout holding the
 * iv_close ImageView, the rvGroupDialog RecyclerView and viewPlace. Inflating uses the given
 * parent only for layout params, optionally attaches the result, and passes it to bind, which
 * looks up the three views in ID-name order and throws for the first one missing.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class DialogGroupBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvGroupDialog;

  /**
   * Typed as plain View, so any view class declared under viewPlace satisfies bind.
   */
  @NonNull
  public final View viewPlace;

  private DialogGroupBookingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvGroupDialog, @NonNull View viewPlace) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvGroupDialog = rvGroupDialog;
    this.viewPlace = viewPlace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGroupBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_group_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvGroupDialog;
      RecyclerView rvGroupDialog = ViewBindings.findChildViewById(rootView, id);
      if (rvGroupDialog == null) {
        break missingId;
      }

      id = R.id.viewPlace;
      View viewPlace = ViewBindings.findChildViewById(rootView, id);
      if (viewPlace == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded; the cast needs the layout's top element to
      // be a RelativeLayout.
      return new DialogGroupBookingBinding((RelativeLayout) rootView, ivClose, rvGroupDialog,
          viewPlace);
    }
    // Only reached through break, with id still holding the failed lookup, e.g. R.id.rvGroupDialog
    // when iv_close was found but the list was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
