/*
 * Binds layout activity_mine_collect, a LinearLayout root, to eleven typed child views:
 * LinearLayouts, ImageViews, TextViews, an MTextView, a CustomRecyclerView and an
 * MSmartRefreshLayout. Both inflate methods build the tree and pass its root to bind, which
 * resolves every child by id in declaration order before the private constructor runs. A binding
 * therefore exists only when all eleven views were found; the first absent one raises a
 * NullPointerException naming its resource.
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

import com.zenderex.ui.view.refresh.MSmartRefreshLayout;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;

public final class ActivityMineCollectBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the id all_select, whose spelling differs from the field name, so search the layout
   * for all_select rather than allSelect.
   */
  @NonNull
  public final LinearLayout allSelect;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final MTextView delete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final LinearLayout llSelectNum;

  @NonNull
  public final CustomRecyclerView rv;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final MSmartRefreshLayout srl;

  @NonNull
  public final TextView tvEnd;

  /**
   * Several parameters share a type (four LinearLayouts counting the root, three ImageViews, two
   * TextViews), so swapping two of them would still compile; keep the argument order in step with
   * the field list.
   */
  private ActivityMineCollectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allSelect, @NonNull LinearLayout bottomLayout,
      @NonNull MTextView delete, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSelectAll, @NonNull LinearLayout llSelectNum,
      @NonNull CustomRecyclerView rv, @NonNull TextView selectNum,
      @NonNull MSmartRefreshLayout srl, @NonNull TextView tvEnd) {
    this.rootView = rootView;
    this.allSelect = allSelect;
    this.bottomLayout = bottomLayout;
    this.delete = delete;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivSelectAll = ivSelectAll;
    this.llSelectNum = llSelectNum;
    this.rv = rv;
    this.selectNum = selectNum;
    this.srl = srl;
    this.tvEnd = tvEnd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the return value is the layout root; the requested attach happens next.
    View root = inflater.inflate(R.layout.activity_mine_collect, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eleven lookups run in the order below; each sets id first, so a break leaves id at the first
    // view not found and the later views are not searched.
    missingId: {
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

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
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
      // Declared as CustomRecyclerView; a plain RecyclerView at this id in the layout would make
      // the implicit cast throw ClassCastException.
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
      MSmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the root must be a LinearLayout or the
      // cast throws.
      return new ActivityMineCollectBinding((LinearLayout) rootView, allSelect, bottomLayout,
          delete, ivBack, ivSearch, ivSelectAll, llSelectNum, rv, selectNum, srl, tvEnd);
    }
    // Runs only after a break; the resource name of id goes into the message so the absent view
    // can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
