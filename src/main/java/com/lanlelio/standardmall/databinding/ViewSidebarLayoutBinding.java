/*
 * Binds the sidebar layout, a RelativeLayout root that holds a ShadowLayout, a SideBarSortView and
 * an MTextView. Either inflate method builds the tree and hands its root to bind. bind looks up
 * the three children by id in order, throws a NullPointerException naming the first one it cannot
 * find, and otherwise returns an instance with every field set.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.silder.SideBarSortView;

public final class ViewSidebarLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShadowLayout layoutTips;

  /**
   * Declared as SideBarSortView, so the view under sortView must be that class or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final SideBarSortView sortView;

  @NonNull
  public final MTextView tvTips;

  private ViewSidebarLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ShadowLayout layoutTips, @NonNull SideBarSortView sortView,
      @NonNull MTextView tvTips) {
    this.rootView = rootView;
    this.layoutTips = layoutTips;
    this.sortView = sortView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSidebarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so getRoot() must still be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSidebarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root, so bind gets the right view; the manual
    // attach below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_sidebar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSidebarLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layoutTips;
      // Each lookup assigns its generic result to a declared type, so a view of a different class
      // under this id fails with a ClassCastException, not the missing-id exception.
      ShadowLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.sortView;
      SideBarSortView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.tvTips;
      MTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all three children were found.
      return new ViewSidebarLayoutBinding((RelativeLayout) rootView, layoutTips, sortView, tvTips);
    }
    // For example, if layoutTips and sortView are present but tvTips is not, id equals R.id.tvTips
    // and the message ends with package:id/tvTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
