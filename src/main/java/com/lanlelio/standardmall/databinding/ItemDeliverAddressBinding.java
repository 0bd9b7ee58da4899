/*
 * Binds the item_deliver_address layout, a ConstraintLayout root with an ImageView and two
 * MTextViews, to typed fields. Inflate loads the layout and hands its root to bind. Bind finds
 * ivState, tvAddress and tvArea in that order and builds the binding only if all three exist;
 * otherwise it throws with the first missing id.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

/**
 * ViewBinding
 */
public final class ItemDeliverAddressBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivState;

    @NonNull
    public final MTextView tvAddress;

    @NonNull
    public final MTextView tvArea;

    private ItemDeliverAddressBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ImageView ivState, @NonNull MTextView tvAddress,
                                      @NonNull MTextView tvArea) {
        this.rootView = rootView;
        this.ivState = ivState;
        this.tvAddress = tvAddress;
        this.tvArea = tvArea;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeliverAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeliverAddressBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the unattached root keeps bind working on the layout's own tree. When
        // attachToParent is true the root is added by hand, so parent must be non-null.
        View root = inflater.inflate(R.layout.item_deliver_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeliverAddressBinding bind(@NonNull View rootView) {
        // Carries the last id tried out of the labelled block, so the error can name it.
        int id;
        // For example, if ivState is present but tvAddress is absent, the break leaves id set to
        // tvAddress and tvArea is never searched.
        missingId: {
            id = R.id.ivState;
            ImageView ivState = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            MTextView tvAddress = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvArea;
            MTextView tvArea = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvArea == null) {
                break missingId;
            }

            // Only reached when all three views were found, and the root must be a
            // ConstraintLayout for this cast.
            return new ItemDeliverAddressBinding((ConstraintLayout) rootView, ivState, tvAddress,
                    tvArea);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
