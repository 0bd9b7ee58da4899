/*
 * Gives typed access to six required views of the activity_after_sales_order layout under a
 * LinearLayout root: an ImageView, an EditText, a FrameLayout, a nested LinearLayout, a
 * MagicIndicator and a ViewPager. Every instance comes from bind, which both inflate overloads
 * call with the freshly inflated root. bind resolves each ID in declaration order and throws
 * NullPointerException naming the first absent view; it never returns a partial binding.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanlelio.standardmall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityAfterSalesOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backOrderAc;

  @NonNull
  public final EditText etvSearchOrder;

  @NonNull
  public final FrameLayout flSearchOrder;

  /**
   * A LinearLayout found inside the tree, distinct from rootView even though both have the same
   * class.
   */
  @NonNull
  public final LinearLayout llListOrder;

  @NonNull
  public final MagicIndicator magicOrder;

  @NonNull
  public final ViewPager viewPagerOrder;

  /**
   * Private, so the only caller is bind, which supplies only views it has already found.
   */
  private ActivityAfterSalesOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backOrderAc, @NonNull EditText etvSearchOrder,
      @NonNull FrameLayout flSearchOrder, @NonNull LinearLayout llListOrder,
      @NonNull MagicIndicator magicOrder, @NonNull ViewPager viewPagerOrder) {
    this.rootView = rootView;
    this.backOrderAc = backOrderAc;
    this.etvSearchOrder = etvSearchOrder;
    this.flSearchOrder = flSearchOrder;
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
  public static ActivityAfterSalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result has no container layout params and is not yet
    // in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAfterSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the optional attach happens below, so inflate's return
    // value is always the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_after_sales_order, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAfterSalesOrderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so the first missing ID in that order is the
      // one reported, even when later IDs are missing too.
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

      id = R.id.flSearchOrder;
      FrameLayout flSearchOrder = ViewBindings.findChildViewById(rootView, id);
      if (flSearchOrder == null) {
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

      // Final check: passing it means all six views exist and the binding can be built.
      id = R.id.viewPagerOrder;
      ViewPager viewPagerOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOrder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout, even
      // when all six children were found.
      return new ActivityAfterSalesOrderBinding((LinearLayout) rootView, backOrderAc, etvSearchOrder,
          flSearchOrder, llListOrder, magicOrder, viewPagerOrder);
    }
    // id still holds the ID of the lookup that failed; for example, a layout lacking only
    // magicOrder is reported by that name after five successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
