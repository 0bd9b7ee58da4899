/*
 * Gives typed access to the store_title layout, a LinearLayout root whose descendants include a
 * StatusBarView, a TitleView, a RelativeLayout, a LinearLayout, three ImageViews and two
 * MTextViews, each found by id. Both inflate paths hand the new root to bind, the only place where
 * lookups happen. bind either returns a binding with all nine fields filled or throws, naming the
 * first missing id in field declaration order. The binding only stores references; it adds no
 * listeners or state of its own.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.StatusBarView;
import com.lanlelio.standardmall.widget.TitleView;

public final class StoreTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MTextView btnGz;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final RelativeLayout rlStoreTitle;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final MTextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private StoreTitleBinding(@NonNull LinearLayout rootView, @NonNull MTextView btnGz,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivSearch, @NonNull ImageView ivShare,
      @NonNull LinearLayout llRight, @NonNull RelativeLayout rlStoreTitle,
      @NonNull StatusBarView statusBar, @NonNull TitleView titleView, @NonNull MTextView tvTitle) {
    this.rootView = rootView;
    this.btnGz = btnGz;
    this.ivAvatar = ivAvatar;
    this.ivSearch = ivSearch;
    this.ivShare = ivShare;
    this.llRight = llRight;
    this.rlStoreTitle = rlStoreTitle;
    this.statusBar = statusBar;
    this.titleView = titleView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached. When attachToParent is true it is added as parent's last child,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.store_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    // With nine required views, the first absent one ends the search. If btnGz through
    // rlStoreTitle exist but statusBar does not, id is R.id.statusBar, titleView and tvTitle are
    // never searched, and the message names statusBar.
    missingId: {
      id = R.id.btnGz;
      MTextView btnGz = ViewBindings.findChildViewById(rootView, id);
      if (btnGz == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.llRight;
      // llRight is looked up below the root and is a separate view from the LinearLayout root
      // returned by getRoot.
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rlStoreTitle;
      RelativeLayout rlStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreTitle == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only the root is cast here. Each child gets its declared type from findChildViewById's
      // generic return, so a view of the wrong class fails with ClassCastException at its own
      // assignment above, not here.
      return new StoreTitleBinding((LinearLayout) rootView, btnGz, ivAvatar, ivSearch, ivShare,
          llRight, rlStoreTitle, statusBar, titleView, tvTitle);
    }
    // The id held at this point is the one whose lookup failed, because every break happens right
    // after assigning it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
