/*
 * Binds the popu_sotre_index layout to a ConstraintLayout root and its two image views. The
 * inflate overloads build the tree and pass it to bind. bind finds ivClose and then iviMage by id
 * and throws naming the first one missing.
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

public final class PopuSotreIndexBinding implements ViewBinding {
    /**
     * Returned by getRoot. There is no separate parentView field here; the root is reached only
     * through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView iviMage;

    private PopuSotreIndexBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView iviMage) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.iviMage = iviMage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and leaves the root unattached.
     */
    @NonNull
    public static PopuSotreIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is added with addView only after inflation, so parent must be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static PopuSotreIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popu_sotre_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuSotreIndexBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its resource name.
        int id;
        // id is set before each lookup, so with ivClose found and iviMage absent, the message
        // names iviMage.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iviMage;
            ImageView iviMage = ViewBindings.findChildViewById(rootView, id);
            if (iviMage == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups succeed. A non-ConstraintLayout root
            // therefore throws ClassCastException, not a missing-view error.
            return new PopuSotreIndexBinding((ConstraintLayout) rootView, ivClose, iviMage);
        }
        // Gives the full resource name of the failing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
