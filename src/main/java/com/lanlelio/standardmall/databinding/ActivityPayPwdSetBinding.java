/*
 * Gives typed access to the views of the activity_pay_pwd_set layout: a LinearLayout root holding
 * four EditTexts, three CheckableImageButtons, three ImageViews, a FrameLayout, an MTextView, a
 * TitleView and two TextViews. Both inflate overloads inflate that layout and hand the root to
 * bind; callers that already hold an inflated root call bind directly. bind resolves each id in
 * turn and builds the instance through the private constructor, or throws on the first absent id.
 * A returned binding therefore never holds a null field, and its fields point at the same views
 * for its whole life.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.internal.CheckableImageButton;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityPayPwdSetBinding implements ViewBinding {
    /**
     * Returned only through getRoot; it is typed LinearLayout because bind casts the root to that
     * class.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is final and set once in the constructor, so callers change the views
     * themselves, never which view a field refers to.
     */
    @NonNull
    public final CheckableImageButton cbConfirmShowPwd;

    @NonNull
    public final CheckableImageButton cbOldShowPwd;

    @NonNull
    public final CheckableImageButton cbShowPwd;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etConfirmPwd;

    @NonNull
    public final EditText etOldPwd;

    @NonNull
    public final EditText etPwd;

    @NonNull
    public final FrameLayout flOldPwd;

    @NonNull
    public final ImageView ivConfirmPwdDel;

    @NonNull
    public final ImageView ivOldPwdDel;

    @NonNull
    public final ImageView ivPwdDel;

    @NonNull
    public final MTextView submitButton;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvPhone;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null; the constructor copies references without checks of its own.
     */
    private ActivityPayPwdSetBinding(@NonNull LinearLayout rootView,
            @NonNull CheckableImageButton cbConfirmShowPwd,
            @NonNull CheckableImageButton cbOldShowPwd, @NonNull CheckableImageButton cbShowPwd,
            @NonNull EditText etCode, @NonNull EditText etConfirmPwd, @NonNull EditText etOldPwd,
            @NonNull EditText etPwd, @NonNull FrameLayout flOldPwd,
            @NonNull ImageView ivConfirmPwdDel, @NonNull ImageView ivOldPwdDel,
            @NonNull ImageView ivPwdDel, @NonNull MTextView submitButton,
            @NonNull TitleView titleView, @NonNull TextView tvGetCode, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.cbConfirmShowPwd = cbConfirmShowPwd;
        this.cbOldShowPwd = cbOldShowPwd;
        this.cbShowPwd = cbShowPwd;
        this.etCode = etCode;
        this.etConfirmPwd = etConfirmPwd;
        this.etOldPwd = etOldPwd;
        this.etPwd = etPwd;
        this.flOldPwd = flOldPwd;
        this.ivConfirmPwdDel = ivConfirmPwdDel;
        this.ivOldPwdDel = ivOldPwdDel;
        this.ivPwdDel = ivPwdDel;
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.tvGetCode = tvGetCode;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root comes back detached and without layout params
     * from any container.
     */
    @NonNull
    public static ActivityPayPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because it is
     * dereferenced for addView.
     */
    @NonNull
    public static ActivityPayPwdSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so parent only supplies layout params and the call
        // returns the layout's own root rather than parent; the attach is done explicitly below.
        View root = inflater.inflate(R.layout.activity_pay_pwd_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so a missing id throws after the root has already been added
        // to parent.
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, or the cast in the return throws ClassCastException, and
     * that happens only after all fifteen lookups succeed.
     */
    @NonNull
    public static ActivityPayPwdSetBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its id.
        int id;
        // A failed lookup breaks past the return to the throw, with id still holding the id that
        // failed. Lookups run in field order, so if both etCode and tvPhone are missing, only
        // etCode is reported.
        missingId: {
            id = R.id.cbConfirmShowPwd;
            // findChildViewById is generic, so its result is cast to the declared type at this
            // assignment; a view with this id but another class throws ClassCastException instead
            // of breaking out.
            CheckableImageButton cbConfirmShowPwd = ViewBindings.findChildViewById(rootView, id);
            if (cbConfirmShowPwd == null) {
                break missingId;
            }

            id = R.id.cbOldShowPwd;
            CheckableImageButton cbOldShowPwd = ViewBindings.findChildViewById(rootView, id);
            if (cbOldShowPwd == null) {
                break missingId;
            }

            id = R.id.cbShowPwd;
            CheckableImageButton cbShowPwd = ViewBindings.findChildViewById(rootView, id);
            if (cbShowPwd == null) {
                break missingId;
            }

            id = R.id.etCode;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.etConfirmPwd;
            EditText etConfirmPwd = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmPwd == null) {
                break missingId;
            }

            id = R.id.etOldPwd;
            EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
            if (etOldPwd == null) {
                break missingId;
            }

            id = R.id.etPwd;
            EditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.flOldPwd;
            FrameLayout flOldPwd = ViewBindings.findChildViewById(rootView, id);
            if (flOldPwd == null) {
                break missingId;
            }

            id = R.id.ivConfirmPwdDel;
            ImageView ivConfirmPwdDel = ViewBindings.findChildViewById(rootView, id);
            if (ivConfirmPwdDel == null) {
                break missingId;
            }

            id = R.id.ivOldPwdDel;
            ImageView ivOldPwdDel = ViewBindings.findChildViewById(rootView, id);
            if (ivOldPwdDel == null) {
                break missingId;
            }

            id = R.id.ivPwdDel;
            ImageView ivPwdDel = ViewBindings.findChildViewById(rootView, id);
            if (ivPwdDel == null) {
                break missingId;
            }

            id = R.id.submitButton;
            MTextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            return new ActivityPayPwdSetBinding((LinearLayout) rootView, cbConfirmShowPwd,
                    cbOldShowPwd, cbShowPwd, etCode, etConfirmPwd, etOldPwd, etPwd, flOldPwd,
                    ivConfirmPwdDel, ivOldPwdDel, ivPwdDel, submitButton, titleView, tvGetCode,
                    tvPhone);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full name
        // for the message, e.g. com.lanlelio.standardmall:id/etCode.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so it also propagates out of both inflate overloads
        // without being declared.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
