/*
 * Binds the popu_filter_all layout: a LinearLayout root with a back icon, a list, a side bar,
 * confirm and title texts, and a top view. The inflate overloads create the tree and forward its
 * root to bind. bind resolves the six children by id in a fixed order, casts the root, and calls
 * the private constructor only when every child is found. Otherwise it throws a
 * NullPointerException naming the first id it could not resolve.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.silder.SideBarLayout;

public final class PopuFilterAllBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    /**
     * Unlike the other fields, this is the layout root itself, the same object getRoot() returns.
     */
    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SideBarLayout sidebar;

    @NonNull
    public final MTextView tvConfirm;

    @NonNull
    public final MTextView tvTitle;

    /**
     * Typed as a plain View, so bind checks only that a view with this id exists.
     */
    @NonNull
    public final View viewTop;

    private PopuFilterAllBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout parent, @NonNull RecyclerView recyclerView,
            @NonNull SideBarLayout sidebar, @NonNull MTextView tvConfirm,
            @NonNull MTextView tvTitle, @NonNull View viewTop) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.parent = parent;
        this.recyclerView = recyclerView;
        this.sidebar = sidebar;
        this.tvConfirm = tvConfirm;
        this.tvTitle = tvTitle;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Builds a detached tree with no parent layout params; the caller must attach getRoot().
     */
    @NonNull
    public static PopuFilterAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuFilterAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent argument only shapes the root's layout params. Attachment is done manually
        // below, so a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.popu_filter_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuFilterAllBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break reports exactly which child is absent. For
        // example, with iv_back, recyclerView and sidebar present but tv_confirm absent, the
        // message names tv_confirm and the tv_title and view_top lookups are skipped.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            // Runs only after iv_back is found; a root that is not a LinearLayout then fails here
            // with ClassCastException.
            LinearLayout parent = (LinearLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.sidebar;
            SideBarLayout sidebar = ViewBindings.findChildViewById(rootView, id);
            if (sidebar == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            MTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_title;
            MTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            return new PopuFilterAllBinding((LinearLayout) rootView, ivBack, parent, recyclerView,
                    sidebar, tvConfirm, tvTitle, viewTop);
        }
        // Resolves the failing id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
