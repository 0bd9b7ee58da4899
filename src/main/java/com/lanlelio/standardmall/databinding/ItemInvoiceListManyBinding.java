/*
 * Binds the item_invoice_list_many layout, a LinearLayout root whose six children ivStoreTag,
 * llOrderState, rvGoodsImgOrder, tvGoodsNumOrder, tvShopNameOrder and tvStoreTag become public
 * final fields. Callers either use one of the two inflate overloads or pass an existing view to
 * bind. Every route ends in bind, which resolves the ids one at a time. It then returns a fully
 * populated holder or throws NullPointerException naming the first id absent from the tree, so no
 * field of a returned binding is null.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemInvoiceListManyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStoreTag;

    @NonNull
    public final TextView llOrderState;

    /**
     * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView rvGoodsImgOrder;

    @NonNull
    public final MTextView tvGoodsNumOrder;

    @NonNull
    public final MTextView tvShopNameOrder;

    @NonNull
    public final MTextView tvStoreTag;

    private ItemInvoiceListManyBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivStoreTag, @NonNull TextView llOrderState,
            @NonNull RecyclerView rvGoodsImgOrder, @NonNull MTextView tvGoodsNumOrder,
            @NonNull MTextView tvShopNameOrder, @NonNull MTextView tvStoreTag) {
        this.rootView = rootView;
        this.ivStoreTag = ivStoreTag;
        this.llOrderState = llOrderState;
        this.rvGoodsImgOrder = rvGoodsImgOrder;
        this.tvGoodsNumOrder = tvGoodsNumOrder;
        this.tvShopNameOrder = tvShopNameOrder;
        this.tvStoreTag = tvStoreTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvoiceListManyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoiceListManyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With no parent, as from the one-argument overload, the root gets no layout params from a
        // container. With a parent it gets them but stays detached until addView runs.
        View root = inflater.inflate(R.layout.item_invoice_list_many, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoiceListManyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The six lookups run in field order. If ivStoreTag and llOrderState resolve but
            // rvGoodsImgOrder does not, id is R.id.rvGoodsImgOrder at the break and only that name
            // appears in the message.
            id = R.id.ivStoreTag;
            ImageView ivStoreTag = ViewBindings.findChildViewById(rootView, id);
            if (ivStoreTag == null) {
                break missingId;
            }

            id = R.id.llOrderState;
            TextView llOrderState = ViewBindings.findChildViewById(rootView, id);
            if (llOrderState == null) {
                break missingId;
            }

            id = R.id.rvGoodsImgOrder;
            RecyclerView rvGoodsImgOrder = ViewBindings.findChildViewById(rootView, id);
            if (rvGoodsImgOrder == null) {
                break missingId;
            }

            id = R.id.tvGoodsNumOrder;
            MTextView tvGoodsNumOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNumOrder == null) {
                break missingId;
            }

            id = R.id.tvShopNameOrder;
            MTextView tvShopNameOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvShopNameOrder == null) {
                break missingId;
            }

            id = R.id.tvStoreTag;
            MTextView tvStoreTag = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreTag == null) {
                break missingId;
            }

            return new ItemInvoiceListManyBinding((LinearLayout) rootView, ivStoreTag, llOrderState,
                    rvGoodsImgOrder, tvGoodsNumOrder, tvShopNameOrder, tvStoreTag);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
