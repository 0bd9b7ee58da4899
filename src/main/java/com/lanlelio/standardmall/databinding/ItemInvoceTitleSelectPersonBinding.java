/*
 * Binds the item_invoce_title_select_person layout, a LinearLayout root holding the ImageView
 * ivCheck and the MTextView tvTitle, into final fields. Both inflate overloads pass the new tree
 * to bind, which looks up each child by id. bind either builds the holder or throws naming the
 * first absent view, so a returned binding has every field set.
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

public final class ItemInvoceTitleSelectPersonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final MTextView tvTitle;

    private ItemInvoceTitleSelectPersonBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCheck, @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvoceTitleSelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoceTitleSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets false so the parent only supplies layout params and the view is not
        // attached; addView does the attaching afterwards, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.item_invoce_title_select_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoceTitleSelectPersonBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // The lookups run in field order. If ivCheck is found but tvTitle is not, id holds
            // R.id.tvTitle at the break and the message names tvTitle.
            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemInvoceTitleSelectPersonBinding((LinearLayout) rootView, ivCheck,
                    tvTitle);
        }
        // getResourceName turns the numeric id into its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
