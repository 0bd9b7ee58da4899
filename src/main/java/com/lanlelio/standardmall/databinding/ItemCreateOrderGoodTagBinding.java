/*
 * Wraps item_create_order_good_tag, a layout made of one MTextView that is its root. Inflate loads
 * it, and bind casts the root and keeps it as both getRoot() and tvItemGoodsCreateOrderTag.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

/**
 * ViewBinding
 */
public final class ItemCreateOrderGoodTagBinding implements ViewBinding {
    @NonNull
    private final MTextView rootView;

    @NonNull
    public final MTextView tvItemGoodsCreateOrderTag;

    /**
     * Only bind calls this, and it passes the same view twice.
     */
    private ItemCreateOrderGoodTagBinding(@NonNull MTextView rootView,
                                          @NonNull MTextView tvItemGoodsCreateOrderTag) {
        this.rootView = rootView;
        this.tvItemGoodsCreateOrderTag = tvItemGoodsCreateOrderTag;
    }

    @Override
    @NonNull
    public MTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateOrderGoodTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreateOrderGoodTagBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout's own root because attach is false. The manual addView
        // then attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_create_order_good_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateOrderGoodTagBinding bind(@NonNull View rootView) {
        // Rejects null up front so a missing root is reported by name instead of producing a
        // binding full of nulls.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be an MTextView; any other class throws ClassCastException here.
        MTextView tv_item_goods_create_order_tag = (MTextView) rootView;

        return new ItemCreateOrderGoodTagBinding((MTextView) rootView,
                tv_item_goods_create_order_tag);
    }
}
