/*
 * Gives typed access to the views of the distribution apply result layout. Both inflate overloads
 * inflate that layout and hand its root to bind. bind looks up each required child by id, breaks
 * out at the first one that is absent and throws with that id's resource name. Otherwise it builds
 * the binding through the private constructor, so every public field is set once and is non-null.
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
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityDistributionApplyResultBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts it to LinearLayout, so a layout whose top element is another
   * class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView btnComplete;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MTextView resultContentTitle;

  @NonNull
  public final MTextView resultContentTv;

  @NonNull
  public final ImageView resultImageView;

  @NonNull
  public final TitleView titleView;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vAnchor;

  /**
   * Private: instances come only from bind, after all seven children have been found.
   */
  private ActivityDistributionApplyResultBinding(@NonNull LinearLayout rootView,
      @NonNull MTextView btnComplete, @NonNull LinearLayout llTop,
      @NonNull MTextView resultContentTitle, @NonNull MTextView resultContentTv,
      @NonNull ImageView resultImageView, @NonNull TitleView titleView, @NonNull View vAnchor) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.llTop = llTop;
    this.resultContentTitle = resultContentTitle;
    this.resultContentTv = resultContentTv;
    this.resultImageView = resultImageView;
    this.titleView = titleView;
    this.vAnchor = vAnchor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDistributionApplyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDistributionApplyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. Passing the parent still lets the inflater build layout
    // parameters suited to it, and the add is done by hand below.
    View root = inflater.inflate(R.layout.activity_distribution_apply_result, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDistributionApplyResultBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnComplete;
      MTextView btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.result_content_title;
      MTextView resultContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultContentTitle == null) {
        break missingId;
      }

      id = R.id.result_content_tv;
      MTextView resultContentTv = ViewBindings.findChildViewById(rootView, id);
      if (resultContentTv == null) {
        break missingId;
      }

      id = R.id.result_image_view;
      ImageView resultImageView = ViewBindings.findChildViewById(rootView, id);
      if (resultImageView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.vAnchor;
      View vAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vAnchor == null) {
        break missingId;
      }

      return new ActivityDistributionApplyResultBinding((LinearLayout) rootView, btnComplete,
          llTop, resultContentTitle, resultContentTv, resultImageView, titleView, vAnchor);
    }
    // id holds the last value set before the break, e.g. R.id.llTop when btnComplete was found but
    // llTop was not. getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
