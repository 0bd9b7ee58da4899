/*
 * Wraps the item_invoce_type layout, whose root is itself the MTextView, so rootView and tvTitle
 * are the same object and no child lookup is done.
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

public final class ItemInvoceTypeBinding implements ViewBinding {
    @NonNull
    private final MTextView rootView;

    @NonNull
    public final MTextView tvTitle;

    private ItemInvoceTypeBinding(@NonNull MTextView rootView, @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvoceTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoceTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view; the parent only provides
        // layout params, and addView attaches the view when asked.
        View root = inflater.inflate(R.layout.item_invoce_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoceTypeBinding bind(@NonNull View rootView) {
        // A null root is rejected before the casts. A root of any other type fails with
        // ClassCastException at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        MTextView tvTitle = (MTextView) rootView;

        return new ItemInvoceTypeBinding((MTextView) rootView, tvTitle);
    }
}
