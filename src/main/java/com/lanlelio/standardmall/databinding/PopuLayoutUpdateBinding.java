/*
 * Binds the popu_layout_update layout, whose RelativeLayout root holds a cancel area, a progress
 * bar, an update button and two text views for content and version. inflate creates the tree
 * without attaching it, attaches it only on request, and hands it to bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all five are found.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class PopuLayoutUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cancelRl;

  /**
   * Despite its name this is the root view itself, not the parent passed to inflate; bind assigns
   * it by casting rootView.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MTextView updateBtn;

  @NonNull
  public final MTextView updateContent;

  @NonNull
  public final MTextView versionTv;

  private PopuLayoutUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cancelRl, @NonNull RelativeLayout parent,
      @NonNull ProgressBar progressBar, @NonNull MTextView updateBtn,
      @NonNull MTextView updateContent, @NonNull MTextView versionTv) {
    this.rootView = rootView;
    this.cancelRl = cancelRl;
    this.parent = parent;
    this.progressBar = progressBar;
    this.updateBtn = updateBtn;
    this.updateContent = updateContent;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuLayoutUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuLayoutUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popu_layout_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a RelativeLayout or the cast throws ClassCastException; the child lookups
   * search below the root and return null for an absent id.
   */
  @NonNull
  public static PopuLayoutUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cancel_rl;
      RelativeLayout cancelRl = ViewBindings.findChildViewById(rootView, id);
      if (cancelRl == null) {
        break missingId;
      }

      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.update_btn;
      MTextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.update_content;
      MTextView updateContent = ViewBindings.findChildViewById(rootView, id);
      if (updateContent == null) {
        break missingId;
      }

      // Checked last, so the message can only name version_tv once the four earlier views were all
      // found; if update_btn is absent, for instance, update_content and version_tv are never
      // looked up.
      id = R.id.version_tv;
      MTextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      return new PopuLayoutUpdateBinding((RelativeLayout) rootView, cancelRl, parent, progressBar,
          updateBtn, updateContent, versionTv);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
