/*
 * Binds the item_mine_collect_goods layout to a LinearLayout root and seven typed children: two
 * images, an RRelativeLayout, a RecyclerView and three text views. inflate builds the layout and
 * calls bind. bind looks up each child by id and either passes them all to the private constructor
 * or throws an exception naming the first missing id. The binding stores references only; it sets
 * no text, images, adapters or visibility, so whoever holds it must fill the views.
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
import com.ruffian.library.widget.RRelativeLayout;

public final class ItemMineCollectGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final ImageView ivSelectItem;

    /**
     * The field name is the camel-case form of the id layout_out_of_stock, which is the id bind
     * looks up for it.
     */
    @NonNull
    public final RRelativeLayout layoutOutOfStock;

    /**
     * Nothing here gives this RecyclerView a layout manager or an adapter; the holder of the
     * binding must set both before it can show items.
     */
    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvPersonNum;

    /**
     * tvPrice and tvTitle are MTextView, while tvPersonNum is a plain TextView; bind's lookups
     * must find views of exactly these classes or they throw ClassCastException.
     */
    @NonNull
    public final MTextView tvPrice;

    @NonNull
    public final MTextView tvTitle;

    private ItemMineCollectGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivGoods, @NonNull ImageView ivSelectItem,
            @NonNull RRelativeLayout layoutOutOfStock, @NonNull RecyclerView rvTag,
            @NonNull TextView tvPersonNum, @NonNull MTextView tvPrice,
            @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.ivGoods = ivGoods;
        this.ivSelectItem = ivSelectItem;
        this.layoutOutOfStock = layoutOutOfStock;
        this.rvTag = rvTag;
        this.tvPersonNum = tvPersonNum;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineCollectGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout_* attributes are not turned into
        // LayoutParams until it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineCollectGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater size the root's LayoutParams for
        // parent, and it still returns the root; the conditional addView below handles attaching.
        View root = inflater.inflate(R.layout.item_mine_collect_goods, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, otherwise NullPointerException;
            // the view is already attached if bind fails afterwards.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineCollectGoodsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Each lookup sets id first, so the id left when the block is broken names the first
        // absent view; e.g. if rvTag and tvPrice are both missing, rvTag is reported.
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

            // The id uses snake case, while the local variable and field use camel case; renaming
            // the layout id means changing this constant.
            id = R.id.layout_out_of_stock;
            RRelativeLayout layoutOutOfStock = ViewBindings.findChildViewById(rootView, id);
            if (layoutOutOfStock == null) {
                break missingId;
            }

            id = R.id.rvTag;
            RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
            if (rvTag == null) {
                break missingId;
            }

            id = R.id.tvPersonNum;
            TextView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonNum == null) {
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

            // The root must be a LinearLayout; any other root class makes this cast throw
            // ClassCastException.
            return new ItemMineCollectGoodsBinding((LinearLayout) rootView, ivGoods, ivSelectItem,
                    layoutOutOfStock, rvTag, tvPersonNum, tvPrice, tvTitle);
        }
        // A readable resource name replaces the raw integer id in the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
