/*
 * Gives typed access to the views of the popup_layout_invoice_title_select layout. An inflate
 * overload inflates the layout and passes its root to bind. bind looks up the ImageView,
 * RecyclerView, TextView and MTextView it needs by id in that order, casts the root itself into
 * parent, and only then builds the binding, whose fields are final. The first id that is not found
 * is reported by name in a NullPointerException.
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

public final class PopupLayoutInvoiceTitleSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * The same object as rootView; bind assigns it by casting the root, not by an id search, so it
     * is never missing.
     */
    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final MTextView tvTitle;

    private PopupLayoutInvoiceTitleSelectBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull LinearLayout parent,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvConfirm,
            @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.parent = parent;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLayoutInvoiceTitleSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLayoutInvoiceTitleSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the layout's own root is returned for bind while a
        // non-null parent still provides its LayoutParams; attachToParent true needs that parent
        // to be non-null.
        View root = inflater.inflate(R.layout.popup_layout_invoice_title_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLayoutInvoiceTitleSelectBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The cast comes after the iv_close check, so a root lacking that id reports the
            // missing id first, while a root that holds it but is not a LinearLayout fails here
            // with ClassCastException.
            LinearLayout parent = (LinearLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new PopupLayoutInvoiceTitleSelectBinding((LinearLayout) rootView, ivClose, parent,
                    recyclerView, tvConfirm, tvTitle);
        }
        // id holds the last id tried, for example R.id.tvTitle when only that view is absent, and
        // its resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
