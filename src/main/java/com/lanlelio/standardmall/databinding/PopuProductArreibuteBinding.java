/*
 * Binds the popu_product_arreibute layout to typed view fields. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each required child by id, then either builds
 * the holder or throws naming the first id it could not find. The holder only stores view
 * references and keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RRelativeLayout;

public final class PopuProductArreibuteBinding implements ViewBinding {
    /**
     * Root of the inflated tree and the value getRoot returns; parentView refers to this same
     * object.
     */
    @NonNull
    private final RRelativeLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llBottom;

    /**
     * Filled from a cast of the root rather than an id lookup, so it is always the same instance
     * as rootView.
     */
    @NonNull
    public final RRelativeLayout parentView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final MTextView tvParams;

    private PopuProductArreibuteBinding(@NonNull RRelativeLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llBottom, @NonNull RRelativeLayout parentView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvFinish, @NonNull MTextView tvParams) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llBottom = llBottom;
        this.parentView = parentView;
        this.recyclerView = recyclerView;
        this.tvFinish = tvFinish;
        this.tvParams = tvParams;
    }

    @Override
    @NonNull
    public RRelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root gets no layout params from any container and is
     * left unattached.
     */
    @NonNull
    public static PopuProductArreibuteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so a given parent only supplies layout params;
     * the view is then added by hand. When attachToParent is true, parent must be non-null because
     * addView is called on it.
     */
    @NonNull
    public static PopuProductArreibuteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popu_product_arreibute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuProductArreibuteBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its resource name.
        int id;
        // id always holds the last id tried, so a break reports exactly that one. For example, if
        // iv_close is found but llBottom is absent, the message names llBottom.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not an RRelativeLayout, before
            // recyclerView, tvFinish and tvParams are checked.
            RRelativeLayout parentView = (RRelativeLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvFinish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tvParams;
            MTextView tvParams = ViewBindings.findChildViewById(rootView, id);
            if (tvParams == null) {
                break missingId;
            }

            return new PopuProductArreibuteBinding((RRelativeLayout) rootView, ivClose, llBottom,
                    parentView, recyclerView, tvFinish, tvParams);
        }
        // getResourceName gives the full package:type/entry name of the id, which is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
