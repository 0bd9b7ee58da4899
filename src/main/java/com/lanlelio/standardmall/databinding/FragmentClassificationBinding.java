/*
 * Gives typed access to the fragment_classification layout: a root RelativeLayout holding the
 * views under the etSearch, iv_search_ico, rl_search and tvSearchBtn IDs, a StatusBarView, three
 * RecyclerViews for levels one to three, and several container layouts. The inflate overloads only
 * build the tree and pass it to bind, which looks up all twelve views under the root in ID-name
 * order. An instance exists only when every lookup succeeded, so callers can use each public field
 * without null checks.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.StatusBarView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RRelativeLayout;

public final class FragmentClassificationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as an MTextView; the layout must declare that class, or a subclass, under etSearch, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MTextView etSearch;

  @NonNull
  public final ImageView ivSearchIco;

  /**
   * RLinearLayout and RRelativeLayout come from an imported widget library; bind accepts only
   * those classes or subclasses under layout_classification and rl_search.
   */
  @NonNull
  public final RLinearLayout layoutClassification;

  /**
   * Typed as CardView from the androidx cardview package, so layout_classification_more must be
   * declared as one.
   */
  @NonNull
  public final CardView layoutClassificationMore;

  @NonNull
  public final LinearLayout linClassifyRight;

  @NonNull
  public final LinearLayout llProductPage;

  /**
   * Three separate RecyclerView fields, one per level ID; each lookup is checked on its own, so a
   * layout with only two of them fails at the missing one.
   */
  @NonNull
  public final RecyclerView recyclerViewLevel1;

  @NonNull
  public final RecyclerView recyclerViewLevel2;

  @NonNull
  public final RecyclerView recyclerViewLevel3;

  @NonNull
  public final RRelativeLayout rlSearch;

  /**
   * Typed as StatusBarView from this app's own widget package, looked up under the status ID.
   */
  @NonNull
  public final StatusBarView status;

  @NonNull
  public final TextView tvSearchBtn;

  /**
   * Private; bind is the sole caller and passes the twelve views in the order it looked them up.
   */
  private FragmentClassificationBinding(@NonNull RelativeLayout rootView,
      @NonNull MTextView etSearch, @NonNull ImageView ivSearchIco,
      @NonNull RLinearLayout layoutClassification, @NonNull CardView layoutClassificationMore,
      @NonNull LinearLayout linClassifyRight, @NonNull LinearLayout llProductPage,
      @NonNull RecyclerView recyclerViewLevel1, @NonNull RecyclerView recyclerViewLevel2,
      @NonNull RecyclerView recyclerViewLevel3, @NonNull RRelativeLayout rlSearch,
      @NonNull StatusBarView status, @NonNull TextView tvSearchBtn) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivSearchIco = ivSearchIco;
    this.layoutClassification = layoutClassification;
    this.layoutClassificationMore = layoutClassificationMore;
    this.linClassifyRight = linClassifyRight;
    this.llProductPage = llProductPage;
    this.recyclerViewLevel1 = recyclerViewLevel1;
    this.recyclerViewLevel2 = recyclerViewLevel2;
    this.recyclerViewLevel3 = recyclerViewLevel3;
    this.rlSearch = rlSearch;
    this.status = status;
    this.tvSearchBtn = tvSearchBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the flag below decides attaching; parent, if given, only
    // supplies layout params, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in ID-name order from etSearch to tvSearchBtn; if both rl_search and status
      // were missing, the exception would name rl_search.
      id = R.id.etSearch;
      MTextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_search_ico;
      ImageView ivSearchIco = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIco == null) {
        break missingId;
      }

      id = R.id.layout_classification;
      RLinearLayout layoutClassification = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassification == null) {
        break missingId;
      }

      id = R.id.layout_classification_more;
      CardView layoutClassificationMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassificationMore == null) {
        break missingId;
      }

      id = R.id.lin_classify_right;
      LinearLayout linClassifyRight = ViewBindings.findChildViewById(rootView, id);
      if (linClassifyRight == null) {
        break missingId;
      }

      id = R.id.ll_product_page;
      LinearLayout llProductPage = ViewBindings.findChildViewById(rootView, id);
      if (llProductPage == null) {
        break missingId;
      }

      id = R.id.recyclerView_level1;
      RecyclerView recyclerViewLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLevel1 == null) {
        break missingId;
      }

      id = R.id.recyclerView_level2;
      RecyclerView recyclerViewLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLevel2 == null) {
        break missingId;
      }

      id = R.id.recyclerView_level3;
      RecyclerView recyclerViewLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLevel3 == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RRelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.status;
      StatusBarView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tvSearchBtn;
      TextView tvSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBtn == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned a view, which is why every field may be
      // marked NonNull.
      return new FragmentClassificationBinding((RelativeLayout) rootView, etSearch, ivSearchIco,
          layoutClassification, layoutClassificationMore, linClassifyRight, llProductPage,
          recyclerViewLevel1, recyclerViewLevel2, recyclerViewLevel3, rlSearch, status,
          tvSearchBtn);
    }
    // Maps the ID of the failed lookup to its resource name so the message names the absent view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
