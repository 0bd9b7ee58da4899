/*
 * Gives typed access to the item_second_classification_grid layout. inflate builds the tree and
 * passes its root to bind. bind finds iv, rlBg and tv in that order beneath a LinearLayout root
 * and returns a binding holding them, or throws naming the first id whose lookup came back null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class ItemSecondClassificationGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tv;

  private ItemSecondClassificationGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull RelativeLayout rlBg, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.rlBg = rlBg;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondClassificationGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondClassificationGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_second_classification_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondClassificationGridBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // so none of these ids may sit on the root view.
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.rlBg;
      // The result is assigned to RelativeLayout, so a view with this id of another class fails
      // with ClassCastException rather than reaching the null check.
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemSecondClassificationGridBinding((LinearLayout) rootView, iv, rlBg, tv);
    }
    // id holds the id of the lookup that failed, since each step sets it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
