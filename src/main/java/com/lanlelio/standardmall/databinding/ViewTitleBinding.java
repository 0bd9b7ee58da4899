/*
 * Binds a title bar layout whose RelativeLayout root holds a left image, a title MTextView, and a
 * right MTextView alongside a right image. Both inflate methods build the tree and pass its root
 * to bind, which can also be called on a tree inflated elsewhere. bind checks the root's class
 * first, then looks up the four children by id. It throws a NullPointerException naming the first
 * missing id, or else returns an instance with every field non-null.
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
import com.lanlelio.standardmall.widget.MTextView;

public final class ViewTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root cast rather than from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout titleviewLayout;

  @NonNull
  public final ImageView titleviewLeft;

  @NonNull
  public final MTextView titleviewRight;

  @NonNull
  public final ImageView titleviewRightImage;

  @NonNull
  public final MTextView titleviewTitle;

  /**
   * Only bind calls this, after the root cast and all four lookups have succeeded.
   */
  private ViewTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout titleviewLayout, @NonNull ImageView titleviewLeft,
      @NonNull MTextView titleviewRight, @NonNull ImageView titleviewRightImage,
      @NonNull MTextView titleviewTitle) {
    this.rootView = rootView;
    this.titleviewLayout = titleviewLayout;
    this.titleviewLeft = titleviewLeft;
    this.titleviewRight = titleviewRight;
    this.titleviewRightImage = titleviewRightImage;
    this.titleviewTitle = titleviewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and with no parent layout params; the caller decides where getRoot()
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the returned view; with attachToParent true, the following
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.view_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any id is assigned, so a root that is not a RelativeLayout fails
      // here with a ClassCastException before any child is searched.
      RelativeLayout titleviewLayout = (RelativeLayout) rootView;

      id = R.id.titleview_left;
      ImageView titleviewLeft = ViewBindings.findChildViewById(rootView, id);
      if (titleviewLeft == null) {
        break missingId;
      }

      id = R.id.titleview_right;
      MTextView titleviewRight = ViewBindings.findChildViewById(rootView, id);
      if (titleviewRight == null) {
        break missingId;
      }

      // Declared as ImageView while titleview_right is an MTextView, so the two right-hand ids
      // must hold views of these respective classes for the casts to succeed.
      id = R.id.titleview_right_image;
      ImageView titleviewRightImage = ViewBindings.findChildViewById(rootView, id);
      if (titleviewRightImage == null) {
        break missingId;
      }

      id = R.id.titleview_title;
      MTextView titleviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (titleviewTitle == null) {
        break missingId;
      }

      return new ViewTitleBinding((RelativeLayout) rootView, titleviewLayout, titleviewLeft,
          titleviewRight, titleviewRightImage, titleviewTitle);
    }
    // For example, if titleview_left and titleview_right are found but titleview_right_image is
    // not, id equals R.id.titleview_right_image and the message ends with
    // package:id/titleview_right_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
