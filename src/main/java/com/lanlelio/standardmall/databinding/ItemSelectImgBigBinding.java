/*
 * Gives typed access to the item_select_img_big layout. inflate builds the tree and passes its
 * root to bind. bind finds ivUpload, ivUploadClose and llUpload in that order and returns a
 * binding, or throws a NullPointerException naming the first missing id.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class ItemSelectImgBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ImageView ivUploadClose;

  /**
   * A child found by id under the root, not the root LinearLayout returned by getRoot().
   */
  @NonNull
  public final LinearLayout llUpload;

  private ItemSelectImgBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUpload,
      @NonNull ImageView ivUploadClose, @NonNull LinearLayout llUpload) {
    this.rootView = rootView;
    this.ivUpload = ivUpload;
    this.ivUploadClose = ivUploadClose;
    this.llUpload = llUpload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectImgBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectImgBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_img_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectImgBigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivUpload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.ivUploadClose;
      ImageView ivUploadClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadClose == null) {
        break missingId;
      }

      id = R.id.llUpload;
      // findChildViewById skips the root, so this id must be on a descendant. An id placed only on
      // the root would end in the missing-view exception.
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root is cast to LinearLayout
      // here.
      return new ItemSelectImgBigBinding((LinearLayout) rootView, ivUpload, ivUploadClose,
          llUpload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
