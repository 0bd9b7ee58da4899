/*
 * Gives typed access to the item_second_level layout. inflate builds the tree and passes its root
 * to bind. bind finds iv, takes the root itself as llAll, then finds rlBg and tv, and returns a
 * binding or throws for the first id not found.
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

public final class ItemSecondLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * The root LinearLayout itself, so llAll and getRoot() refer to the same object.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tv;

  private ItemSecondLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llAll, @NonNull RelativeLayout rlBg, @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.llAll = llAll;
    this.rlBg = rlBg;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSecondLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSecondLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_second_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSecondLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // findChildViewById does not search the root, so llAll comes from casting rootView. This
      // cast sits between lookups, so a missing iv is reported before a wrong root type is
      // noticed.
      LinearLayout llAll = (LinearLayout) rootView;

      id = R.id.rlBg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; it is the same object already held as
      // llAll.
      return new ItemSecondLevelBinding((LinearLayout) rootView, iv, llAll, rlBg, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
