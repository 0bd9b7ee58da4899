/*
 * Binds the skeleton_integral_item layout, a LinearLayout root with one placeholder child, month,
 * held as a plain View. Both inflate overloads end in bind, which requires month to exist and
 * otherwise throws NullPointerException naming it.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class SkeletonIntegralItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Plain View type, so any subtype methods need a cast.
   */
  @NonNull
  public final View month;

  private SkeletonIntegralItemBinding(@NonNull LinearLayout rootView, @NonNull View month) {
    this.rootView = rootView;
    this.month = month;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonIntegralItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonIntegralItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params only; attaching follows only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.skeleton_integral_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonIntegralItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.month;
      View month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after month is found; a root of another type fails here with
      // ClassCastException.
      return new SkeletonIntegralItemBinding((LinearLayout) rootView, month);
    }
    // With a single lookup, id here is always R.id.month, so the message ends in id/month.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
