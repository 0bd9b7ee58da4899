/*
 * Holds typed references to the six child views of the store about layout, whose root is a
 * RelativeLayout. inflate reads R.layout.fragment_store_about, attaches it when asked and passes
 * the root to bind. bind looks the ids up in field order and either builds the binding or throws,
 * naming the first id it could not find. Several fields use the app's own MTextView and
 * StatusBarView classes and the imported RRelativeLayout, so the layout must declare exactly those
 * classes for the casts in bind to succeed.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.StatusBarView;
import com.ruffian.library.widget.RRelativeLayout;

public final class FragmentStoreAboutBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RRelativeLayout llCheckQualifications;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final MTextView tvCheckQualifications;

  @NonNull
  public final MTextView tvLookAll;

  @NonNull
  public final MTextView tvStoreName;

  private FragmentStoreAboutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RRelativeLayout llCheckQualifications, @NonNull StatusBarView statusBar,
      @NonNull MTextView tvCheckQualifications, @NonNull MTextView tvLookAll,
      @NonNull MTextView tvStoreName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llCheckQualifications = llCheckQualifications;
    this.statusBar = statusBar;
    this.tvCheckQualifications = tvCheckQualifications;
    this.tvLookAll = tvLookAll;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own top view. Any attach
    // follows by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six lookups run in field order and the first miss wins. If tvLookAll and tvStoreName were both
   * absent, the message would name tvLookAll because its lookup comes first.
   */
  @NonNull
  public static FragmentStoreAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llCheckQualifications;
      RRelativeLayout llCheckQualifications = ViewBindings.findChildViewById(rootView, id);
      if (llCheckQualifications == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvCheckQualifications;
      MTextView tvCheckQualifications = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckQualifications == null) {
        break missingId;
      }

      id = R.id.tvLookAll;
      MTextView tvLookAll = ViewBindings.findChildViewById(rootView, id);
      if (tvLookAll == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      MTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Needs rootView to be a RelativeLayout; a layout rooted in another class throws
      // ClassCastException after all lookups have passed.
      return new FragmentStoreAboutBinding((RelativeLayout) rootView, ivLogo,
          llCheckQualifications, statusBar, tvCheckQualifications, tvLookAll, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
