/*
 * Inflates the item_pay_max_disabled layout and binds the same five child ids and field types as
 * ItemPayBinding, but under a ConstraintLayout root. inflate creates the tree and hands it to
 * bind. bind resolves the children by id in a fixed order and throws on the first missing one, so
 * any instance it returns has every field non-null. Code that uses both bindings can reach the
 * children through identically named fields, but getRoot returns a different type.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemPayMaxDisabledBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemIvPayCheck;

  @NonNull
  public final MTextView itemIvPayDesc;

  @NonNull
  public final ImageView itemIvPayIamge;

  @NonNull
  public final MTextView itemIvPayTitle;

  @NonNull
  public final View viewBottomLine;

  /**
   * Private. Only bind constructs it, with all five children already resolved.
   */
  private ItemPayMaxDisabledBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemIvPayCheck, @NonNull MTextView itemIvPayDesc,
      @NonNull ImageView itemIvPayIamge, @NonNull MTextView itemIvPayTitle,
      @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.itemIvPayCheck = itemIvPayCheck;
    this.itemIvPayDesc = itemIvPayDesc;
    this.itemIvPayIamge = itemIvPayIamge;
    this.itemIvPayTitle = itemIvPayTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayMaxDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayMaxDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the item root as the return value, which bind needs; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_pay_max_disabled, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayMaxDisabledBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Same lookup order as the pay item. The id variable records which child is being tried, so
      // that the report after the block names it.
      id = R.id.item_iv_pay_check;
      ImageView itemIvPayCheck = ViewBindings.findChildViewById(rootView, id);
      if (itemIvPayCheck == null) {
        break missingId;
      }

      id = R.id.item_iv_pay_desc;
      MTextView itemIvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemIvPayDesc == null) {
        break missingId;
      }

      id = R.id.item_iv_pay_iamge;
      ImageView itemIvPayIamge = ViewBindings.findChildViewById(rootView, id);
      if (itemIvPayIamge == null) {
        break missingId;
      }

      id = R.id.item_iv_pay_title;
      MTextView itemIvPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemIvPayTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemPayMaxDisabledBinding((ConstraintLayout) rootView, itemIvPayCheck,
          itemIvPayDesc, itemIvPayIamge, itemIvPayTitle, viewBottomLine);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
