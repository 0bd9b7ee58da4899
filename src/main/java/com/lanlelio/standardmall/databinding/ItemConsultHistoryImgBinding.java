/*
 * Wraps the item_consult_history_img layout, whose root is itself the ImageView. Both inflate
 * overloads end in bind, which casts that root and stores the same object twice: as the root and
 * as ivImg.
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

/**
 * ViewBinding
 */
public final class ItemConsultHistoryImgBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView ivImg;

    private ItemConsultHistoryImgBinding(@NonNull ImageView rootView, @NonNull ImageView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConsultHistoryImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConsultHistoryImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the layout root rather than the parent, and bind
        // needs that root. The parent still supplies the root's layout params, and it must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_consult_history_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemConsultHistoryImgBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no child lookup because the ImageView is the root, so a root of another class
        // fails this cast with ClassCastException.
        ImageView iv_img = (ImageView) rootView;

        return new ItemConsultHistoryImgBinding((ImageView) rootView, iv_img);
    }
}
