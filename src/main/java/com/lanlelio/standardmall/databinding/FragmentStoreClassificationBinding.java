/*
 * Binds the store classification layout, whose RelativeLayout root holds two RLinearLayout
 * containers, one LinearLayout and two RecyclerViews. inflate reads
 * R.layout.fragment_store_classification and passes the root to bind. bind resolves the five ids
 * in field order and constructs the binding only when every one is found; otherwise it throws with
 * the resource name of the first missing id.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.ruffian.library.widget.RLinearLayout;

public final class FragmentStoreClassificationBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RLinearLayout layoutClassification;

  @NonNull
  public final RLinearLayout linClassifyRight;

  @NonNull
  public final LinearLayout llProductPage;

  @NonNull
  public final RecyclerView recyclerViewLevel1;

  @NonNull
  public final RecyclerView recyclerViewLevel2;

  private FragmentStoreClassificationBinding(@NonNull RelativeLayout rootView,
      @NonNull RLinearLayout layoutClassification, @NonNull RLinearLayout linClassifyRight,
      @NonNull LinearLayout llProductPage, @NonNull RecyclerView recyclerViewLevel1,
      @NonNull RecyclerView recyclerViewLevel2) {
    this.rootView = rootView;
    this.layoutClassification = layoutClassification;
    this.linClassifyRight = linClassifyRight;
    this.llProductPage = llProductPage;
    this.recyclerViewLevel1 = recyclerViewLevel1;
    this.recyclerViewLevel2 = recyclerViewLevel2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, so root is the layout's top view. Attaching is done
    // explicitly and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_classification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreClassificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids here are snake_case, so each lookup must use the R.id constant spelled as in the
      // layout, such as R.id.lin_classify_right for linClassifyRight, not the field name.
      id = R.id.layout_classification;
      RLinearLayout layoutClassification = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassification == null) {
        break missingId;
      }

      id = R.id.lin_classify_right;
      RLinearLayout linClassifyRight = ViewBindings.findChildViewById(rootView, id);
      if (linClassifyRight == null) {
        break missingId;
      }

      id = R.id.ll_product_page;
      LinearLayout llProductPage = ViewBindings.findChildViewById(rootView, id);
      if (llProductPage == null) {
        break missingId;
      }

      // Level one is looked up before level two, so when both are missing the message names
      // recyclerView_level1.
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

      // The layout root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentStoreClassificationBinding((RelativeLayout) rootView, layoutClassification,
          linClassifyRight, llProductPage, recyclerViewLevel1, recyclerViewLevel2);
    }
    // If the first lookup fails, id is R.id.layout_classification and the message ends with
    // com.lanlelio.standardmall:id/layout_classification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
