/*
 * Binds the goods comment layout, a LinearLayout root holding a custom footer, an inner linear
 * layout, a refresh layout and a custom list, to typed references. Both inflate overloads end in
 * bind, which checks these four views in turn and throws on the first missing one, so every
 * returned binding has all four fields non-null.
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

import com.zenderex.ui.view.refresh.CustomFooter;
import com.zenderex.ui.view.refresh.MSmartRefreshLayout;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;

public final class FragmentGoodsCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFooter footerComment;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final MSmartRefreshLayout mSmartComment;

  @NonNull
  public final CustomRecyclerView rvComment;

  /**
   * Only bind reaches this constructor, and only after all four lookups succeed.
   */
  private FragmentGoodsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFooter footerComment, @NonNull LinearLayout llComment,
      @NonNull MSmartRefreshLayout mSmartComment, @NonNull CustomRecyclerView rvComment) {
    this.rootView = rootView;
    this.footerComment = footerComment;
    this.llComment = llComment;
    this.mSmartComment = mSmartComment;
    this.rvComment = rvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off so the result is the layout root. The caller's attachToParent
    // flag is honored by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_goods_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is overwritten before each lookup, so at a break it holds the id of the view that was
    // missing. For example, it is R.id.mSmartComment when the footer and llComment were found but
    // the refresh layout was not.
    missingId: {
      id = R.id.footerComment;
      CustomFooter footerComment = ViewBindings.findChildViewById(rootView, id);
      if (footerComment == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.mSmartComment;
      MSmartRefreshLayout mSmartComment = ViewBindings.findChildViewById(rootView, id);
      if (mSmartComment == null) {
        break missingId;
      }

      id = R.id.rvComment;
      CustomRecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new FragmentGoodsCommentBinding((LinearLayout) rootView, footerComment, llComment,
          mSmartComment, rvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
