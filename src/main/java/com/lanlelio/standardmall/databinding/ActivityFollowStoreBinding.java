/*
 * Inflates the activity_follow_store layout and keeps typed references to its select-all controls,
 * bottom bar, list, refresh container, title view and delete and count texts. Both inflate
 * overloads pass the inflated root to bind. bind resolves the eight children in declaration order
 * and builds an instance only when all are present, so every public field is non-null once a
 * binding exists. If a child is missing, bind throws with the resource name of the first absent
 * ID.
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

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.ui.mine.view.FollowStoreTitleView;
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFollowStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final CustomRecyclerView rvList;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final FollowStoreTitleView titleView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSelectedCount;

  /**
   * Private, so instances are built only by bind once all eight child views have been found.
   */
  private ActivityFollowStoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectAll,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llSelectAll,
      @NonNull CustomRecyclerView rvList, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull FollowStoreTitleView titleView, @NonNull TextView tvDelete,
      @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.ivSelectAll = ivSelectAll;
    this.llBottom = llBottom;
    this.llSelectAll = llSelectAll;
    this.rvList = rvList;
    this.smartRefresh = smartRefresh;
    this.titleView = titleView;
    this.tvDelete = tvDelete;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so that inflate returns the layout root instead of the parent;
    // manual attaching below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_follow_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowStoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // The first null leaves the block with id set to that lookup, so a layout missing both
    // llBottom and tvDelete reports llBottom, the second lookup.
    missingId: {
      id = R.id.ivSelectAll;
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.rvList;
      CustomRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.titleView;
      // findChildViewById's generic result is cast to FollowStoreTitleView at this assignment, so
      // a view with this ID of another type fails with ClassCastException rather than the
      // missing-view message.
      FollowStoreTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvSelectedCount;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new ActivityFollowStoreBinding((LinearLayout) rootView, ivSelectAll, llBottom,
          llSelectAll, rvList, smartRefresh, titleView, tvDelete, tvSelectedCount);
    }
    // getResourceName throws Resources.NotFoundException for an ID these resources do not know,
    // which would replace the message built below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
