/*
 * Gives typed access to the dialog_privacy layout: a root LinearLayout whose title, content, left
 * and right views are all MTextViews. It uses the same ID names as the common dialog binding, but
 * here every one of the four must be an MTextView. bind looks them up in ID-name order and returns
 * an instance only when all four exist; the inflate overloads just build the tree and delegate to
 * it.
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
import com.lanlelio.standardmall.widget.MTextView;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView contentTv;

  @NonNull
  public final MTextView titleTv;

  @NonNull
  public final MTextView tvLeft;

  @NonNull
  public final MTextView tvRight;

  /**
   * Private; the only caller is bind, after every argument has passed its null check.
   */
  private DialogPrivacyBinding(@NonNull LinearLayout rootView, @NonNull MTextView contentTv,
      @NonNull MTextView titleTv, @NonNull MTextView tvLeft, @NonNull MTextView tvRight) {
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
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; attaching happens below so
    // attachToParent alone decides it.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.content_tv;
      MTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      MTextView titleTv = ViewBindings.findChildViewById(rootView, id);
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

      // The cast assumes the layout's top element is a LinearLayout; any other type fails here
      // with ClassCastException.
      return new DialogPrivacyBinding((LinearLayout) rootView, contentTv, titleTv, tvLeft, tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
