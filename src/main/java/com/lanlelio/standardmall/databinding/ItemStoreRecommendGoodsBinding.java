/*
 * Binds the item_store_recommend_goods layout: a LinearLayout root with an image, two plain
 * TextViews and one MTextView, exposed as final fields. The inflate overloads inflate the layout
 * without attaching, optionally add it to the parent, and hand the root to bind. bind checks the
 * four ids in order and throws on the first that no descendant carries, so every field of a
 * returned binding is non-null.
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

public final class ItemStoreRecommendGoodsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPayNum;

    @NonNull
    public final MTextView tvPrice;

    private ItemStoreRecommendGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivImg, @NonNull TextView tvName, @NonNull TextView tvPayNum,
            @NonNull MTextView tvPrice) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.tvName = tvName;
        this.tvPayNum = tvPayNum;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStoreRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStoreRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the LinearLayout root itself;
        // when attachToParent is true, addView adds it to the parent, which must not be null.
        View root = inflater.inflate(R.layout.item_store_recommend_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStoreRecommendGoodsBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // Lookups search the descendants of rootView; a failure breaks with id left at the absent
        // view's id, e.g. tvPayNum when the image and name were found but it was not.
        missingId: {
            id = R.id.ivImg;
            ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvPayNum;
            TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPayNum == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            MTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // Because the cast to LinearLayout comes only here, a root of another type still
            // fails, but with a ClassCastException after all lookups pass.
            return new ItemStoreRecommendGoodsBinding((LinearLayout) rootView, ivImg, tvName,
                    tvPayNum, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
