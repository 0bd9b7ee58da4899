/*
 * Ties the order screen's layout to five typed fields: an ImageView, an EditText, a LinearLayout,
 * a MagicIndicator and a ViewPager, all under a LinearLayout root. inflate builds the tree from
 * activity_order and passes it to bind, which looks up the five children in a fixed order and
 * builds the binding only when none is missing. The fields are final, so they keep pointing at the
 * views of the tree that was bound.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanlelio.standardmall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOrderBinding implements ViewBinding {
  /**
   * getRoot exposes this field with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backOrderAc;

  @NonNull
  public final EditText etvSearchOrder;

  @NonNull
  public final LinearLayout llListOrder;

  @NonNull
  public final MagicIndicator magicOrder;

  @NonNull
  public final ViewPager viewPagerOrder;

  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView backOrderAc,
      @NonNull EditText etvSearchOrder, @NonNull LinearLayout llListOrder,
      @NonNull MagicIndicator magicOrder, @NonNull ViewPager viewPagerOrder) {
    this.rootView = rootView;
    this.backOrderAc = backOrderAc;
    this.etvSearchOrder = etvSearchOrder;
    this.llListOrder = llListOrder;
    this.magicOrder = magicOrder;
    this.viewPagerOrder = viewPagerOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout's own top view; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    // Adding the view happens here instead of in the inflater; a true flag with a null parent
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The five lookups run in declaration order and stop at the first null; if both magicOrder and
    // viewPagerOrder were absent, only magicOrder would be reported.
    missingId: {
      id = R.id.backOrderAc;
      ImageView backOrderAc = ViewBindings.findChildViewById(rootView, id);
      if (backOrderAc == null) {
        break missingId;
      }

      id = R.id.etvSearchOrder;
      EditText etvSearchOrder = ViewBindings.findChildViewById(rootView, id);
      if (etvSearchOrder == null) {
        break missingId;
      }

      id = R.id.llListOrder;
      LinearLayout llListOrder = ViewBindings.findChildViewById(rootView, id);
      if (llListOrder == null) {
        break missingId;
      }

      id = R.id.magicOrder;
      MagicIndicator magicOrder = ViewBindings.findChildViewById(rootView, id);
      if (magicOrder == null) {
        break missingId;
      }

      id = R.id.viewPagerOrder;
      ViewPager viewPagerOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOrder == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityOrderBinding((LinearLayout) rootView, backOrderAc, etvSearchOrder,
          llListOrder, magicOrder, viewPagerOrder);
    }
    // getResourceName maps the failed id to its package:type/entry name, so a missing ViewPager
    // produces a message ending in id/viewPagerOrder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
