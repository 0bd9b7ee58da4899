/*
 * Binds the activity_coupon layout, a LinearLayout root with seven required children, among them a
 * MagicIndicator and a ViewPager. Callers can inflate through either overload or bind an existing
 * tree. Both paths end in bind, which looks the children up in the same order as the fields and
 * builds the instance through the private constructor only when every one is found. A missing
 * child aborts with a NullPointerException carrying its resource name, so no partly filled binding
 * can exist.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.StatusBarView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCouponTitle;

  /**
   * Indicator type from the net.lucode.hackware library; nothing in this class connects it to
   * viewPagerCouPon.
   */
  @NonNull
  public final MagicIndicator magicCoupon;

  @NonNull
  public final RelativeLayout rvCouponRightTitle;

  /**
   * Typed as StatusBarView here, so the titleView id in this layout must belong to that widget; a
   * view of another class makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final StatusBarView titleView;

  @NonNull
  public final ViewPager viewPagerCouPon;

  /**
   * Declared as a plain View, so callers get only View methods, such as setVisibility, without a
   * cast.
   */
  @NonNull
  public final View viewUnGetState;

  /**
   * Only bind calls this, and only after all seven references have been checked for null.
   */
  private ActivityCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivCouponTitle, @NonNull MagicIndicator magicCoupon,
      @NonNull RelativeLayout rvCouponRightTitle, @NonNull StatusBarView titleView,
      @NonNull ViewPager viewPagerCouPon, @NonNull View viewUnGetState) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCouponTitle = ivCouponTitle;
    this.magicCoupon = magicCoupon;
    this.rvCouponRightTitle = rvCouponRightTitle;
    this.titleView = titleView;
    this.viewPagerCouPon = viewPagerCouPon;
    this.viewUnGetState = viewUnGetState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced to false so that the inflater returns the layout root, which bind
    // needs, and not the parent; addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run from iv_back to view_un_get_state. The ids mix snake_case and camelCase
      // entries, and each must match the layout resource exactly, or its lookup returns null and
      // ends the block.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_coupon_title;
      ImageView ivCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponTitle == null) {
        break missingId;
      }

      id = R.id.magic_coupon;
      MagicIndicator magicCoupon = ViewBindings.findChildViewById(rootView, id);
      if (magicCoupon == null) {
        break missingId;
      }

      id = R.id.rv_coupon_right_title;
      RelativeLayout rvCouponRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvCouponRightTitle == null) {
        break missingId;
      }

      id = R.id.titleView;
      StatusBarView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.viewPagerCouPon;
      ViewPager viewPagerCouPon = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerCouPon == null) {
        break missingId;
      }

      id = R.id.view_un_get_state;
      View viewUnGetState = ViewBindings.findChildViewById(rootView, id);
      if (viewUnGetState == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded; the cast requires the given root to be
      // a LinearLayout.
      return new ActivityCouponBinding((LinearLayout) rootView, ivBack, ivCouponTitle, magicCoupon,
          rvCouponRightTitle, titleView, viewPagerCouPon, viewUnGetState);
    }
    // Reports only the first id whose lookup failed; later ids in the order are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
