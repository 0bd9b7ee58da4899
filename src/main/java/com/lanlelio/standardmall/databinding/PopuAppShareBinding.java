/*
 * Gives typed access to the popu_app_share layout: an RLinearLayout root holding three ImageViews,
 * a RecyclerView, a CardView and four MTextView fields. The inflate overloads build the tree and
 * pass its root to bind. bind looks up each ID in field order, stopping at the first one absent,
 * and calls the private constructor only once all nine are found. parentView is not looked up; it
 * is the root itself, so parentView and getRoot return the same object.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RLinearLayout;

public final class PopuAppShareBinding implements ViewBinding {
  /**
   * The root passed to bind; also stored as parentView.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView iviMage;

  /**
   * Same object as rootView, cast rather than found by ID.
   */
  @NonNull
  public final RLinearLayout parentView;

  @NonNull
  public final RecyclerView rvShare;

  @NonNull
  public final CardView saveView;

  @NonNull
  public final MTextView tvBottom;

  @NonNull
  public final MTextView tvCancel;

  @NonNull
  public final MTextView tvName;

  @NonNull
  public final MTextView tvPrice;

  private PopuAppShareBinding(@NonNull RLinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivQrCode, @NonNull ImageView iviMage, @NonNull RLinearLayout parentView,
      @NonNull RecyclerView rvShare, @NonNull CardView saveView, @NonNull MTextView tvBottom,
      @NonNull MTextView tvCancel, @NonNull MTextView tvName, @NonNull MTextView tvPrice) {
    this.rootView = rootView;
    this.image = image;
    this.ivQrCode = ivQrCode;
    this.iviMage = iviMage;
    this.parentView = parentView;
    this.rvShare = rvShare;
    this.saveView = saveView;
    this.tvBottom = tvBottom;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller must attach getRoot() and give it layout params.
   */
  @NonNull
  public static PopuAppShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuAppShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root for bind, while parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.popu_app_share, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuAppShareBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is reassigned before each lookup, so at a break it names the view that failed. Example:
    // image and ivQrCode found, iviMage absent, so the block exits with id = R.id.iviMage.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivQrCode;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iviMage;
      ImageView iviMage = ViewBindings.findChildViewById(rootView, id);
      if (iviMage == null) {
        break missingId;
      }

      // The cast runs after the first three lookups but before the rest. A root that is not an
      // RLinearLayout passes the checks for image, ivQrCode and iviMage, then throws
      // ClassCastException here instead of reporting a later missing view.
      RLinearLayout parentView = (RLinearLayout) rootView;

      // rvShare is only found here; its adapter and layout manager must be set by the caller.
      id = R.id.rvShare;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      // saveView is a CardView nested inside the root, distinct from parentView.
      id = R.id.saveView;
      CardView saveView = ViewBindings.findChildViewById(rootView, id);
      if (saveView == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      MTextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      MTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvName;
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      MTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again, yielding the same object
      // as parentView.
      return new PopuAppShareBinding((RLinearLayout) rootView, image, ivQrCode, iviMage,
          parentView, rvShare, saveView, tvBottom, tvCancel, tvName, tvPrice);
    }
    // Names the first missing view in full, e.g. "com.lanlelio.standardmall:id/rvShare".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
