/*
 * Binds the popu_goods_del_max_out_coupon layout: a LinearLayout root holding a close icon and a
 * list. Either inflate overload creates the tree and calls bind. bind looks up the two children,
 * casting the root between the two lookups. If either child is missing, it throws a
 * NullPointerException naming that id.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class PopuGoodsDelMaxOutCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Same object as the private root, obtained by casting rather than by an id lookup.
     */
    @NonNull
    public final LinearLayout parentView;

    @NonNull
    public final RecyclerView recyclerView;

    private PopuGoodsDelMaxOutCouponBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull LinearLayout parentView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.parentView = parentView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Yields an unattached tree whose root has no parent layout params.
     */
    @NonNull
    public static PopuGoodsDelMaxOutCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuGoodsDelMaxOutCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. The explicit addView below attaches the view, and it
        // requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.popu_goods_del_max_out_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuGoodsDelMaxOutCouponBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failing lookup, so if iv_close is found but recyclerView is
        // not, the message names recyclerView.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Reached only once iv_close exists; throws ClassCastException if the root element is
            // not a LinearLayout.
            LinearLayout parentView = (LinearLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new PopuGoodsDelMaxOutCouponBinding((LinearLayout) rootView, ivClose, parentView,
                    recyclerView);
        }
        // The exception message carries the failing id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
