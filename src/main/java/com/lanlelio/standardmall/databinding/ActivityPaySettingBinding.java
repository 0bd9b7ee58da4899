/*
 * Gives typed access to the views of the activity_pay_setting layout: a LinearLayout root holding
 * three ImageViews, three LinearLayouts and a TitleView. The inflate overloads inflate that layout
 * and pass its root to bind. bind finds each child by id and builds the binding through the
 * private constructor, or throws naming the first absent id, so no field of a returned binding is
 * null.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityPaySettingBinding implements ViewBinding {
    /**
     * Exposed through getRoot; its LinearLayout type comes from the cast bind applies to the root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivNonSecretPay;

    @NonNull
    public final ImageView ivSettingPayPwd;

    @NonNull
    public final ImageView ivVerCodePay;

    /**
     * Only the root is cast explicitly; the type of each child such as this one is enforced by its
     * own assignment in bind, which throws ClassCastException on a view of another class.
     */
    @NonNull
    public final LinearLayout llNonSecretPay;

    @NonNull
    public final LinearLayout llSettingPayPwd;

    @NonNull
    public final LinearLayout llVerCodePay;

    @NonNull
    public final TitleView titleView;

    /**
     * Private, so every instance passes through bind's null checks first.
     */
    private ActivityPaySettingBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivNonSecretPay, @NonNull ImageView ivSettingPayPwd,
            @NonNull ImageView ivVerCodePay, @NonNull LinearLayout llNonSecretPay,
            @NonNull LinearLayout llSettingPayPwd, @NonNull LinearLayout llVerCodePay,
            @NonNull TitleView titleView) {
        this.rootView = rootView;
        this.ivNonSecretPay = ivNonSecretPay;
        this.ivSettingPayPwd = ivSettingPayPwd;
        this.ivVerCodePay = ivVerCodePay;
        this.llNonSecretPay = llNonSecretPay;
        this.llSettingPayPwd = llSettingPayPwd;
        this.llVerCodePay = llVerCodePay;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached root that has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so parent only supplies layout params and the
        // call returns the layout's own root, not parent.
        View root = inflater.inflate(R.layout.activity_pay_setting, parent, false);
        // parent must not be null on this path, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs a LinearLayout root, or the cast in the return throws ClassCastException after all
     * seven lookups have succeeded.
     */
    @NonNull
    public static ActivityPaySettingBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its id.
        int id;
        // A failed lookup breaks to the throw with id still set to the id tried; if ivVerCodePay
        // is missing, the search stops there and the three LinearLayouts and the TitleView are
        // never looked up.
        missingId: {
            id = R.id.ivNonSecretPay;
            ImageView ivNonSecretPay = ViewBindings.findChildViewById(rootView, id);
            if (ivNonSecretPay == null) {
                break missingId;
            }

            id = R.id.ivSettingPayPwd;
            ImageView ivSettingPayPwd = ViewBindings.findChildViewById(rootView, id);
            if (ivSettingPayPwd == null) {
                break missingId;
            }

            id = R.id.ivVerCodePay;
            ImageView ivVerCodePay = ViewBindings.findChildViewById(rootView, id);
            if (ivVerCodePay == null) {
                break missingId;
            }

            id = R.id.llNonSecretPay;
            LinearLayout llNonSecretPay = ViewBindings.findChildViewById(rootView, id);
            if (llNonSecretPay == null) {
                break missingId;
            }

            id = R.id.llSettingPayPwd;
            LinearLayout llSettingPayPwd = ViewBindings.findChildViewById(rootView, id);
            if (llSettingPayPwd == null) {
                break missingId;
            }

            id = R.id.llVerCodePay;
            LinearLayout llVerCodePay = ViewBindings.findChildViewById(rootView, id);
            if (llVerCodePay == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new ActivityPaySettingBinding((LinearLayout) rootView, ivNonSecretPay,
                    ivSettingPayPwd, ivVerCodePay, llNonSecretPay, llSettingPayPwd, llVerCodePay,
                    titleView);
        }
        // Builds the message from the resource name, e.g. com.lanlelio.standardmall:id/llVerCodePay, so
        // the failing view can be found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it propagates out of both inflate overloads as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
