/*
 * Binds the item_my_footprint_goods layout to a LinearLayout root and five children: two images,
 * an RRelativeLayout and two MTextView labels. inflate creates the layout and hands its root to
 * bind. bind looks up each child by id and either builds the binding or throws at the first one
 * missing. The binding only holds references, and it never changes after it is created.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RRelativeLayout;

public final class ItemMyFootprintGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final ImageView ivSelectItem;

    /**
     * The field's camel-case name maps to the id layout_out_of_stock, which bind uses for the
     * lookup.
     */
    @NonNull
    public final RRelativeLayout layoutOutOfStock;

    /**
     * tvPrice and tvTitle are MTextView, so bind needs views of exactly that class under their
     * ids.
     */
    @NonNull
    public final MTextView tvPrice;

    @NonNull
    public final MTextView tvTitle;

    private ItemMyFootprintGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivGoods, @NonNull ImageView ivSelectItem,
            @NonNull RRelativeLayout layoutOutOfStock, @NonNull MTextView tvPrice,
            @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.ivGoods = ivGoods;
        this.ivSelectItem = ivSelectItem;
        this.layoutOutOfStock = layoutOutOfStock;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyFootprintGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, and its layout_* attributes go unused until it
        // is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyFootprintGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed to the inflater as false, so the inflater returns the root and
        // uses parent only for LayoutParams; attaching happens below.
        View root = inflater.inflate(R.layout.item_my_footprint_goods, parent, false);
        if (attachToParent) {
            // parent must be non-null here; since the view is attached before bind, a bind failure
            // leaves it inside parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyFootprintGoodsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // id is updated before every lookup, so it names the first missing child; e.g. with
        // layout_out_of_stock and tvTitle both gone, layout_out_of_stock is reported.
        missingId: {
            id = R.id.ivGoods;
            ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.ivSelectItem;
            ImageView ivSelectItem = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectItem == null) {
                break missingId;
            }

            // This id is in snake case, unlike the camel-case name of its variable and field.
            id = R.id.layout_out_of_stock;
            RRelativeLayout layoutOutOfStock = ViewBindings.findChildViewById(rootView, id);
            if (layoutOutOfStock == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            MTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a LinearLayout.
            return new ItemMyFootprintGoodsBinding((LinearLayout) rootView, ivGoods, ivSelectItem,
                    layoutOutOfStock, tvPrice, tvTitle);
        }
        // Turns the missing int id into its resource name for a readable failure message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
