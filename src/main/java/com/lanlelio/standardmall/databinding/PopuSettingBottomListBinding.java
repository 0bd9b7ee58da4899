/*
 * Binds the popu_setting_bottom_list layout to its root, a RecyclerView and a cancel MTextView.
 * The inflate overloads build the tree and call bind, which checks the two children in order. If
 * one is absent, bind throws naming it; otherwise it returns the holder.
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
import com.lanlelio.standardmall.widget.MTextView;

public final class PopuSettingBottomListBinding implements ViewBinding {
    /**
     * Returned by getRoot and identical to parentView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout parentView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final MTextView tvCancel;

    private PopuSettingBottomListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout parentView, @NonNull RecyclerView rv,
            @NonNull MTextView tvCancel) {
        this.rootView = rootView;
        this.parentView = parentView;
        this.rv = rv;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching, so the result is a detached root.
     */
    @NonNull
    public static PopuSettingBottomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching happens through addView after inflation, so parent must be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static PopuSettingBottomListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popu_setting_bottom_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuSettingBottomListBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its resource name.
        int id;
        missingId: {
            // Unlike the other lookups, the root cast comes first: a root that is not a
            // LinearLayout throws ClassCastException before rv or tvCancel is searched.
            LinearLayout parentView = (LinearLayout) rootView;

            // id is set before each lookup so a break reports it. With rv present and tvCancel
            // absent, the message names tvCancel.
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            MTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            return new PopuSettingBottomListBinding((LinearLayout) rootView, parentView, rv,
                    tvCancel);
        }
        // Converts the id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
