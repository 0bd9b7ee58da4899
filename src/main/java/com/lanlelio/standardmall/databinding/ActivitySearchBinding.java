/*
 * Binds the search screen layout under a RelativeLayout root. It holds a search EditText, back,
 * delete and search-icon images, a history RecyclerView, a status bar view and a search TextView.
 * inflate loads the layout, optionally attaches it to a parent and hands the root to bind. bind
 * looks up ten children by id in field order, then either builds the binding with all of them or
 * throws a NullPointerException naming the first id it could not find. Because the root is a
 * RelativeLayout rather than a LinearLayout, getRoot and the cast in bind use that type.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.StatusBarView;
import com.ruffian.library.widget.RRelativeLayout;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind received. bind casts it only after all ten lookups succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSearchIco;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RRelativeLayout rlSearch;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvSearchBtn;

  private ActivitySearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelete, @NonNull ImageView ivSearchIco,
      @NonNull LinearLayout llHistory, @NonNull LinearLayout llSearch,
      @NonNull RRelativeLayout rlSearch, @NonNull RecyclerView rvHistory,
      @NonNull StatusBarView statusBar, @NonNull TextView tvSearchBtn) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivSearchIco = ivSearchIco;
    this.llHistory = llHistory;
    this.llSearch = llSearch;
    this.rlSearch = rlSearch;
    this.rvHistory = rvHistory;
    this.statusBar = statusBar;
    this.tvSearchBtn = tvSearchBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout params are dropped and the caller decides
   * where it goes.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches. When attachToParent is true the root is added afterwards with
   * addView, which needs a non-null parent.
   */
  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in a fixed order inside the labeled block. A view that is found but has the
   * wrong class fails at its assignment with ClassCastException, not through the missing-id path.
   */
  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup leaves this block with id still set to the id that failed.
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

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_search_ico;
      ImageView ivSearchIco = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIco == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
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

      // The history RecyclerView is only located here. This class sets no adapter or layout
      // manager on it.
      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.statusBar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvSearchBtn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast throws ClassCastException if bind
      // was given a root of another class.
      return new ActivitySearchBinding((RelativeLayout) rootView, etSearch, ivBack, ivDelete,
          ivSearchIco, llHistory, llSearch, rlSearch, rvHistory, statusBar, tvSearchBtn);
    }
    // Example: when etSearch through llSearch are found but rl_search is not, id still holds
    // R.id.rl_search, and getResourceName turns it into the full package:type/entry name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
