/*
 * Binds the quick group layout: a "look more" container, a group container and an
 * AutoScrollRecyclerView. inflate builds the layout and passes its root to bind. bind finds the
 * three children by id in order and fails on the first one that is missing. The root RLinearLayout
 * is returned by getRoot and also stored as rlQuickGroup.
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
import com.lanlelio.standardmall.widget.recycleview.AutoScrollRecyclerView;
import com.ruffian.library.widget.RLinearLayout;

public final class ViewGoodsQuickGroupBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final LinearLayout llLookMore;

  @NonNull
  public final LinearLayout llQuickGroup;

  /**
   * Same object as rootView, because bind assigns it from the cast root.
   */
  @NonNull
  public final RLinearLayout rlQuickGroup;

  @NonNull
  public final AutoScrollRecyclerView rvClustering;

  private ViewGoodsQuickGroupBinding(@NonNull RLinearLayout rootView,
      @NonNull LinearLayout llLookMore, @NonNull LinearLayout llQuickGroup,
      @NonNull RLinearLayout rlQuickGroup, @NonNull AutoScrollRecyclerView rvClustering) {
    this.rootView = rootView;
    this.llLookMore = llLookMore;
    this.llQuickGroup = llQuickGroup;
    this.rlQuickGroup = rlQuickGroup;
    this.rvClustering = rvClustering;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and false, so the view is created but not attached.
   */
  @NonNull
  public static ViewGoodsQuickGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsQuickGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done on the next lines, and only
    // when the caller asks.
    View root = inflater.inflate(R.layout.view_goods_quick_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsQuickGroupBinding bind(@NonNull View rootView) {
    int id;
    // If llLookMore is missing, the block exits at once and llQuickGroup and rvClustering are
    // never looked up.
    missingId: {
      id = R.id.llLookMore;
      LinearLayout llLookMore = ViewBindings.findChildViewById(rootView, id);
      if (llLookMore == null) {
        break missingId;
      }

      id = R.id.llQuickGroup;
      LinearLayout llQuickGroup = ViewBindings.findChildViewById(rootView, id);
      if (llQuickGroup == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after the two LinearLayouts have
      // been found.
      RLinearLayout rlQuickGroup = (RLinearLayout) rootView;

      id = R.id.rvClustering;
      AutoScrollRecyclerView rvClustering = ViewBindings.findChildViewById(rootView, id);
      if (rvClustering == null) {
        break missingId;
      }

      return new ViewGoodsQuickGroupBinding((RLinearLayout) rootView, llLookMore, llQuickGroup,
          rlQuickGroup, rvClustering);
    }
    // Resolves the id still held from the failed lookup into a readable resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
