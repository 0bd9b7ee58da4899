/*
 * Binds the item_app_share layout, an image view and a title text view under a LinearLayout root.
 * inflate creates the layout and calls bind. bind checks for iv, then tvTitle, and builds the
 * binding, or throws a NullPointerException naming the missing id.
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

public final class ItemAppShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    /**
     * A plain TextView, so the layout may hold any TextView subclass under this id.
     */
    @NonNull
    public final TextView tvTitle;

    private ItemAppShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAppShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAppShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the returned view is the layout's own root, which bind then casts.
        View root = inflater.inflate(R.layout.item_app_share, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAppShareBinding bind(@NonNull View rootView) {
        // The first lookup that fails leaves its id in "id" and breaks out to the error below.
        int id;
        missingId: {
            // If iv is missing, tvTitle is never looked up and the error names iv.
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when both children were found. A non-LinearLayout root throws
            // ClassCastException here.
            return new ItemAppShareBinding((LinearLayout) rootView, iv, tvTitle);
        }
        // Builds the error text from the last id assigned before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
