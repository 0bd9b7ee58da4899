/*
 * Gives typed access to the dialog_common layout: a root LinearLayout, the title and content
 * TextViews and the left and right MTextViews. Inflating only builds the view tree and hands it to
 * bind, which looks up each required ID under the root and builds an instance only when all four
 * are found.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class DialogCommonBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a different top element
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Looked up as MTextView; if the layout declares some other view class under tv_left, the
   * assignment in bind throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final MTextView tvLeft;

  @NonNull
  public final MTextView tvRight;

  private DialogCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView titleTv, @NonNull MTextView tvLeft, @NonNull MTextView tvRight) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the flag below alone decides attaching; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in ID-name order, so if both title_tv and tv_right were absent the message
      // would name title_tv.
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_left;
      MTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      MTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new DialogCommonBinding((LinearLayout) rootView, contentTv, titleTv, tvLeft, tvRight);
    }
    // Converts the ID left in id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
