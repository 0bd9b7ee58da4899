/*
 * Binds the distribution detail layout, a RelativeLayout root with a single custom list view, to
 * typed references; the inflate overloads and bind all funnel into bind's one required lookup.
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

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;

public final class FragmentDistributionDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomRecyclerView rvList;

  /**
   * Only bind calls this, after checking rvList, so both fields are non-null for the binding's
   * lifetime.
   */
  private FragmentDistributionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomRecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDistributionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDistributionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the return value the inflated root. The
    // no-parent overload lands here with parent null and no attaching.
    View root = inflater.inflate(R.layout.fragment_distribution_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDistributionDetailBinding bind(@NonNull View rootView) {
    int id = R.id.rvList;
    CustomRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
    if (rvList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout root is a RelativeLayout and throws ClassCastException for any
    // other root view.
    return new FragmentDistributionDetailBinding((RelativeLayout) rootView, rvList);
  }
}
