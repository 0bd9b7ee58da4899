/*
 * Binds the item_mine_footprint_goods layout to a LinearLayout root and five children: two images,
 * an RRelativeLayout and two MTextView labels. Both inflate overloads create the layout and pass
 * the root to bind, which resolves each child by id. When all are found, bind builds the binding.
 * When one is missing, it stops at the first and throws with that id's name. Every field is final
 * and assigned once in the private constructor.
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

public final class ItemMineFootprintGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivGoodsImg;

    @NonNull
    public final ImageView ivGoodsSelect;

    /**
     * Named in camel case from the id layout_out_of_stock; bind looks it up under that snake-case
     * id.
     */
    @NonNull
    public final RRelativeLayout layoutOutOfStock;

    /**
     * Both name and price views are MTextView, so a plain TextView under either id would make bind
     * throw ClassCastException.
     */
    @NonNull
    public final MTextView tvGoodsName;

    @NonNull
    public final MTextView tvGoodsPrice;

    private ItemMineFootprintGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivGoodsImg, @NonNull ImageView ivGoodsSelect,
            @NonNull RRelativeLayout layoutOutOfStock, @NonNull MTextView tvGoodsName,
            @NonNull MTextView tvGoodsPrice) {
        this.rootView = rootView;
        this.ivGoodsImg = ivGoodsImg;
        this.ivGoodsSelect = ivGoodsSelect;
        this.layoutOutOfStock = layoutOutOfStock;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineFootprintGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent and no attaching; the root's layout_*
        // attributes take effect only once it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineFootprintGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never lets the inflater attach, so the returned view is always the new root; parent is
        // only used to build LayoutParams here.
        View root = inflater.inflate(R.layout.item_mine_footprint_goods, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true; the view is added before
            // bind runs, so it stays attached even if bind throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineFootprintGoodsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Assigning id before each lookup means the id left on break identifies the missing view;
        // with ivGoodsSelect and tvGoodsName both missing, ivGoodsSelect is reported.
        missingId: {
            id = R.id.ivGoodsImg;
            ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsImg == null) {
                break missingId;
            }

            id = R.id.ivGoodsSelect;
            ImageView ivGoodsSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsSelect == null) {
                break missingId;
            }

            // The only snake-case id in this layout; its variable and field drop the underscores.
            id = R.id.layout_out_of_stock;
            RRelativeLayout layoutOutOfStock = ViewBindings.findChildViewById(rootView, id);
            if (layoutOutOfStock == null) {
                break missingId;
            }

            id = R.id.tvGoodsName;
            MTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tvGoodsPrice;
            MTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, or it throws ClassCastException after the
            // lookups have all succeeded.
            return new ItemMineFootprintGoodsBinding((LinearLayout) rootView, ivGoodsImg,
                    ivGoodsSelect, layoutOutOfStock, tvGoodsName, tvGoodsPrice);
        }
        // The thrown message carries the id's resource name rather than its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
