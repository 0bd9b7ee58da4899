/*
 * Holds typed references to the footprint screen's views so callers avoid repeated id lookups. An
 * instance comes either from inflate, which builds the tree from the activity_mine_footprint
 * layout and then hands it to bind, or from bind on a tree that is already inflated. bind resolves
 * all eleven required children before the private constructor runs, so every public field is set
 * once and stays non-null for the life of the object. getRoot returns the LinearLayout that was
 * passed to bind.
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
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMineFootprintBinding implements ViewBinding {
  /**
   * The root of the tree is kept private and exposed only through getRoot, whose return type
   * narrows View to LinearLayout.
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
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvEnd;

  /**
   * Only bind calls this, and bind passes each view after confirming it is non-null, so no
   * argument checks are repeated here.
   */
  private ActivityMineFootprintBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allSelect, @NonNull LinearLayout bottomLayout,
      @NonNull MTextView delete, @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSelectAll, @NonNull LinearLayout llSelectNum,
      @NonNull CustomRecyclerView rv, @NonNull TextView selectNum,
      @NonNull SmartRefreshLayout srl, @NonNull TextView tvEnd) {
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

  /**
   * Shorthand for the three-argument form with a null parent and no attachment, so no parent is
   * available to build layout params for the root.
   */
  @NonNull
  public static ActivityMineFootprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineFootprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attachToRoot false, so the returned View is the layout's own root
    // rather than parent; passing parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_mine_footprint, parent, false);
    // Attaching is done by hand after inflation; if attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child fails only after the view has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMineFootprintBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id it just
    // tried, and the code after the block turns that id into the error message.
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

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      // This is reached only when all eleven lookups succeed; the cast throws ClassCastException
      // if the given root is not a LinearLayout.
      return new ActivityMineFootprintBinding((LinearLayout) rootView, allSelect, bottomLayout,
          delete, ivBack, ivSearch, ivSelectAll, llSelectNum, rv, selectNum, srl, tvEnd);
    }
    // This line is reachable only through a break; getResourceName turns the numeric id into a
    // package:type/entry string, so a missing recycler view gives a message ending in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
