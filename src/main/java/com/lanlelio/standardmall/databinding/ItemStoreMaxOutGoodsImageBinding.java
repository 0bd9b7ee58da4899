/*
 * Binds the item_store_max_out_goods_image layout, a CardView root holding a single ImageView, and
 * exposes that image view as a field. Both inflate overloads end in bind, which looks up the one
 * child id and throws if it is absent, so a returned binding never holds a null image view.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;

public final class ItemStoreMaxOutGoodsImageBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView itemIvGoodImg;

    private ItemStoreMaxOutGoodsImageBinding(@NonNull CardView rootView,
            @NonNull ImageView itemIvGoodImg) {
        this.rootView = rootView;
        this.itemIvGoodImg = itemIvGoodImg;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreMaxOutGoodsImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreMaxOutGoodsImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the CardView root; attaching, when asked, is
        // done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_store_max_out_goods_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreMaxOutGoodsImageBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.item_iv_good_img;
            ImageView itemIvGoodImg = ViewBindings.findChildViewById(rootView, id);
            if (itemIvGoodImg == null) {
                break missingId;
            }

            // The cast to CardView runs only after the lookup, so a root of another type fails
            // with a ClassCastException rather than the missing-view error.
            return new ItemStoreMaxOutGoodsImageBinding((CardView) rootView, itemIvGoodImg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
