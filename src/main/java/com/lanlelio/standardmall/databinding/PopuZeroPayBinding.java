/*
 * Binds the popu_zero_pay layout by inflating it or taking an already inflated root, finding each
 * required child by resource ID and keeping it in a final public field. Both inflate overloads end
 * in bind, and bind is the only place a binding is constructed, so every field is non-null once an
 * instance exists. The root must be a LinearLayout. It is kept both as the private value returned
 * by getRoot and as the public parent field.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenderex.ui.view.verifycode.VerificationCodeView;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class PopuZeroPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etHide;

    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final MTextView tvMoblie;

    @NonNull
    public final MTextView tvPopuCancel;

    @NonNull
    public final MTextView tvSendCode;

    @NonNull
    public final VerificationCodeView vcvCode;

    @NonNull
    public final View viewFillLine;

    private PopuZeroPayBinding(@NonNull LinearLayout rootView, @NonNull EditText etHide,
            @NonNull LinearLayout parent, @NonNull MTextView tvMoblie,
            @NonNull MTextView tvPopuCancel, @NonNull MTextView tvSendCode,
            @NonNull VerificationCodeView vcvCode, @NonNull View viewFillLine) {
        this.rootView = rootView;
        this.etHide = etHide;
        this.parent = parent;
        this.tvMoblie = tvMoblie;
        this.tvPopuCancel = tvPopuCancel;
        this.tvSendCode = tvSendCode;
        this.vcvCode = vcvCode;
        this.viewFillLine = viewFillLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopuZeroPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes get no parent to build LayoutParams
        // from, and the view is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuZeroPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build the root's LayoutParams. Attachment is done separately
        // below, so the View returned here is always the layout root that bind expects. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.popu_zero_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuZeroPayBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup writes its ID into id before the null check, so a break leaves id holding
        // the first missing view's ID, and later views are never searched. For example, if
        // tv_send_code is absent, the exception names it and vcv_code is not looked up.
        missingId: {
            id = R.id.et_hide;
            EditText etHide = ViewBindings.findChildViewById(rootView, id);
            if (etHide == null) {
                break missingId;
            }

            // parent is the root itself, cast rather than looked up. A root that is not a
            // LinearLayout throws ClassCastException here, but only after et_hide was found.
            LinearLayout parent = (LinearLayout) rootView;

            id = R.id.tv_moblie;
            MTextView tvMoblie = ViewBindings.findChildViewById(rootView, id);
            if (tvMoblie == null) {
                break missingId;
            }

            id = R.id.tv_popu_cancel;
            MTextView tvPopuCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvPopuCancel == null) {
                break missingId;
            }

            id = R.id.tv_send_code;
            MTextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCode == null) {
                break missingId;
            }

            id = R.id.vcv_code;
            VerificationCodeView vcvCode = ViewBindings.findChildViewById(rootView, id);
            if (vcvCode == null) {
                break missingId;
            }

            id = R.id.view_fill_line;
            View viewFillLine = ViewBindings.findChildViewById(rootView, id);
            if (viewFillLine == null) {
                break missingId;
            }

            return new PopuZeroPayBinding((LinearLayout) rootView, etHide, parent, tvMoblie,
                    tvPopuCancel, tvSendCode, vcvCode, viewFillLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
