/*
 * Binds the activity_splash layout to a root ConstraintLayout, which also fills welcomeBaseview,
 * and two ImageViews. The inflate overloads build the tree and delegate to bind. bind finds the
 * two images by id, throws with the first missing id's name, and otherwise returns a binding whose
 * root and welcomeBaseview are the same object.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout welcomeBaseview;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerView, @NonNull ImageView icon,
      @NonNull ConstraintLayout welcomeBaseview) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.icon = icon;
    this.welcomeBaseview = welcomeBaseview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fixed attachToRoot false keeps the layout root as the value bound. The parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The resource id banner_view backs the field bannerView. A failure message would show the
      // underscored resource name, not the field name.
      id = R.id.banner_view;
      ImageView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root itself fills welcomeBaseview, so no lookup happens for it. A root that is not a
      // ConstraintLayout throws ClassCastException here, after both images were found.
      ConstraintLayout welcomeBaseview = (ConstraintLayout) rootView;

      return new ActivitySplashBinding((ConstraintLayout) rootView, bannerView, icon,
          welcomeBaseview);
    }
    // id is either banner_view or icon, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
