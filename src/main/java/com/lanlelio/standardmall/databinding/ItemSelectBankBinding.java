/*
 * Gives typed access to the item_select_bank layout. inflate builds the tree and passes its root
 * to bind. bind keeps the root LinearLayout, finds tvName and vBottomLine by id, and returns a
 * binding or throws naming the first missing id.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class ItemSelectBankBinding implements ViewBinding {
  /**
   * Returned by getRoot(); the public field rootView below holds the same LinearLayout object.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Named rootView but stored as a separate public field; bind passes the same root object for
   * both it and rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vBottomLine;

  private ItemSelectBankBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView,
      @NonNull TextView tvName, @NonNull View vBottomLine) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvName = tvName;
    this.vBottomLine = vBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBankBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Inside bind the names are reversed. The parameter rootView is the inflated root, and this
      // local rootView_ is that root cast, later stored in the public rootView field.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vBottomLine;
      View vBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (vBottomLine == null) {
        break missingId;
      }

      return new ItemSelectBankBinding((LinearLayout) rootView, rootView_, tvName, vBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
