/*
 * Binds the item_address layout, a CardView root holding three ImageViews, four MTextViews and one
 * plain View. Callers either inflate the layout with an inflate method or pass an already-inflated
 * root to bind. Both paths end in bind, which looks up all eight children once in a fixed order.
 * bind returns a binding only when every child exists, so each public field can be used without
 * null checks. A missing child instead raises a NullPointerException that names the first absent
 * ID.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemAddressBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView itemAddressIvChange;

  @NonNull
  public final ImageView itemAddressIvLose;

  @NonNull
  public final ImageView itemAddressIvSelect;

  @NonNull
  public final MTextView itemAddressTvAddress;

  @NonNull
  public final MTextView itemAddressTvDelete;

  @NonNull
  public final MTextView itemAddressTvMoblie;

  @NonNull
  public final MTextView itemAddressTvName;

  /**
   * Typed as a plain View, so any kind of view under item_address_view_line satisfies the lookup.
   */
  @NonNull
  public final View itemAddressViewLine;

  /**
   * Private, so bind is the only caller, and it passes nothing until all eight lookups have
   * succeeded.
   */
  private ItemAddressBinding(@NonNull CardView rootView, @NonNull ImageView itemAddressIvChange,
      @NonNull ImageView itemAddressIvLose, @NonNull ImageView itemAddressIvSelect,
      @NonNull MTextView itemAddressTvAddress, @NonNull MTextView itemAddressTvDelete,
      @NonNull MTextView itemAddressTvMoblie, @NonNull MTextView itemAddressTvName,
      @NonNull View itemAddressViewLine) {
    this.rootView = rootView;
    this.itemAddressIvChange = itemAddressIvChange;
    this.itemAddressIvLose = itemAddressIvLose;
    this.itemAddressIvSelect = itemAddressIvSelect;
    this.itemAddressTvAddress = itemAddressTvAddress;
    this.itemAddressTvDelete = itemAddressTvDelete;
    this.itemAddressTvMoblie = itemAddressTvMoblie;
    this.itemAddressTvName = itemAddressTvName;
    this.itemAddressViewLine = itemAddressViewLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The card comes back detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; attaching happens on the next lines, and only
    // when requested.
    View root = inflater.inflate(R.layout.item_address, parent, false);
    // When true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // Each step writes its ID to id before searching, so a break carries the failing ID out to the
    // error code.
    missingId: {
      // For example, if item_address_tv_delete is absent, the four lookups before it succeed, id
      // is left at R.id.item_address_tv_delete, and the last three lookups are skipped.
      id = R.id.item_address_iv_change;
      ImageView itemAddressIvChange = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressIvChange == null) {
        break missingId;
      }

      id = R.id.item_address_iv_lose;
      ImageView itemAddressIvLose = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressIvLose == null) {
        break missingId;
      }

      id = R.id.item_address_iv_select;
      // The three ImageView lookups come first, so a missing image is reported ahead of any
      // missing text view.
      ImageView itemAddressIvSelect = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressIvSelect == null) {
        break missingId;
      }

      id = R.id.item_address_tv_address;
      MTextView itemAddressTvAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressTvAddress == null) {
        break missingId;
      }

      id = R.id.item_address_tv_delete;
      MTextView itemAddressTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressTvDelete == null) {
        break missingId;
      }

      id = R.id.item_address_tv_moblie;
      MTextView itemAddressTvMoblie = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressTvMoblie == null) {
        break missingId;
      }

      id = R.id.item_address_tv_name;
      MTextView itemAddressTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressTvName == null) {
        break missingId;
      }

      id = R.id.item_address_view_line;
      // This lookup can fail only when no child view carries the ID, since any view type is
      // accepted.
      View itemAddressViewLine = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressViewLine == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException even though every
      // child was found.
      return new ItemAddressBinding((CardView) rootView, itemAddressIvChange, itemAddressIvLose,
          itemAddressIvSelect, itemAddressTvAddress, itemAddressTvDelete, itemAddressTvMoblie,
          itemAddressTvName, itemAddressViewLine);
    }
    // getResourceName converts the failing numeric ID into its package:type/name string for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
