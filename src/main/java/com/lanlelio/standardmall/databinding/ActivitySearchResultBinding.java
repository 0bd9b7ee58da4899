/*
 * Binds the search result layout under a LinearLayout root: a search EditText, back and
 * search-icon images, and two containers. inflate inflates the layout and hands the root to bind.
 * bind finds the five children by id in order, then either builds the binding or throws a
 * NullPointerException naming the first id it did not find.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.ruffian.library.widget.RRelativeLayout;

/**
 * Exposes the root through getRoot and each child as a public final field, which bind guarantees
 * is non-null.
 */
public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearchIco;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RRelativeLayout rlSearch;

  private ActivitySearchResultBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearchIco, @NonNull LinearLayout llSearch,
      @NonNull RRelativeLayout rlSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearchIco = ivSearchIco;
    this.llSearch = llSearch;
    this.rlSearch = rlSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. When attachToParent is true the root is
   * then added with addView, so parent must be non-null in that case.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search the descendants of rootView. A view found under the right id but of another
   * class fails with ClassCastException at its assignment rather than through the missing-id path.
   */
  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search_ico;
      ImageView ivSearchIco = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIco == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RRelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySearchResultBinding((LinearLayout) rootView, etSearch, ivBack, ivSearchIco,
          llSearch, rlSearch);
    }
    // Example: if only llSearch is absent, the first three lookups succeed and id is left at
    // R.id.llSearch, so the message names it and rl_search is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
