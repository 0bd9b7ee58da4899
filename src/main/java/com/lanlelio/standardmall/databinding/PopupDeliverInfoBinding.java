/*
 * Binds the popup_deliver_info layout, a LinearLayout root holding a RecyclerView, a
 * PopupTitleView and a confirm MTextView. inflate either leaves the inflated root detached or adds
 * it to a given parent, then hands it to bind. bind resolves the three children by ID and throws
 * if any is absent, so no instance exists with a null field.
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
import com.lanlelio.standardmall.popu.PopupTitleView;
import com.lanlelio.standardmall.widget.MTextView;

public final class PopupDeliverInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final PopupTitleView titleView;

    @NonNull
    public final MTextView tvConfirm;

    private PopupDeliverInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout parent,
            @NonNull RecyclerView recyclerView, @NonNull PopupTitleView titleView,
            @NonNull MTextView tvConfirm) {
        this.rootView = rootView;
        this.parent = parent;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupDeliverInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupDeliverInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root. When attachToParent
        // is true the root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_deliver_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupDeliverInfoBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The cast comes first here, so a root that is not a LinearLayout throws
        // ClassCastException before any child lookup. After that, each missing child breaks out
        // with id set to its own ID.
        missingId: {
            LinearLayout parent = (LinearLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.titleView;
            PopupTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            MTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            return new PopupDeliverInfoBinding((LinearLayout) rootView, parent, recyclerView,
                    titleView, tvConfirm);
        }
        // Reached only through a break. It turns the last ID tried into its resource name for the
        // message; for example, R.id.titleView when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
