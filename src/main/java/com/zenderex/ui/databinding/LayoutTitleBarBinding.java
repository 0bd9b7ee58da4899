/*
 * Inflates the title bar layout and holds typed references to its root LinearLayout and four child
 * views: two ImageViews and two TextViews. The inflate overloads always inflate without attaching,
 * add the view to the parent themselves when asked, and then hand the root to bind. bind looks up
 * each child by id and returns a binding only when all four are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.zenderex.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderex.ui.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftTitleBar;

  @NonNull
  public final ImageView ivRightTitleBar;

  @NonNull
  public final LinearLayout rlTitleBar;

  @NonNull
  public final TextView tvRightTitleBar;

  @NonNull
  public final TextView tvTitleTitleBar;

  private LayoutTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeftTitleBar,
      @NonNull ImageView ivRightTitleBar, @NonNull LinearLayout rlTitleBar,
      @NonNull TextView tvRightTitleBar, @NonNull TextView tvTitleTitleBar) {
    this.rootView = rootView;
    this.ivLeftTitleBar = ivLeftTitleBar;
    this.ivRightTitleBar = ivRightTitleBar;
    this.rlTitleBar = rlTitleBar;
    this.tvRightTitleBar = tvRightTitleBar;
    this.tvTitleTitleBar = tvTitleTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater applies no parent-derived LayoutParams to the inflated
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams. Attaching here with true
    // would make inflate return the parent instead of the title bar root, so attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup stores its id in id before searching, so after any break id holds exactly the
    // id that was not found.
    missingId: {
      id = R.id.iv_left_titleBar;
      ImageView ivLeftTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTitleBar == null) {
        break missingId;
      }

      id = R.id.iv_right_titleBar;
      ImageView ivRightTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTitleBar == null) {
        break missingId;
      }

      // The root itself is the title bar container. A root of any other view type fails this cast
      // with ClassCastException rather than the missing-id error.
      LinearLayout rlTitleBar = (LinearLayout) rootView;

      id = R.id.tv_right_titleBar;
      TextView tvRightTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_title_titleBar;
      TextView tvTitleTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTitleBar == null) {
        break missingId;
      }

      return new LayoutTitleBarBinding((LinearLayout) rootView, ivLeftTitleBar, ivRightTitleBar,
          rlTitleBar, tvRightTitleBar, tvTitleTitleBar);
    }
    // Turns the numeric id into its full resource name so the exception message names the layout
    // entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
