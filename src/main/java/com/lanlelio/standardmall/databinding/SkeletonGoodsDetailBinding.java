/*
 * Binds the skeleton_goods_detail layout, an RLinearLayout root whose only child bound by ID is
 * the avatar RLinearLayout. Both inflate overloads end in bind, which finds avatar and throws
 * NullPointerException naming it if the layout lacks it.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.ruffian.library.widget.RLinearLayout;

public final class SkeletonGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout avatar;

  private SkeletonGoodsDetailBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout avatar) {
    this.rootView = rootView;
    this.avatar = avatar;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root layout params suited to parent; attaching
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.skeleton_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonGoodsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Even with one lookup, the labelled block sends the single failure to the shared throw below,
    // where id is always R.id.avatar.
    missingId: {
      id = R.id.avatar;
      RLinearLayout avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      // The root is cast to RLinearLayout only after avatar is found; a root of another type fails
      // here with ClassCastException.
      return new SkeletonGoodsDetailBinding((RLinearLayout) rootView, avatar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
