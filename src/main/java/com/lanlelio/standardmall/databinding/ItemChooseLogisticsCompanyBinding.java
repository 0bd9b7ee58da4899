/*
 * Binds the item_choose_logistics_company layout, whose root is a RelativeLayout holding a check
 * image view and a name text view. inflate builds the layout and passes it to bind. bind looks up
 * the two children in order and returns the binding. If either is absent, it throws a
 * NullPointerException naming the missing id.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemChooseLogisticsCompanyBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so getRoot returns that type and bind's cast requires it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final MTextView tvName;

    private ItemChooseLogisticsCompanyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
            @NonNull MTextView tvName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChooseLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChooseLogisticsCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so bind receives the inflated RelativeLayout itself rather than parent.
        View root = inflater.inflate(R.layout.item_choose_logistics_company, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChooseLogisticsCompanyBinding bind(@NonNull View rootView) {
        // The first lookup that fails leaves its id in "id" and breaks out to the error below.
        int id;
        missingId: {
            // ivCheck is checked first. If it is missing, tvName is not looked up and the message
            // names ivCheck.
            id = R.id.ivCheck;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tvName;
            MTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded. The cast throws ClassCastException if the
            // root is not a RelativeLayout.
            return new ItemChooseLogisticsCompanyBinding((RelativeLayout) rootView, ivCheck, tvName);
        }
        // getResourceName gives the readable name of the first missing id for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
