/*
 * Binds the item_choose_refund_card_number layout, whose root is an RLinearLayout from the
 * com.ruffian widget library. The root holds a check image view and a card number text view.
 * inflate creates the layout and calls bind. bind finds both children in order and returns the
 * binding, or throws a NullPointerException naming the first missing id.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemChooseRefundCardNumberBinding implements ViewBinding {
    /**
     * Stored as RLinearLayout, so getRoot exposes that type. bind's cast fails with
     * ClassCastException for a root of any other class.
     */
    @NonNull
    private final RLinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final MTextView tvCardNumber;

    private ItemChooseRefundCardNumberBinding(@NonNull RLinearLayout rootView, @NonNull ImageView ivCheck,
            @NonNull MTextView tvCardNumber) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvCardNumber = tvCardNumber;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseRefundCardNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseRefundCardNumberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is the RLinearLayout root, not parent.
        View root = inflater.inflate(R.layout.item_choose_refund_card_number, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseRefundCardNumberBinding bind(@NonNull View rootView) {
        // The first lookup that fails leaves its id in "id" and breaks out to the error below.
        int id;
        missingId: {
            // ivCheck is looked up before tvCardNumber. The first missing one is the id reported.
            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tvCardNumber;
            MTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNumber == null) {
                break missingId;
            }

            // Reached only after both ids resolved. The root must be an RLinearLayout or a
            // subclass of it.
            return new ItemChooseRefundCardNumberBinding((RLinearLayout) rootView, ivCheck, tvCardNumber);
        }
        // The message carries the full resource name of the last id assigned before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
