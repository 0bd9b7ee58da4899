/*
 * Inflates the item_pay layout, whose root is a RelativeLayout, and exposes five child views: a
 * check image, a description and a title MTextView, another image, and a plain bottom-line View.
 * Callers get an instance from inflate or bind. bind checks each child by id and throws as soon as
 * one is absent, so a returned binding always has all five fields set.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemPayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * Private. It is reached only from bind after every child has been found.
   */
  private ItemPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIvPayCheck,
      @NonNull MTextView itemIvPayDesc, @NonNull ImageView itemIvPayIamge,
      @NonNull MTextView itemIvPayTitle, @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.itemIvPayCheck = itemIvPayCheck;
    this.itemIvPayDesc = itemIvPayDesc;
    this.itemIvPayIamge = itemIvPayIamge;
    this.itemIvPayTitle = itemIvPayTitle;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are derived and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed so the return value stays the item root; attaching, when asked for, is done
    // just below with addView.
    View root = inflater.inflate(R.layout.item_pay, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Children are tried in this order. If both item_iv_pay_check and item_iv_pay_title were
      // missing, only item_iv_pay_check would be reported, because the break happens at the first
      // failure.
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

      // The cast requires the inflated root to be a RelativeLayout.
      return new ItemPayBinding((RelativeLayout) rootView, itemIvPayCheck, itemIvPayDesc,
          itemIvPayIamge, itemIvPayTitle, viewBottomLine);
    }
    // Builds the message from the resource name of the id held at the break point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
