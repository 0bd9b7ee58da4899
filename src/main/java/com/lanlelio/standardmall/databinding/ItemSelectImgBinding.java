/*
 * Gives typed access to the item_select_img layout, which has the same two ImageView ids as
 * item_select_img_big but a RelativeLayout root and no llUpload. inflate builds the tree and
 * passes its root to bind. bind finds ivUpload, then ivUploadClose, and returns a binding or
 * throws naming the first id not found.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class ItemSelectImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ImageView ivUploadClose;

  private ItemSelectImgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUpload,
      @NonNull ImageView ivUploadClose) {
    this.rootView = rootView;
    this.ivUpload = ivUpload;
    this.ivUploadClose = ivUploadClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in this call even when attachToParent is true. The root is added with
    // addView afterwards, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_select_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectImgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivUpload;
      // ivUpload is looked up first, so if both are missing the message names ivUpload.
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.ivUploadClose;
      ImageView ivUploadClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadClose == null) {
        break missingId;
      }

      // A root other than a RelativeLayout fails this cast with ClassCastException.
      return new ItemSelectImgBinding((RelativeLayout) rootView, ivUpload, ivUploadClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
