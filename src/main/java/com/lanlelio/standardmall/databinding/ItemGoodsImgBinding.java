/*
 * Wraps an item_goods_img layout whose root is itself the only bound view. That ImageView is
 * exposed both through getRoot and through the img field. inflate builds the view and passes it to
 * bind, which casts it instead of searching by ID.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlelio.standardmall.R;

/**
 * Layout wrapper for item_goods_img.
 */
public final class ItemGoodsImgBinding implements ViewBinding {

  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView img;

  private ItemGoodsImgBinding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @NonNull
  @Override
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated ImageView; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.item_goods_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsImgBinding bind(@NonNull View rootView) {
    // A null view fails here with the message "rootView" before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // img and rootView end up as the same object; the cast throws ClassCastException if the view
    // is not an ImageView.
    ImageView img = (ImageView) rootView;

    return new ItemGoodsImgBinding((ImageView) rootView, img);
  }
}
