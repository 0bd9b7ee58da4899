/*
 * Holds the two MTextView children, tvTitle and tvValue, of the item_invoice_del_common layout
 * under its ConstraintLayout root. The inflate overloads build the view tree and hand it to bind.
 * bind resolves both ids and returns the holder, or throws NullPointerException naming the first
 * id it could not find.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemInvoiceDelCommonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MTextView tvTitle;

    @NonNull
    public final MTextView tvValue;

    private ItemInvoiceDelCommonBinding(@NonNull ConstraintLayout rootView,
            @NonNull MTextView tvTitle, @NonNull MTextView tvValue) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvoiceDelCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvoiceDelCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached so the parent only shapes its layout params. addView
        // attaches it only when attachToParent is true, and in that case the parent must be
        // non-null.
        View root = inflater.inflate(R.layout.item_invoice_del_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvoiceDelCommonBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // tvTitle is checked before tvValue, so when both are absent the message names
            // tvTitle.
            id = R.id.tvTitle;
            MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvValue;
            MTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new ItemInvoiceDelCommonBinding((ConstraintLayout) rootView, tvTitle, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
