/*
 * Binds the goods bottom menu layout, a LinearLayout root, to three LinearLayouts and three
 * MTextViews. Both inflate overloads build R.layout.view_goods_bottom_menu and return bind's
 * result. bind finds the six children in a fixed order and creates the binding only when every one
 * is present. If one is missing, bind throws a NullPointerException that names the first missing
 * ID.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ViewGoodsBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout llShopCar;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final MTextView tvLeft;

  @NonNull
  public final MTextView tvOnlyOne;

  @NonNull
  public final MTextView tvRight;

  /**
   * Private, so bind's checks run before any instance exists. The constructor only stores the six
   * references and the root.
   */
  private ViewGoodsBottomMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llService,
      @NonNull LinearLayout llShopCar, @NonNull LinearLayout llStore, @NonNull MTextView tvLeft,
      @NonNull MTextView tvOnlyOne, @NonNull MTextView tvRight) {
    this.rootView = rootView;
    this.llService = llService;
    this.llShopCar = llShopCar;
    this.llStore = llStore;
    this.tvLeft = tvLeft;
    this.tvOnlyOne = tvOnlyOne;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller receives a detached root whose XML layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_goods_bottom_menu, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException. The inflater
    // call above never attaches by itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsBottomMenuBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's ID, which the
    // code after the block uses for its message.
    missingId: {
      id = R.id.llService;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.llShopCar;
      LinearLayout llShopCar = ViewBindings.findChildViewById(rootView, id);
      if (llShopCar == null) {
        break missingId;
      }

      id = R.id.llStore;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      MTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvOnlyOne;
      MTextView tvOnlyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyOne == null) {
        break missingId;
      }

      id = R.id.tvRight;
      MTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only after all six views were found. The root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ViewGoodsBottomMenuBinding((LinearLayout) rootView, llService, llShopCar, llStore,
          tvLeft, tvOnlyOne, tvRight);
    }
    // Example: if only tvRight is absent, the other five checks pass, id is R.id.tvRight, and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
