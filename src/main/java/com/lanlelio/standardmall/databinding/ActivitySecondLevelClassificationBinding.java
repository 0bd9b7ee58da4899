/*
 * Binds the activity_second_level_classification layout to typed references for its root
 * LinearLayout and four child views. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or pass an already inflated tree straight to bind. bind
 * resolves every child by id before it builds the object, so an instance exists only when all four
 * views were found. Otherwise it throws, naming the first id that is missing.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivitySecondLevelClassificationBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TitleView titleView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivitySecondLevelClassificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llTop, @NonNull RecyclerView rvTop,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.llAll = llAll;
    this.llTop = llTop;
    this.rvTop = rvTop;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondLevelClassificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root is detached and the caller must
    // add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondLevelClassificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so bind gets the layout's own root rather than the
    // parent. A non-null parent still lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.activity_second_level_classification, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondLevelClassificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvTop;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a root of another
      // type fails here with a ClassCastException instead of the missing-view error.
      return new ActivitySecondLevelClassificationBinding((LinearLayout) rootView, llAll, llTop,
          rvTop, titleView);
    }
    // getResourceName turns the integer id into its package:type/name form. If llTop and titleView
    // were both absent, only llTop would be named, because the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
