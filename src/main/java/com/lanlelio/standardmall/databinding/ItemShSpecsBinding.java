/*
 * Binds the item_sh_specs layout, whose root is a LinearLayout holding a RecyclerView and an
 * MTextView, to typed fields. Callers can build the view through either inflate overload, both of
 * which end in bind, or they can pass an already inflated view straight to bind. bind resolves
 * each child by ID once and fails fast if any is absent, so a constructed binding always holds
 * non-null views.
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

public final class ItemShSpecsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSpecsItem;

  @NonNull
  public final MTextView tvSpecsName;

  private ItemShSpecsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSpecsItem,
      @NonNull MTextView tvSpecsName) {
    this.rootView = rootView;
    this.rvSpecsItem = rvSpecsItem;
    this.tvSpecsName = tvSpecsName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShSpecsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShSpecsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater give the root layout
    // parameters from parent, while attaching stays under this method's control. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_sh_specs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShSpecsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a failed lookup reports that view's name.
    int id;
    missingId: {
      id = R.id.rvSpecsItem;
      RecyclerView rvSpecsItem = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecsItem == null) {
        break missingId;
      }

      id = R.id.tvSpecsName;
      MTextView tvSpecsName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecsName == null) {
        break missingId;
      }

      return new ItemShSpecsBinding((LinearLayout) rootView, rvSpecsItem, tvSpecsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
