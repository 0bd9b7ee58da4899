/*
 * Binds the empty-state layout, rooted in a ConstraintLayout, to typed fields for an image, a
 * LinearLayout, three MTextViews and an anchor View. Both inflate overloads build the tree from
 * R.layout.view_empty and then call bind. bind finds each required child in a fixed order and
 * creates the binding only when all six exist. Otherwise it ends with a NullPointerException that
 * names the first missing ID.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MTextView tvButton;

  @NonNull
  public final MTextView tvContent;

  @NonNull
  public final MTextView tvTitle;

  @NonNull
  public final View vAnchor;

  private ViewEmptyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout llTop, @NonNull MTextView tvButton, @NonNull MTextView tvContent,
      @NonNull MTextView tvTitle, @NonNull View vAnchor) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llTop = llTop;
    this.tvButton = tvButton;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vAnchor = vAnchor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params have no container to
    // resolve against, so the caller adds getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    // A true attachToParent with a null parent makes this addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the constructor and reaches
    // the exception code with id still set to the ID that failed.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_button;
      MTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vAnchor;
      View vAnchor = ViewBindings.findChildViewById(rootView, id);
      if (vAnchor == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout. It
      // runs only after all six lookups pass.
      return new ViewEmptyBinding((ConstraintLayout) rootView, ivImage, llTop, tvButton, tvContent,
          tvTitle, vAnchor);
    }
    // Example: if only vAnchor is absent, the five earlier checks pass, id equals R.id.vAnchor,
    // and the message carries that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
