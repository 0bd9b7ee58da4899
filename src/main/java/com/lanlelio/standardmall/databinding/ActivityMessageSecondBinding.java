/*
 * Wraps layout activity_message_second, a LinearLayout root with a CustomRecyclerView, a
 * SmartRefreshLayout and a TitleView. The inflate methods build the view tree and hand its root to
 * bind, which finds the three children by id and builds the object only when none is absent. An
 * absent one ends in a NullPointerException naming its id.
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

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.TitleView;
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageSecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id anywhere below the root, not only among its direct children, so the binding does
   * not depend on how the views are nested.
   */
  @NonNull
  public final CustomRecyclerView rvMessage;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TitleView titleView;

  private ActivityMessageSecondBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView rvMessage, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.rvMessage = rvMessage;
    this.smartRefresh = smartRefresh;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_message_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageSecondBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it identifies the one view that was
    // not found.
    missingId: {
      id = R.id.rvMessage;
      CustomRecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ActivityMessageSecondBinding((LinearLayout) rootView, rvMessage, smartRefresh,
          titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
