/*
 * Binds layout activity_mine_bank_card, whose root is a ConstraintLayout, to a CustomRecyclerView,
 * an MSmartRefreshLayout and a TitleView. Either inflate method inflates the layout and passes its
 * root to bind. bind looks the three children up by id in order and constructs the object only if
 * all are present.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderex.ui.view.refresh.MSmartRefreshLayout;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.TitleView;
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;

public final class ActivityMineBankCardBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return that type; bind casts the given view to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomRecyclerView mRecyclerView;

  @NonNull
  public final MSmartRefreshLayout mSmartTitle;

  @NonNull
  public final TitleView titleView;

  private ActivityMineBankCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRecyclerView mRecyclerView, @NonNull MSmartRefreshLayout mSmartTitle,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartTitle = mSmartTitle;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent the root gets no layout parameters from a container and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; the manual addView below keeps the returned binding tied to the
    // layout root.
    View root = inflater.inflate(R.layout.activity_mine_bank_card, parent, false);
    // Callers asking to attach must pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBankCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run mRecyclerView, mSmartTitle, titleView; the break carries out the id of the first
    // view that comes back null.
    missingId: {
      id = R.id.mRecyclerView;
      CustomRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSmartTitle;
      MSmartRefreshLayout mSmartTitle = ViewBindings.findChildViewById(rootView, id);
      if (mSmartTitle == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Needs the layout's root to be a ConstraintLayout; any other root type makes this cast
      // throw.
      return new ActivityMineBankCardBinding((ConstraintLayout) rootView, mRecyclerView,
          mSmartTitle, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
