/*
 * Binds the item_message_second_img layout, whose root is an RLinearLayout, to three typed child
 * views. inflate creates the layout and passes the root to bind. bind finds each child by id in a
 * fixed order and either builds the binding or throws an exception naming the first id it could
 * not find. The fields are final and set only in the private constructor.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemMessageSecondImgBinding implements ViewBinding {
    @NonNull
    private final RLinearLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final MTextView tvTitle;

    private ItemMessageSecondImgBinding(@NonNull RLinearLayout rootView, @NonNull ImageView iv,
            @NonNull TextView tvDate, @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageSecondImgBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached, so its layout_* attributes stay unused until the
        // view is added to some parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageSecondImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false here, so the inflater returns the new root; the addView
        // below does the attaching when asked, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.item_message_second_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageSecondImgBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // Lookups run in the order iv, tvDate, tvTitle, so if tvDate and tvTitle are both absent
        // the exception names tvDate.
        missingId: {
            id = R.id.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not an RLinearLayout, even when all three
            // children exist.
            return new ItemMessageSecondImgBinding((RLinearLayout) rootView, iv, tvDate, tvTitle);
        }
        // The exception message shows the id's resource name instead of its raw integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
