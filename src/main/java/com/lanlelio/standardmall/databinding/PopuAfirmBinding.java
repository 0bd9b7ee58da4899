/*
 * Gives typed access to the popu_afirm layout, whose CardView root holds a nested title layout, a
 * close image, three MTextView fields and a plain View. The inflate overloads build the tree and
 * pass its root to bind. bind looks up each ID in turn, wraps the nested title in its own binding,
 * and calls the private constructor only when everything is found. parentView and getRoot refer to
 * the same CardView.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

/**
 * PopuAfirm 确认弹窗
 */
public final class PopuAfirmBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds a nested binding for the included title rather than a raw View, so the title's children
   * are reached through it.
   */
  @NonNull
  public final IncludePopuTitleBinding includedTitle;

  @NonNull
  public final ImageView ivClose;

  /**
   * Not looked up by ID: it is the root itself, the same object getRoot returns.
   */
  @NonNull
  public final CardView parentView;

  @NonNull
  public final MTextView tvPopuCancel;

  @NonNull
  public final MTextView tvPopuConfirm;

  @NonNull
  public final MTextView tvPopuContent;

  @NonNull
  public final View viewFillLine;

  private PopuAfirmBinding(@NonNull CardView rootView,
      @NonNull IncludePopuTitleBinding includedTitle, @NonNull ImageView ivClose,
      @NonNull CardView parentView, @NonNull MTextView tvPopuCancel,
      @NonNull MTextView tvPopuConfirm, @NonNull MTextView tvPopuContent,
      @NonNull View viewFillLine) {
    this.rootView = rootView;
    this.includedTitle = includedTitle;
    this.ivClose = ivClose;
    this.parentView = parentView;
    this.tvPopuCancel = tvPopuCancel;
    this.tvPopuConfirm = tvPopuConfirm;
    this.tvPopuContent = tvPopuContent;
    this.viewFillLine = viewFillLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets layout params only when attached.
   */
  @NonNull
  public static PopuAfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuAfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this CardView root for bind; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.popu_afirm, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuAfirmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // At a break, id holds the ID that failed. Example: included_title and ivClose found,
    // tv_popu_cancel absent, so the message names tv_popu_cancel.
    missingId: {
      id = R.id.included_title;
      View includedTitle = ViewBindings.findChildViewById(rootView, id);
      if (includedTitle == null) {
        break missingId;
      }
      // The included root is handed to IncludePopuTitleBinding.bind, and its result becomes the
      // includedTitle field.
      IncludePopuTitleBinding binding_includedTitle = IncludePopuTitleBinding.bind(includedTitle);

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // This cast comes before the remaining lookups, so a root that is not a CardView throws
      // ClassCastException here even if a later view is also absent.
      CardView parentView = (CardView) rootView;

      id = R.id.tv_popu_cancel;
      MTextView tvPopuCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopuCancel == null) {
        break missingId;
      }

      id = R.id.tv_popu_confirm;
      MTextView tvPopuConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPopuConfirm == null) {
        break missingId;
      }

      id = R.id.tv_popu_content;
      MTextView tvPopuContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPopuContent == null) {
        break missingId;
      }

      id = R.id.view_fill_line;
      // Typed as plain View, so only View methods are available on it.
      View viewFillLine = ViewBindings.findChildViewById(rootView, id);
      if (viewFillLine == null) {
        break missingId;
      }

      return new PopuAfirmBinding((CardView) rootView, binding_includedTitle, ivClose, parentView,
          tvPopuCancel, tvPopuConfirm, tvPopuContent, viewFillLine);
    }
    // Names the first missing view in full, e.g. "com.lanlelio.standardmall:id/ivClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
