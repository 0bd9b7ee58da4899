/*
 * Binds an image-viewing screen whose LinearLayout root holds two ImageViews, finish and img,
 * found by id under the root. inflate creates the activity_look_img layout and passes it to bind,
 * which throws a NullPointerException naming the first missing id.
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

public final class ActivityLookImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView finish;

  @NonNull
  public final ImageView img;

  /**
   * Private; bind supplies both views only after confirming each is non-null.
   */
  private ActivityLookImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView finish,
      @NonNull ImageView img) {
    this.rootView = rootView;
    this.finish = finish;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind receives the layout's own root. addView below does
    // the attaching when asked, and it needs a non-null parent to do so.
    View root = inflater.inflate(R.layout.activity_look_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // finish is looked up before img; if both are missing, only finish is reported, because the
    // first break ends the search.
    missingId: {
      id = R.id.finish;
      ImageView finish = ViewBindings.findChildViewById(rootView, id);
      if (finish == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      return new ActivityLookImgBinding((LinearLayout) rootView, finish, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
