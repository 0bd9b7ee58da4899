/*
 * Binds the item_message_second_text layout to its RLinearLayout root and three text views, two of
 * them plain TextView and tvTitle an MTextView. Both inflate overloads inflate the layout and pass
 * the root to bind. bind checks every required child by id before it builds the binding, and it
 * fails fast with a NullPointerException when one is missing. Nothing here writes any text; the
 * binding only holds the references.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemMessageSecondTextBinding implements ViewBinding {
    @NonNull
    private final RLinearLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final MTextView tvTitle;

    /**
     * No validation here: bind is the only caller and passes only non-null views.
     */
    private ItemMessageSecondTextBinding(@NonNull RLinearLayout rootView,
            @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageSecondTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the row without a parent; the caller attaches it later, and the root's layout_*
        // attributes take effect only then.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageSecondTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below rather than by the inflater, so the value returned is
        // always the inflated root and never parent.
        View root = inflater.inflate(R.layout.item_message_second_text, parent, false);
        if (attachToParent) {
            // When attachToParent is true a null parent throws NullPointerException here, before
            // any binding is made.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageSecondTextBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        // tvContent is checked first, then tvDate, then tvTitle; the first absent one is the id
        // reported, and lookups after it are skipped.
        missingId: {
            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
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

            // The root must be an RLinearLayout or this cast throws ClassCastException.
            return new ItemMessageSecondTextBinding((RLinearLayout) rootView, tvContent, tvDate,
                    tvTitle);
        }
        // Converts the int id to its resource name so the failure names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
