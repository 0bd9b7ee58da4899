/*
 * Binds the item_invoice_list_one layout, a LinearLayout root with nine required children: the
 * ImageViews ivGoodsImgOrder and ivStoreTag, the TextView llOrderState and six MTextView fields.
 * The inflate overloads produce the view tree and defer to bind, and bind may also be called on a
 * view inflated elsewhere. bind resolves the ids in the order the fields are declared and stops at
 * the first one not found. It then throws NullPointerException naming that id, so a returned
 * binding holds no null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemInvoiceListOneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGoodsImgOrder;

    @NonNull
    public final ImageView ivStoreTag;

    @NonNull
    public final TextView llOrderState;

    @NonNull
    public final MTextView tvGoodsNameOrder;

    @NonNull
    public final MTextView tvGoodsNumOrder;

    @NonNull
    public final MTextView tvGoodsPriceOrder;

    @NonNull
    public final MTextView tvGoodsSpecsOrder;

    @NonNull
    public final MTextView tvShopNameOrder;

    @NonNull
    public final MTextView tvStoreTag;

    /**
     * Private so that instances come only from bind, after all nine views have been found.
     */
    private ItemInvoiceListOneBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivGoodsImgOrder, @NonNull ImageView ivStoreTag,
            @NonNull TextView llOrderState, @NonNull MTextView tvGoodsNameOrder,
            @NonNull MTextView tvGoodsNumOrder, @NonNull MTextView tvGoodsPriceOrder,
            @NonNull MTextView tvGoodsSpecsOrder, @NonNull MTextView tvShopNameOrder,
            @NonNull MTextView tvStoreTag) {
        this.rootView = rootView;
        this.ivGoodsImgOrder = ivGoodsImgOrder;
        this.ivStoreTag = ivStoreTag;
        this.llOrderState = llOrderState;
        this.tvGoodsNameOrder = tvGoodsNameOrder;
        this.tvGoodsNumOrder = tvGoodsNumOrder;
        this.tvGoodsPriceOrder = tvGoodsPriceOrder;
        this.tvGoodsSpecsOrder = tvGoodsSpecsOrder;
        this.tvShopNameOrder = tvShopNameOrder;
        this.tvStoreTag = tvStoreTag;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvoiceListOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is built without any container's layout params and is
        // not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoiceListOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is passed a literal false; when attaching is requested, addView below does
        // it, and that requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_invoice_list_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoiceListOneBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Each step sets id before the lookup, so a break leaves it pointing at the view just
            // missed. For example, if only tvGoodsPriceOrder is absent, the first five lookups
            // succeed and the message names tvGoodsPriceOrder.
            id = R.id.ivGoodsImgOrder;
            ImageView ivGoodsImgOrder = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsImgOrder == null) {
                break missingId;
            }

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

            id = R.id.tvGoodsNameOrder;
            MTextView tvGoodsNameOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNameOrder == null) {
                break missingId;
            }

            id = R.id.tvGoodsNumOrder;
            MTextView tvGoodsNumOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNumOrder == null) {
                break missingId;
            }

            id = R.id.tvGoodsPriceOrder;
            MTextView tvGoodsPriceOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPriceOrder == null) {
                break missingId;
            }

            id = R.id.tvGoodsSpecsOrder;
            MTextView tvGoodsSpecsOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSpecsOrder == null) {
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

            // Reached only when all nine lookups succeed; the cast to LinearLayout throws
            // ClassCastException if the layout root is of another type.
            return new ItemInvoiceListOneBinding((LinearLayout) rootView, ivGoodsImgOrder,
                    ivStoreTag, llOrderState, tvGoodsNameOrder, tvGoodsNumOrder, tvGoodsPriceOrder,
                    tvGoodsSpecsOrder, tvShopNameOrder, tvStoreTag);
        }
        // Runs after a break: getResourceName maps the id to its resource name, which is
        // concatenated into the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
