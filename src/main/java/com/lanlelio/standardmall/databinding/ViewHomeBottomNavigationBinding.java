/*
 * Holds typed references to the views of the home bottom navigation layout so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or passes an already inflated tree straight to bind.
 * bind looks up each required child by id and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. Otherwise it hands every reference to the private
 * constructor, so a built instance has no null field.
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

public final class ViewHomeBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivShopCar;

  @NonNull
  public final ImageView ivType;

  /**
   * Refers to the same object as rootView, because bind assigns it by casting the root instead of
   * searching by id.
   */
  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llShopCar;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvShopCar;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View viewMessageUnRead;

  /**
   * Only bind calls this, and only after every lookup has succeeded; the argument order in bind
   * must match this parameter list exactly.
   */
  private ViewHomeBottomNavigationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHome,
      @NonNull ImageView ivMessage, @NonNull ImageView ivMine, @NonNull ImageView ivShopCar,
      @NonNull ImageView ivType, @NonNull LinearLayout llBottom, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llMine,
      @NonNull LinearLayout llShopCar, @NonNull LinearLayout llType,
      @NonNull RelativeLayout rlMessage, @NonNull TextView tvHome, @NonNull TextView tvMessage,
      @NonNull TextView tvMine, @NonNull TextView tvShopCar, @NonNull TextView tvType,
      @NonNull View viewMessageUnRead) {
    this.rootView = rootView;
    this.ivHome = ivHome;
    this.ivMessage = ivMessage;
    this.ivMine = ivMine;
    this.ivShopCar = ivShopCar;
    this.ivType = ivType;
    this.llBottom = llBottom;
    this.llHome = llHome;
    this.llMessage = llMessage;
    this.llMine = llMine;
    this.llShopCar = llShopCar;
    this.llType = llType;
    this.rlMessage = rlMessage;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvMine = tvMine;
    this.tvShopCar = tvShopCar;
    this.tvType = tvType;
    this.viewMessageUnRead = viewMessageUnRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outermost view of the layout, which is the one to place in a view hierarchy.
    return rootView;
  }

  @NonNull
  public static ViewHomeBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true, so the inflater returns the layout's own
    // root rather than the parent, and bind always receives the right view; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.view_home_bottom_navigation, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBottomNavigationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found;
    // only the return at the end of the block avoids the throw below.
    missingId: {
      id = R.id.ivHome;
      // Null means no view with this id exists under the root. The assignment casts the generic
      // result, so a view of another class under this id fails with a ClassCastException, not the
      // missing-id exception.
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivMessage;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ivMine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.ivShopCar;
      ImageView ivShopCar = ViewBindings.findChildViewById(rootView, id);
      if (ivShopCar == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // There is no lookup here, because the root itself is llBottom; id keeps its previous value,
      // and a root that is not a LinearLayout fails the cast.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llMessage;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.llMine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.llShopCar;
      LinearLayout llShopCar = ViewBindings.findChildViewById(rootView, id);
      if (llShopCar == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rlMessage;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.tvHome;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvShopCar;
      TextView tvShopCar = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCar == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewMessageUnRead;
      View viewMessageUnRead = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageUnRead == null) {
        break missingId;
      }

      return new ViewHomeBottomNavigationBinding((LinearLayout) rootView, ivHome, ivMessage, ivMine,
          ivShopCar, ivType, llBottom, llHome, llMessage, llMine, llShopCar, llType, rlMessage,
          tvHome, tvMessage, tvMine, tvShopCar, tvType, viewMessageUnRead);
    }
    // For example, if ivHome and ivMessage are found but ivMine is not, id equals R.id.ivMine here
    // and the message ends with a name of the form package:id/ivMine. Only the first missing id in
    // lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
