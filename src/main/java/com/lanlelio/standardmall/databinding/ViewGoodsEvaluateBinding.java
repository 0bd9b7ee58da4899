/*
 * Holds direct references to the views of the goods evaluation layout, so callers reach them
 * without searching the view tree again. Both inflate overloads create the layout and pass its
 * root to bind. bind looks up each required child by id, stops at the first one that is absent,
 * and builds a holder whose fields never change. The root is cast to RLinearLayout and is returned
 * by getRoot and also stored as rlAllComment.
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
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RLinearLayout;

public final class ViewGoodsEvaluateBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final LinearLayout llEvaluate;

  /**
   * This is the same object as rootView: bind fills it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final RLinearLayout rlAllComment;

  @NonNull
  public final RecyclerView rvEvaluate;

  @NonNull
  public final MTextView tvDetailTitle;

  @NonNull
  public final View viewLine;

  private ViewGoodsEvaluateBinding(@NonNull RLinearLayout rootView, @NonNull LinearLayout llEvaluate,
      @NonNull RLinearLayout rlAllComment, @NonNull RecyclerView rvEvaluate,
      @NonNull MTextView tvDetailTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llEvaluate = llEvaluate;
    this.rlAllComment = rlAllComment;
    this.rvEvaluate = rvEvaluate;
    this.tvDetailTitle = tvDetailTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * to anything.
   */
  @NonNull
  public static ViewGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root that bind needs, while parent
    // still supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.view_goods_evaluate, parent, false);
    // If attachToParent is true and parent is null, this throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsEvaluateBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the view that was not found and
    // names it in the error.
    int id;
    missingId: {
      id = R.id.llEvaluate;
      LinearLayout llEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not an RLinearLayout, even when llEvaluate
      // was already found.
      RLinearLayout rlAllComment = (RLinearLayout) rootView;

      id = R.id.rvEvaluate;
      RecyclerView rvEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (rvEvaluate == null) {
        break missingId;
      }

      id = R.id.tvDetailTitle;
      MTextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ViewGoodsEvaluateBinding((RLinearLayout) rootView, llEvaluate, rlAllComment,
          rvEvaluate, tvDetailTitle, viewLine);
    }
    // Turns the numeric id into its resource name, so a missing rvEvaluate is reported by the name
    // of its id entry rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
