/*
 * Binds the inflated user-balance layout to typed fields: a LinearLayout root holding a
 * CustomRecyclerView, an MSmartRefreshLayout and a TitleView. Both inflate overloads end in bind,
 * and callers with an already inflated view can call bind directly. bind resolves each child by id
 * in a fixed order. It then either builds the holder, whose final fields keep the same views for
 * its whole life, or throws naming the first id it could not find.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderex.ui.view.refresh.MSmartRefreshLayout;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.TitleView;
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;

public final class ActivityUserBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView mRecyclerView;

  @NonNull
  public final MSmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityUserBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView mRecyclerView, @NonNull MSmartRefreshLayout mSmartRefreshLayout,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent with attachToParent forced to false, so parent only
   * supplies layout params. Attaching is then done with addView. When attachToParent is true,
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityUserBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBalanceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so after a jump to the throw it holds the view that
    // failed. For example, with the refresh layout absent, the message ends in
    // id/mSmartRefreshLayout.
    missingId: {
      id = R.id.mRecyclerView;
      CustomRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartRefreshLayout;
      MSmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException even when all three children were found.
      return new ActivityUserBalanceBinding((LinearLayout) rootView, mRecyclerView,
          mSmartRefreshLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
