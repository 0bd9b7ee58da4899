/*
 * Wraps one inflated instance of the item_store_max_out layout and exposes eight of its descendant
 * views as final fields, so callers need no repeated lookups. Callers either use one of the two
 * inflate overloads, which both end in bind, or call bind directly on a view inflated elsewhere.
 * bind resolves each child id in a fixed order and stops at the first one it cannot find, throwing
 * with that id's resource name, so a returned binding has every field non-null. The root must be a
 * LinearLayout, since bind casts it to one.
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
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemStoreMaxOutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemLayoutMaxOutSelect;

    @NonNull
    public final LinearLayout itemLayoutStoreMaxOutGoods;

    @NonNull
    public final ImageView itemStoreMaxOutCheck;

    @NonNull
    public final MTextView itemStoreMaxOutPrice;

    @NonNull
    public final MTextView itemStoreMaxOutPriceLeft;

    @NonNull
    public final MTextView itemStoreMaxOutTitle;

    @NonNull
    public final MTextView itemTvStoreMaxAllPrice;

    @NonNull
    public final RecyclerView recyclerView;

    private ItemStoreMaxOutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemLayoutMaxOutSelect,
            @NonNull LinearLayout itemLayoutStoreMaxOutGoods, @NonNull ImageView itemStoreMaxOutCheck,
            @NonNull MTextView itemStoreMaxOutPrice, @NonNull MTextView itemStoreMaxOutPriceLeft,
            @NonNull MTextView itemStoreMaxOutTitle, @NonNull MTextView itemTvStoreMaxAllPrice,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.itemLayoutMaxOutSelect = itemLayoutMaxOutSelect;
        this.itemLayoutStoreMaxOutGoods = itemLayoutStoreMaxOutGoods;
        this.itemStoreMaxOutCheck = itemStoreMaxOutCheck;
        this.itemStoreMaxOutPrice = itemStoreMaxOutPrice;
        this.itemStoreMaxOutPriceLeft = itemStoreMaxOutPriceLeft;
        this.itemStoreMaxOutTitle = itemStoreMaxOutTitle;
        this.itemTvStoreMaxAllPrice = itemTvStoreMaxAllPrice;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreMaxOutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params are not resolved against any
        // container and the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreMaxOutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params and attachToRoot is always false, so inflate
        // returns the layout root itself for bind; attaching is done on the next lines instead.
        View root = inflater.inflate(R.layout.item_store_max_out, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreMaxOutBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id is declared outside the labelled block so that after a break it still holds the id
        // that failed, and only the first absent view is reported; e.g. if
        // item_store_max_out_check is absent, the two layout lookups succeed, id is left at the
        // check id, and the message names it.
        missingId: {
            id = R.id.item_layout_max_out_select;
            LinearLayout itemLayoutMaxOutSelect = ViewBindings.findChildViewById(rootView, id);
            if (itemLayoutMaxOutSelect == null) {
                break missingId;
            }

            id = R.id.item_layout_store_max_out_goods;
            LinearLayout itemLayoutStoreMaxOutGoods = ViewBindings.findChildViewById(rootView, id);
            if (itemLayoutStoreMaxOutGoods == null) {
                break missingId;
            }

            id = R.id.item_store_max_out_check;
            ImageView itemStoreMaxOutCheck = ViewBindings.findChildViewById(rootView, id);
            if (itemStoreMaxOutCheck == null) {
                break missingId;
            }

            id = R.id.item_store_max_out_price;
            MTextView itemStoreMaxOutPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemStoreMaxOutPrice == null) {
                break missingId;
            }

            id = R.id.item_store_max_out_price_left;
            MTextView itemStoreMaxOutPriceLeft = ViewBindings.findChildViewById(rootView, id);
            if (itemStoreMaxOutPriceLeft == null) {
                break missingId;
            }

            id = R.id.item_store_max_out_title;
            MTextView itemStoreMaxOutTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemStoreMaxOutTitle == null) {
                break missingId;
            }

            id = R.id.item_tv_store_max_all_price;
            MTextView itemTvStoreMaxAllPrice = ViewBindings.findChildViewById(rootView, id);
            if (itemTvStoreMaxAllPrice == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the cast to LinearLayout happens only
            // here, so a root of another type passes the lookups and then fails with a
            // ClassCastException.
            return new ItemStoreMaxOutBinding((LinearLayout) rootView, itemLayoutMaxOutSelect,
                    itemLayoutStoreMaxOutGoods, itemStoreMaxOutCheck, itemStoreMaxOutPrice,
                    itemStoreMaxOutPriceLeft, itemStoreMaxOutTitle, itemTvStoreMaxAllPrice,
                    recyclerView);
        }
        // getResourceName gives the package-qualified name of the failed id, so the message names
        // the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
