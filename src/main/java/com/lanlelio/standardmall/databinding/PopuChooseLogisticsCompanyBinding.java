/*
 * Gives typed access to the views of the popu_choose_logistics_company layout, whose root is an
 * RLinearLayout. The inflate overloads create the view tree and defer to bind. bind looks up the
 * close icon, the list, the confirm text and the title by id, and builds the binding only when
 * every one is found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.ruffian.library.widget.RLinearLayout;

public final class PopuChooseLogisticsCompanyBinding implements ViewBinding {
    @NonNull
    private final RLinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Holds the layout root itself, the same instance that getRoot() returns.
     */
    @NonNull
    public final RLinearLayout parentView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final MTextView tvConfirm;

    @NonNull
    public final MTextView tvTitle;

    private PopuChooseLogisticsCompanyBinding(@NonNull RLinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull RLinearLayout parentView,
            @NonNull RecyclerView rv, @NonNull MTextView tvConfirm, @NonNull MTextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.parentView = parentView;
        this.rv = rv;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached tree with no parent layout params; the caller is responsible for
     * attaching getRoot().
     */
    @NonNull
    public static PopuChooseLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuChooseLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here. The manual addView keeps the returned
        // root as the layout's own top view. A null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.popu_choose_logistics_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuChooseLogisticsCompanyBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out skips the constructor call and falls through to the error path, with id
        // still set to the lookup that failed.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // This cast runs after the ivClose check, so a missing ivClose is reported before a
            // wrong root type would raise ClassCastException.
            RLinearLayout parentView = (RLinearLayout) rootView;

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            MTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new PopuChooseLogisticsCompanyBinding((RLinearLayout) rootView, ivClose,
                    parentView, rv, tvConfirm, tvTitle);
        }
        // The resource name, rather than the raw integer, is what appears in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
