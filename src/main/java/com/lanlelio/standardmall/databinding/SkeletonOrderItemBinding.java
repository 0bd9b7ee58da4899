/*
 * Holds typed references to the views of the skeleton_order_item layout: an RLinearLayout root, an
 * avatar RLinearLayout and four plain views named content, price, shop and title. Both inflate
 * overloads end in bind. bind resolves every child by id and either builds the binding or throws,
 * so a returned instance always has all five fields set. The root is reachable only through
 * getRoot.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.ruffian.library.widget.RLinearLayout;

public final class SkeletonOrderItemBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RLinearLayout avatar;

  @NonNull
  public final View content;

  @NonNull
  public final View price;

  @NonNull
  public final View shop;

  @NonNull
  public final View title;

  private SkeletonOrderItemBinding(@NonNull RLinearLayout rootView, @NonNull RLinearLayout avatar,
      @NonNull View content, @NonNull View price, @NonNull View shop, @NonNull View title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.price = price;
    this.shop = shop;
    this.title = title;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached so that parent only provides layout parameters. When
    // attachToParent is true it is appended with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.skeleton_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonOrderItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below, with id
    // still holding the id that failed. For example, if avatar and content are found but price is
    // not, id equals R.id.price and the views already found are dropped.
    missingId: {
      id = R.id.avatar;
      RLinearLayout avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.price;
      View price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.shop;
      View shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SkeletonOrderItemBinding((RLinearLayout) rootView, avatar, content, price, shop,
          title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. This
    // String shares the label's name, which Java allows because labels live in their own
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
