/*
 * Wraps the item_coupon_tips layout, whose only view is an MTextView root, so bind stores that one
 * object as both the root and tvCouponTips. Both inflate overloads funnel into bind.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

/**
 * ViewBinding
 */
public final class ItemCouponTipsBinding implements ViewBinding {
    @NonNull
    private final MTextView rootView;

    @NonNull
    public final MTextView tvCouponTips;

    private ItemCouponTipsBinding(@NonNull MTextView rootView, @NonNull MTextView tvCouponTips) {
        this.rootView = rootView;
        this.tvCouponTips = tvCouponTips;
    }

    @Override
    @NonNull
    public MTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCouponTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCouponTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // attach stays false so that the layout root, not the parent, comes back for bind. Parent
        // is added to only when attachToParent is true, and then it must be non-null.
        View root = inflater.inflate(R.layout.item_coupon_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCouponTipsBinding bind(@NonNull View rootView) {
        // Without this check a null root would pass the cast and yield a binding whose fields are
        // null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MTextView tv_coupon_tips = (MTextView) rootView;

        return new ItemCouponTipsBinding((MTextView) rootView, tv_coupon_tips);
    }
}
