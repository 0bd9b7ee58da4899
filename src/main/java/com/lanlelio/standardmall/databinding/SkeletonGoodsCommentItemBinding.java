/*
 * Binds the skeleton_goods_comment_item layout: an RLinearLayout root holding an RLinearLayout
 * avatar and a RatingBar. Inflation goes through bind, which finds avatar, then rbCommentStar, and
 * throws on the first one missing, naming it by resource.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.ruffian.library.widget.RLinearLayout;

public final class SkeletonGoodsCommentItemBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout avatar;

  /**
   * Held as a RatingBar, so its rating setters can be called without a cast.
   */
  @NonNull
  public final RatingBar rbCommentStar;

  private SkeletonGoodsCommentItemBinding(@NonNull RLinearLayout rootView,
      @NonNull RLinearLayout avatar, @NonNull RatingBar rbCommentStar) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.rbCommentStar = rbCommentStar;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonGoodsCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonGoodsCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the view is added afterwards only on request, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.skeleton_goods_comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonGoodsCommentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.avatar;
      RLinearLayout avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.rbCommentStar;
      RatingBar rbCommentStar = ViewBindings.findChildViewById(rootView, id);
      // If avatar was found but this lookup fails, id is R.id.rbCommentStar and the message ends
      // in id/rbCommentStar.
      if (rbCommentStar == null) {
        break missingId;
      }

      return new SkeletonGoodsCommentItemBinding((RLinearLayout) rootView, avatar, rbCommentStar);
    }
    // Only a break reaches here, since the successful path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
