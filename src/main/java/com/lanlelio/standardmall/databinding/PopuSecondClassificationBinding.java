/*
 * Binds the popu_second_classification layout to its two required children, llClose and rv, plus
 * the root. The inflate overloads build the tree and call bind. bind looks up llClose, casts the
 * root, and then looks up rv. A missing child ends the lookup and raises an exception naming that
 * id.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.ruffian.library.widget.RLinearLayout;

public final class PopuSecondClassificationBinding implements ViewBinding {
    /**
     * Returned by getRoot; parentView holds the same object.
     */
    @NonNull
    private final RLinearLayout rootView;

    @NonNull
    public final LinearLayout llClose;

    @NonNull
    public final RLinearLayout parentView;

    @NonNull
    public final RecyclerView rv;

    private PopuSecondClassificationBinding(@NonNull RLinearLayout rootView,
            @NonNull LinearLayout llClose, @NonNull RLinearLayout parentView,
            @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.llClose = llClose;
        this.parentView = parentView;
        this.rv = rv;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attaching, so the caller must add the returned root to a container.
     */
    @NonNull
    public static PopuSecondClassificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done with addView after inflation, never by the inflater, so parent must be
     * non-null when attachToParent is true.
     */
    @NonNull
    public static PopuSecondClassificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popu_second_classification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuSecondClassificationBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its resource name.
        int id;
        // id records each id just before its lookup, so a break names that exact id. If llClose is
        // present but rv is not, the message names rv.
        missingId: {
            id = R.id.llClose;
            LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
            if (llClose == null) {
                break missingId;
            }

            // Throws ClassCastException for a root that is not an RLinearLayout, after llClose is
            // found but before rv is looked up.
            RLinearLayout parentView = (RLinearLayout) rootView;

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            return new PopuSecondClassificationBinding((RLinearLayout) rootView, llClose, parentView,
                    rv);
        }
        // Resolves the id to its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
