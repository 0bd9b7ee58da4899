/*
 * Binds the item_after_sales_type layout, keeping its LinearLayout root, an image view, a plain
 * content text view and a title text view. inflate builds the layout and passes the result to
 * bind. bind finds the three children in a fixed order and wraps them with the root. A missing
 * child ends in a NullPointerException naming its id.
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

public final class ItemAfterSalesTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iv;

    /**
     * Typed as a plain TextView, so any TextView or subclass under this id satisfies bind. Only
     * TextView methods are available on it through this field.
     */
    @NonNull
    public final TextView tvContent;

    @NonNull
    public final MTextView tvTitle;

    private ItemAfterSalesTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
            @NonNull TextView tvContent, @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAfterSalesTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAfterSalesTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false and is done below, so bind receives the inflated root rather than
        // parent.
        View root = inflater.inflate(R.layout.item_after_sales_type, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAfterSalesTypeBinding bind(@NonNull View rootView) {
        // The first lookup that fails leaves its id in "id" and breaks out to the error below.
        int id;
        missingId: {
            // Order is iv, tvContent, tvTitle. If iv is found but tvContent is not, the error
            // names tvContent and tvTitle is never looked up.
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all three ids resolved. The cast requires the layout's root to be
            // a LinearLayout, or ClassCastException is thrown.
            return new ItemAfterSalesTypeBinding((LinearLayout) rootView, iv, tvContent, tvTitle);
        }
        // Converts whichever id was last assigned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
