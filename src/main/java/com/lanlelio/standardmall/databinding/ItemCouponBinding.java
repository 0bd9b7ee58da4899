/*
 * Binds the item_coupon layout to typed fields: a LinearLayout root holding two ImageViews, a
 * RelativeLayout, an MTextView and a CouponItemView. The inflate overloads load the layout and
 * pass its root to bind. Bind looks up each child by id in field order, then either builds the
 * binding or throws with the name of the first id it could not find.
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

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.CouponItemView;
import com.lanlelio.standardmall.widget.MTextView;

/**
 * ViewBinding
 */
public final class ItemCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCouponRule;

    @NonNull
    public final ImageView ivItemCar;

    @NonNull
    public final RelativeLayout rvItemCouponTitle;

    @NonNull
    public final MTextView tvItemStoreName;

    @NonNull
    public final CouponItemView viewCoupon;

    private ItemCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCouponRule,
                              @NonNull ImageView ivItemCar, @NonNull RelativeLayout rvItemCouponTitle,
                              @NonNull MTextView tvItemStoreName, @NonNull CouponItemView viewCoupon) {
        this.rootView = rootView;
        this.ivCouponRule = ivCouponRule;
        this.ivItemCar = ivItemCar;
        this.rvItemCouponTitle = rvItemCouponTitle;
        this.tvItemStoreName = tvItemStoreName;
        this.viewCoupon = viewCoupon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponBinding bind(@NonNull View rootView) {
        // id always holds the id last tried, so after a break it names the view that was missing.
        int id;
        // Each break leaves the labelled block at the first missing view and skips the remaining
        // lookups. For example, if iv_coupon_rule is found but iv_item_car is not, the error names
        // iv_item_car and no later id is checked.
        missingId: {
            id = R.id.iv_coupon_rule;
            // findChildViewById searches below rootView. A view found under this id but of another
            // class fails the cast with ClassCastException and never reaches the null check.
            ImageView ivCouponRule = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCouponRule == null) {
                break missingId;
            }

            id = R.id.iv_item_car;
            ImageView ivItemCar = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivItemCar == null) {
                break missingId;
            }

            id = R.id.rv_item_coupon_title;
            RelativeLayout rvItemCouponTitle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rvItemCouponTitle == null) {
                break missingId;
            }

            id = R.id.tv_item_store_name;
            MTextView tvItemStoreName = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvItemStoreName == null) {
                break missingId;
            }

            id = R.id.view_coupon;
            CouponItemView viewCoupon = (CouponItemView) ViewBindings.findChildViewById(rootView, id);
            if (viewCoupon == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded, and the root itself must be a
            // LinearLayout.
            return new ItemCouponBinding((LinearLayout) rootView, ivCouponRule, ivItemCar,
                    rvItemCouponTitle, tvItemStoreName, viewCoupon);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
