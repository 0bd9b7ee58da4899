/*
 * Wraps a layout whose root is a single ImageView. There are no child lookups: bind casts the
 * root, and both the root and the iv field refer to that one view, so each inflation or bind
 * produces exactly one image reference.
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

public final class ItemLookCertificationBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView iv;

  private ItemLookCertificationBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLookCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_look_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A non-ImageView root throws ClassCastException on the cast below; a null root, despite the
   * NonNull annotation, is reported as NullPointerException with the message rootView.
   */
  @NonNull
  public static ItemLookCertificationBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // iv and rootView are the same object, so changing one through either field changes the other.
    ImageView iv = (ImageView) rootView;

    return new ItemLookCertificationBinding((ImageView) rootView, iv);
  }
}
