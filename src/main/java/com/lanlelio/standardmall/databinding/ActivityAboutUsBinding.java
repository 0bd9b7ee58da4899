/*
 * Inflates activity_about_us and resolves its seven required child views into final fields. Both
 * inflate overloads end in bind. bind looks up each id in a fixed order and stops at the first one
 * missing, throwing with that id's resource name. Only when every view is found does it build the
 * binding, whose root must be a LinearLayout.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.TitleView;

/**
 * Binds the about-us layout: logo, app name, version, protocol list and the update row.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llUpDate;

  @NonNull
  public final RecyclerView rvProtocol;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvVersionCode;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo, @NonNull LinearLayout llUpDate, @NonNull RecyclerView rvProtocol, @NonNull TitleView titleView, @NonNull TextView tvAppName, @NonNull TextView tvVersion, @NonNull TextView tvVersionCode) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llUpDate = llUpDate;
    this.rvProtocol = rvProtocol;
    this.titleView = titleView;
    this.tvAppName = tvAppName;
    this.tvVersion = tvVersion;
    this.tvVersionCode = tvVersionCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the XML root are not applied to the inflated
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the returned root is the layout's own view, then adds
    // it by hand. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.ivLogo;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // descendant has the id.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llUpDate;
      LinearLayout llUpDate = ViewBindings.findChildViewById(rootView, id);
      if (llUpDate == null) {
        break missingId;
      }

      id = R.id.rvProtocol;
      RecyclerView rvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rvProtocol == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvVersionCode;
      TextView tvVersionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAboutUsBinding((LinearLayout) rootView, ivLogo, llUpDate, rvProtocol, titleView, tvAppName, tvVersion, tvVersionCode);
    }
    // For example, a layout without tvVersion leaves id at R.id.tvVersion, and the message ends
    // with its full package:id/tvVersion resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
