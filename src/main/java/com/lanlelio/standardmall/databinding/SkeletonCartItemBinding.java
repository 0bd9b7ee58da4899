/*
 * Binds the skeleton_cart_item layout: an RLinearLayout root with five placeholder children, an
 * RLinearLayout avatar and four plain Views for content, count, price and title. bind looks each
 * one up inside a single labelled block. The first miss jumps past the constructor to a shared
 * throw, and only a full set of lookups yields a binding.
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

public final class SkeletonCartItemBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout avatar;

  /**
   * Typed as plain View, so any subtype methods need a cast.
   */
  @NonNull
  public final View content;

  @NonNull
  public final View count;

  @NonNull
  public final View price;

  @NonNull
  public final View title;

  private SkeletonCartItemBinding(@NonNull RLinearLayout rootView, @NonNull RLinearLayout avatar,
      @NonNull View content, @NonNull View count, @NonNull View price, @NonNull View title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.count = count;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.skeleton_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonCartItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.avatar;
      RLinearLayout avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        // Leaves the block at once and skips all later lookups, so only the first missing view,
        // here avatar, is reported.
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.count;
      View count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.price;
      View price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RLinearLayout only after all lookups succeed, so a root of another
      // type fails with ClassCastException at this point.
      return new SkeletonCartItemBinding((RLinearLayout) rootView, avatar, content, count, price,
          title);
    }
    // Only a break reaches this line. For example, if count is missing, id equals R.id.count and
    // the message ends in id/count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
