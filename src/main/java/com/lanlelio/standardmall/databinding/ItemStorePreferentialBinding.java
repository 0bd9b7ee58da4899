/*
 * Binds the item_store_preferential layout, a LinearLayout root containing a RelativeLayout, two
 * MTextView labels and a RecyclerView, and exposes those four views as final fields. Callers get
 * it through an inflate overload or by calling bind on a view they already have; either way bind
 * runs the lookups in a fixed order and stops at the first absent id, throwing with its resource
 * name. A returned binding therefore has all four fields set.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemStorePreferentialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as a RelativeLayout; the lookup result is cast to this type at assignment, so if
     * the view under this id is of another type bind fails with a ClassCastException instead of
     * the missing-view message.
     */
    @NonNull
    public final RelativeLayout itemLayoutMaxOutSelect;

    @NonNull
    public final MTextView itemStorePrice;

    @NonNull
    public final MTextView itemTvStoreName;

    @NonNull
    public final RecyclerView recyclerView;

    private ItemStorePreferentialBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout itemLayoutMaxOutSelect, @NonNull MTextView itemStorePrice,
            @NonNull MTextView itemTvStoreName, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.itemLayoutMaxOutSelect = itemLayoutMaxOutSelect;
        this.itemStorePrice = itemStorePrice;
        this.itemTvStoreName = itemTvStoreName;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStorePreferentialBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, giving a detached root whose XML layout params are
        // not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStorePreferentialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_store_preferential, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStorePreferentialBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // After a break, id still holds the id whose lookup returned null; e.g. if only
        // recyclerView is absent, the first three lookups succeed and the message names
        // recyclerView.
        missingId: {
            id = R.id.item_layout_max_out_select;
            RelativeLayout itemLayoutMaxOutSelect = ViewBindings.findChildViewById(rootView, id);
            if (itemLayoutMaxOutSelect == null) {
                break missingId;
            }

            id = R.id.item_store_price;
            MTextView itemStorePrice = ViewBindings.findChildViewById(rootView, id);
            if (itemStorePrice == null) {
                break missingId;
            }

            id = R.id.item_tv_store_name;
            MTextView itemTvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (itemTvStoreName == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ItemStorePreferentialBinding((LinearLayout) rootView,
                    itemLayoutMaxOutSelect, itemStorePrice, itemTvStoreName, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
