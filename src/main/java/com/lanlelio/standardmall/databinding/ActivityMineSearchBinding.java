/*
 * Binds seven required child views of the activity_mine_search layout to final fields under a
 * LinearLayout root. inflate builds the tree and hands it to bind, and bind can also be called
 * directly on an existing tree. bind checks the children in a fixed order and creates the object
 * only when every one is found; otherwise it throws an exception naming the first id that is
 * absent.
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

import com.zenderex.ui.view.textview.MEditTextView;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.StatusBarView;

public final class ActivityMineSearchBinding implements ViewBinding {
  /**
   * getRoot returns this field, and the private constructor is its only writer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MEditTextView etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEmptyView;

  /**
   * Every argument has already been checked for null by bind, which is the only caller.
   */
  private ActivityMineSearchBinding(@NonNull LinearLayout rootView,
      @NonNull MEditTextView etSearch, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llHistory, @NonNull RecyclerView rvHistory,
      @NonNull StatusBarView statusBar, @NonNull TextView tvBack, @NonNull TextView tvEmptyView) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.llHistory = llHistory;
    this.rvHistory = rvHistory;
    this.statusBar = statusBar;
    this.tvBack = tvBack;
    this.tvEmptyView = tvEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment.
   */
  @NonNull
  public static ActivityMineSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says, so the returned root is the search layout
    // itself and adding it to a parent is left to the next step.
    View root = inflater.inflate(R.layout.activity_mine_search, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException before bind is
    // reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The order of lookups decides which id is reported: if ivDelete and tvBack were both absent,
    // the message names ivDelete, because it is checked second and tvBack sixth.
    missingId: {
      id = R.id.etSearch;
      MEditTextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.llHistory;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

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

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      TextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, even when all
      // seven children were found.
      return new ActivityMineSearchBinding((LinearLayout) rootView, etSearch, ivDelete, llHistory,
          rvHistory, statusBar, tvBack, tvEmptyView);
    }
    // id still holds the value set just before the failed lookup, so the message names that exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
