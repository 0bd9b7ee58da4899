/*
 * Gives typed, non-null access to the thirteen required views of the activity_my_search_result
 * layout, rooted in a LinearLayout. Control runs from inflate to bind to the private constructor:
 * inflate creates the tree and optionally adds it to a parent, then bind resolves each child by id
 * and either builds the binding or throws. The fields are final and set once, so a binding always
 * reflects the tree it was bound to, and a new tree needs a new call to bind. Most ids here, such
 * as all_select, rv, srl and tvEnd, are the same ones the footprint screen's binding looks up.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderex.ui.view.textview.MEditTextView;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.StatusBarView;
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMySearchResultBinding implements ViewBinding {
  /**
   * getRoot returns this field with the narrower LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allSelect;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MTextView delete;

  @NonNull
  public final MEditTextView etSearch;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llSelectNum;

  @NonNull
  public final CustomRecyclerView rv;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvNumberEnd;

  /**
   * bind is the only caller and has already checked each of the thirteen views for null, so the
   * constructor only stores them.
   */
  private ActivityMySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allSelect, @NonNull LinearLayout bottomLayout,
      @NonNull MTextView delete, @NonNull MEditTextView etSearch,
      @NonNull ImageView ivSelectAll, @NonNull LinearLayout llSelectNum,
      @NonNull CustomRecyclerView rv, @NonNull TextView selectNum,
      @NonNull SmartRefreshLayout srl, @NonNull StatusBarView statusBar,
      @NonNull TextView tvBack, @NonNull TextView tvEnd, @NonNull TextView tvNumberEnd) {
    this.rootView = rootView;
    this.allSelect = allSelect;
    this.bottomLayout = bottomLayout;
    this.delete = delete;
    this.etSearch = etSearch;
    this.ivSelectAll = ivSelectAll;
    this.llSelectNum = llSelectNum;
    this.rv = rv;
    this.selectNum = selectNum;
    this.srl = srl;
    this.statusBar = statusBar;
    this.tvBack = tvBack;
    this.tvEnd = tvEnd;
    this.tvNumberEnd = tvNumberEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the caller must add the root to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityMySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the layout's top view; parent is
    // used only to build its layout params.
    View root = inflater.inflate(R.layout.activity_my_search_result, parent, false);
    // Attaching is a separate step so that inflate can return the layout root in both cases; with
    // a null parent this addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child is missing, bind throws after the root may already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMySearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each check overwrites id before its lookup, so whenever control breaks out of this block, id
    // identifies the view that was not found.
    missingId: {
      // This id is also looked up by the footprint binding, so both layouts must declare it.
      id = R.id.all_select;
      LinearLayout allSelect = ViewBindings.findChildViewById(rootView, id);
      if (allSelect == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.delete;
      MTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.etSearch;
      MEditTextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivSelectAll;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.llSelectNum;
      LinearLayout llSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (llSelectNum == null) {
        break missingId;
      }

      id = R.id.rv;
      CustomRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.selectNum;
      TextView selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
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

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvNumberEnd;
      TextView tvNumberEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberEnd == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here after every lookup has passed.
      return new ActivityMySearchResultBinding((LinearLayout) rootView, allSelect, bottomLayout,
          delete, etSearch, ivSelectAll, llSelectNum, rv, selectNum, srl, statusBar, tvBack, tvEnd,
          tvNumberEnd);
    }
    // For example, if only tvNumberEnd were missing, the twelve earlier lookups would succeed and
    // this message would end in id/tvNumberEnd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
