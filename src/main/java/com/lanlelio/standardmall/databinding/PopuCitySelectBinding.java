/*
 * Binds the popu_city_select layout: an RLinearLayout root holding one required address selector
 * view. Either inflate overload creates the tree and calls bind. bind casts the root, looks up the
 * single child, and throws a NullPointerException naming that id if it is absent.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallera.parking.widget.address.SelectAddressView;
import com.lanlelio.standardmall.R;
import com.ruffian.library.widget.RLinearLayout;

public final class PopuCitySelectBinding implements ViewBinding {
    @NonNull
    private final RLinearLayout rootView;

    /**
     * Refers to the layout root itself, not to a separate child view.
     */
    @NonNull
    public final RLinearLayout parentView;

    @NonNull
    public final SelectAddressView viewAddress;

    private PopuCitySelectBinding(@NonNull RLinearLayout rootView,
            @NonNull RLinearLayout parentView, @NonNull SelectAddressView viewAddress) {
        this.rootView = rootView;
        this.parentView = parentView;
        this.viewAddress = viewAddress;
    }

    @Override
    @NonNull
    public RLinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopuCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuCitySelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attachment happens manually below, and a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.popu_city_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuCitySelectBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root of the wrong type fails with
        // ClassCastException before the missing-view check.
        RLinearLayout parentView = (RLinearLayout) rootView;

        int id = R.id.view_address;
        SelectAddressView viewAddress = ViewBindings.findChildViewById(rootView, id);
        // With only one required child, the check is inline rather than in a labeled block.
        if (viewAddress == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The same root object fills both the private root and parentView.
        return new PopuCitySelectBinding((RLinearLayout) rootView, parentView, viewAddress);
    }
}
