/*
 * Binds the item_transaction_photo layout, a LinearLayout root with one ImageView and five
 * MTextViews, and exposes those six children as final fields. The inflate overloads create the
 * layout detached, attach it to the given parent only on request, and pass the root to bind. bind
 * resolves the six ids in a fixed order, starting with btn, and throws a NullPointerException
 * naming the first id it cannot find, so a binding it returns holds all six views.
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

public final class ItemTransactionPhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as MTextView, not a button class; bind assigns the lookup result to this type, so a
     * view of an unrelated class under this id would fail with a ClassCastException.
     */
    @NonNull
    public final MTextView btn;

    @NonNull
    public final ImageView ivGoodsImg;

    @NonNull
    public final MTextView tvGoodsName;

    @NonNull
    public final MTextView tvGoodsNum;

    @NonNull
    public final MTextView tvGoodsPrice;

    @NonNull
    public final MTextView tvGoodsSpecs;

    private ItemTransactionPhotoBinding(@NonNull LinearLayout rootView, @NonNull MTextView btn,
            @NonNull ImageView ivGoodsImg, @NonNull MTextView tvGoodsName,
            @NonNull MTextView tvGoodsNum, @NonNull MTextView tvGoodsPrice,
            @NonNull MTextView tvGoodsSpecs) {
        this.rootView = rootView;
        this.btn = btn;
        this.ivGoodsImg = ivGoodsImg;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNum = tvGoodsNum;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvGoodsSpecs = tvGoodsSpecs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransactionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are not applied against any
        // container and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransactionPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the root; a true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.item_transaction_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransactionPhotoBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        // id keeps the most recent id tried; e.g. when btn and ivGoodsImg are found but
        // tvGoodsName is not, the break leaves id at tvGoodsName and the message names it.
        missingId: {
            id = R.id.btn;
            MTextView btn = ViewBindings.findChildViewById(rootView, id);
            if (btn == null) {
                break missingId;
            }

            id = R.id.ivGoodsImg;
            ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsImg == null) {
                break missingId;
            }

            id = R.id.tvGoodsName;
            MTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tvGoodsNum;
            MTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNum == null) {
                break missingId;
            }

            id = R.id.tvGoodsPrice;
            MTextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tvGoodsSpecs;
            MTextView tvGoodsSpecs = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSpecs == null) {
                break missingId;
            }

            return new ItemTransactionPhotoBinding((LinearLayout) rootView, btn, ivGoodsImg,
                    tvGoodsName, tvGoodsNum, tvGoodsPrice, tvGoodsSpecs);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
