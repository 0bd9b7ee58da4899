/*
 * Binds the item_transaction_photo_img layout, whose root is itself the single ImageView, so no
 * child lookup is done and both the root and ivGoodsListImgOrder refer to the same object.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlelio.standardmall.R;

public final class ItemTransactionPhotoImgBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView ivGoodsListImgOrder;

    private ItemTransactionPhotoImgBinding(@NonNull ImageView rootView,
            @NonNull ImageView ivGoodsListImgOrder) {
        this.rootView = rootView;
        this.ivGoodsListImgOrder = ivGoodsListImgOrder;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransactionPhotoImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransactionPhotoImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the ImageView root itself is returned for bind.
        View root = inflater.inflate(R.layout.item_transaction_photo_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransactionPhotoImgBinding bind(@NonNull View rootView) {
        // Explicit null check in place of a lookup failure, since this bind has no child ids to
        // look up; the message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not an ImageView fails here with a ClassCastException.
        ImageView ivGoodsListImgOrder = (ImageView) rootView;

        return new ItemTransactionPhotoImgBinding((ImageView) rootView, ivGoodsListImgOrder);
    }
}
