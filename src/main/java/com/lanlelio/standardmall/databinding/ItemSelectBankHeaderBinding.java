/*
 * Gives typed access to the item_select_bank_header layout. inflate builds the tree and passes its
 * root to bind. bind takes the root RelativeLayout as rlParent and finds tvName by id, returning a
 * binding or throwing if tvName is absent.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemSelectBankHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as getRoot(), exposed under its own name.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final MTextView tvName;

  private ItemSelectBankHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlParent, @NonNull MTextView tvName) {
    this.rootView = rootView;
    this.rlParent = rlParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectBankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectBankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_bank_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectBankHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast before the lookup, so a root of another type fails with ClassCastException before
      // tvName is checked.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.tvName;
      // tvName is an MTextView here; a view with this id of another class fails the assignment
      // with ClassCastException.
      MTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSelectBankHeaderBinding((RelativeLayout) rootView, rlParent, tvName);
    }
    // id can only be R.id.tvName at this point, as it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
