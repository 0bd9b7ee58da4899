/*
 * Ties a menu entry layout, made of an icon and a label, to typed references. inflate loads
 * R.layout.item_menu and passes the root to bind. bind finds both children by ID and builds the
 * binding with the root cast to LinearLayout, or throws NullPointerException naming the first one
 * it cannot find.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class ItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final TextView tvMenuText;

  private ItemMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMenuIcon,
      @NonNull TextView tvMenuText) {
    this.rootView = rootView;
    this.ivMenuIcon = ivMenuIcon;
    this.tvMenuText = tvMenuText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView rather than by the inflater, so root is always the menu item's
   * own LinearLayout; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The icon is checked before the text, so a layout missing both reports iv_menu_icon.
   */
  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_menu_icon;
      ImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, R.id.iv_menu_icon);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.tv_menu_text;
      TextView tvMenuText = ViewBindings.findChildViewById(rootView, R.id.tv_menu_text);
      if (tvMenuText == null) {
        break missingId;
      }

      // Both children exist at this point; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemMenuBinding((LinearLayout) rootView, ivMenuIcon, tvMenuText);
    }
    // Throws NullPointerException with the resource name, e.g.
    // "com.lanlelio.standardmall:id/tv_menu_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
