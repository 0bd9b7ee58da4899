/*
 * Binds the layout_adapter_footer_view layout, whose root FrameLayout is itself the
 * loadMoreLoadEndView field, so bind does no child lookups and both references point to one
 * object.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanlelio.standardmall.R;

public final class LayoutAdapterFooterViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout loadMoreLoadEndView;

    private LayoutAdapterFooterViewBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout loadMoreLoadEndView) {
        this.rootView = rootView;
        this.loadMoreLoadEndView = loadMoreLoadEndView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutAdapterFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate with no parent; the root's XML layout params are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAdapterFooterViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_adapter_footer_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutAdapterFooterViewBinding bind(@NonNull View rootView) {
        // With no child ids to look up, a null root is the only failure checked explicitly; any
        // root that is not a FrameLayout fails with a ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout loadMoreLoadEndView = (FrameLayout) rootView;

        return new LayoutAdapterFooterViewBinding((FrameLayout) rootView, loadMoreLoadEndView);
    }
}
