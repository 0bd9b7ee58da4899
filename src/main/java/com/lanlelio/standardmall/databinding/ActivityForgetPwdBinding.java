/*
 * Holds direct references to the views of the activity_forget_pwd layout, so callers need no
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * 30 views by id and stops at the first one it cannot find; otherwise it passes all of them to the
 * private constructor. Because only bind calls that constructor, every public field is non-null
 * once an instance exists, and getRoot returns the LinearLayout that holds the whole tree. The
 * fields are final, so an instance stays tied to the one tree it was built from.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lanlelio.standardmall.widget.font.FontEdtMidView;
import com.lanlelio.standardmall.widget.intputview.TextInputLayout;

/**
 * Field names follow the layout ids, with underscores turned into camel case, as bind shows: the
 * id fr_phonecode fills frPhonecode and iv_register_2 fills ivRegister2. Callers reach each view
 * through these public fields instead of calling findViewById.
 */
public final class ActivityForgetPwdBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot. bind casts the view it was given to LinearLayout,
     * so a layout whose root is any other class cannot produce an instance.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the CheckableImageButton from the Material library's internal package, which is the
     * class bind expects at R.id.checkButtom.
     */
    @NonNull
    public final CheckableImageButton checkButtom;

    @NonNull
    public final CheckableImageButton checkConfirmButton;

    @NonNull
    public final TextView codeHintTv;

    @NonNull
    public final TextInputLayout codeInputLayout;

    @NonNull
    public final LinearLayout codeLinearLayout;

    @NonNull
    public final MTextView codeNextBtn;

    @NonNull
    public final LinearLayout delPwdConfirmLayout;

    @NonNull
    public final LinearLayout deleteLinear;

    @NonNull
    public final LinearLayout deletePwdLinear;

    /**
     * etPhone, etPwd and etYzm, and pwdConfirmEdt further down, all share the app's FontEdtMidView
     * input type; bind casts each view it finds to that type.
     */
    @NonNull
    public final FontEdtMidView etPhone;

    @NonNull
    public final FontEdtMidView etPwd;

    @NonNull
    public final FontEdtMidView etYzm;

    /**
     * frPhonecode and frSms are FrameLayouts, filled from the ids fr_phonecode and fr_sms.
     */
    @NonNull
    public final FrameLayout frPhonecode;

    @NonNull
    public final FrameLayout frSms;

    @NonNull
    public final ImageView ivRegister2;

    @NonNull
    public final LinearLayout llRegister3;

    @NonNull
    public final TextInputLayout phoneInputLayout;

    @NonNull
    public final LinearLayout phoneLinearLayout;

    @NonNull
    public final MTextView phoneNextBtn;

    @NonNull
    public final FontEdtMidView pwdConfirmEdt;

    @NonNull
    public final TextInputLayout pwdConfirmInputLayout;

    @NonNull
    public final TextInputLayout pwdInputLayout;

    @NonNull
    public final LinearLayout pwdLinearLayout;

    @NonNull
    public final MTextView pwdNextBtn;

    @NonNull
    public final LinearLayout showPwdConfirmLayout;

    @NonNull
    public final LinearLayout showPwdLayout;

    @NonNull
    public final TextView textviewRegister2;

    @NonNull
    public final TextView textviewRegister3;

    /**
     * The app's own TitleView class; each of the other three bindings here also binds a TitleView
     * at the same id.
     */
    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView yzmBtn;

    /**
     * Private, so bind is the only way to build an instance. It stores each argument as given and
     * runs no checks of its own, because bind has already rejected any null before calling it.
     */
    private ActivityForgetPwdBinding(@NonNull LinearLayout rootView,
            @NonNull CheckableImageButton checkButtom,
            @NonNull CheckableImageButton checkConfirmButton,
            @NonNull TextView codeHintTv, @NonNull TextInputLayout codeInputLayout,
            @NonNull LinearLayout codeLinearLayout, @NonNull MTextView codeNextBtn,
            @NonNull LinearLayout delPwdConfirmLayout, @NonNull LinearLayout deleteLinear,
            @NonNull LinearLayout deletePwdLinear, @NonNull FontEdtMidView etPhone,
            @NonNull FontEdtMidView etPwd, @NonNull FontEdtMidView etYzm,
            @NonNull FrameLayout frPhonecode, @NonNull FrameLayout frSms,
            @NonNull ImageView ivRegister2, @NonNull LinearLayout llRegister3,
            @NonNull TextInputLayout phoneInputLayout, @NonNull LinearLayout phoneLinearLayout,
            @NonNull MTextView phoneNextBtn, @NonNull FontEdtMidView pwdConfirmEdt,
            @NonNull TextInputLayout pwdConfirmInputLayout,
            @NonNull TextInputLayout pwdInputLayout, @NonNull LinearLayout pwdLinearLayout,
            @NonNull MTextView pwdNextBtn, @NonNull LinearLayout showPwdConfirmLayout,
            @NonNull LinearLayout showPwdLayout, @NonNull TextView textviewRegister2,
            @NonNull TextView textviewRegister3, @NonNull TitleView titleView,
            @NonNull TextView yzmBtn) {
        this.rootView = rootView;
        this.checkButtom = checkButtom;
        this.checkConfirmButton = checkConfirmButton;
        this.codeHintTv = codeHintTv;
        this.codeInputLayout = codeInputLayout;
        this.codeLinearLayout = codeLinearLayout;
        this.codeNextBtn = codeNextBtn;
        this.delPwdConfirmLayout = delPwdConfirmLayout;
        this.deleteLinear = deleteLinear;
        this.deletePwdLinear = deletePwdLinear;
        this.etPhone = etPhone;
        this.etPwd = etPwd;
        this.etYzm = etYzm;
        this.frPhonecode = frPhonecode;
        this.frSms = frSms;
        this.ivRegister2 = ivRegister2;
        this.llRegister3 = llRegister3;
        this.phoneInputLayout = phoneInputLayout;
        this.phoneLinearLayout = phoneLinearLayout;
        this.phoneNextBtn = phoneNextBtn;
        this.pwdConfirmEdt = pwdConfirmEdt;
        this.pwdConfirmInputLayout = pwdConfirmInputLayout;
        this.pwdInputLayout = pwdInputLayout;
        this.pwdLinearLayout = pwdLinearLayout;
        this.pwdNextBtn = pwdNextBtn;
        this.showPwdConfirmLayout = showPwdConfirmLayout;
        this.showPwdLayout = showPwdLayout;
        this.textviewRegister2 = textviewRegister2;
        this.textviewRegister3 = textviewRegister3;
        this.titleView = titleView;
        this.yzmBtn = yzmBtn;
    }

    /**
     * Meets the ViewBinding contract but uses the narrower LinearLayout return type, so callers
     * get the root without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the inflater has no container from which to build LayoutParams for
     * the root element's layout_ attributes. The caller adds getRoot to a container itself.
     */
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false, so the inflater returns the layout's own root
     * rather than parent, and bind needs that root to cast it to LinearLayout. A non-null parent
     * still lets the inflater build matching LayoutParams for the root. When attachToParent is
     * true the root is added by hand, so parent must then be non-null.
     */
    @NonNull
    public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
        // The root is attached before bind runs. If bind then throws for a missing view, the root
        // is already a child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required view by id beneath rootView and builds the binding only when all 30 are
     * present. It can also bind a tree inflated elsewhere, as long as that tree's root is a
     * LinearLayout and every id exists below it.
     */
    @NonNull
    public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each lookup, so when a break leaves this labeled block it still holds
        // the id that failed. The code after the block runs only on such a break, because a full
        // match returns from inside.
        missingId: {
            // Lookups run in alphabetical order of id name, not in layout order. If both etPwd and
            // yzmBtn were absent, the error would name etPwd. A view that exists at an id but has
            // a different class fails the assignment with ClassCastException instead.
            id = R.id.checkButtom;
            CheckableImageButton checkButtom = ViewBindings.findChildViewById(rootView, id);
            if (checkButtom == null) {
                break missingId;
            }

            id = R.id.checkConfirmButton;
            CheckableImageButton checkConfirmButton = ViewBindings.findChildViewById(rootView, id);
            if (checkConfirmButton == null) {
                break missingId;
            }

            id = R.id.codeHintTv;
            TextView codeHintTv = ViewBindings.findChildViewById(rootView, id);
            if (codeHintTv == null) {
                break missingId;
            }

            id = R.id.codeInputLayout;
            TextInputLayout codeInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (codeInputLayout == null) {
                break missingId;
            }

            id = R.id.codeLinearLayout;
            LinearLayout codeLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (codeLinearLayout == null) {
                break missingId;
            }

            id = R.id.codeNextBtn;
            MTextView codeNextBtn = ViewBindings.findChildViewById(rootView, id);
            if (codeNextBtn == null) {
                break missingId;
            }

            id = R.id.delPwdConfirmLayout;
            LinearLayout delPwdConfirmLayout = ViewBindings.findChildViewById(rootView, id);
            if (delPwdConfirmLayout == null) {
                break missingId;
            }

            id = R.id.deleteLinear;
            LinearLayout deleteLinear = ViewBindings.findChildViewById(rootView, id);
            if (deleteLinear == null) {
                break missingId;
            }

            id = R.id.deletePwdLinear;
            LinearLayout deletePwdLinear = ViewBindings.findChildViewById(rootView, id);
            if (deletePwdLinear == null) {
                break missingId;
            }

            id = R.id.etPhone;
            FontEdtMidView etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.etPwd;
            FontEdtMidView etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.etYzm;
            FontEdtMidView etYzm = ViewBindings.findChildViewById(rootView, id);
            if (etYzm == null) {
                break missingId;
            }

            // From here through ll_register_3 the XML ids use underscores; only the Java local and
            // field names are camel case.
            id = R.id.fr_phonecode;
            FrameLayout frPhonecode = ViewBindings.findChildViewById(rootView, id);
            if (frPhonecode == null) {
                break missingId;
            }

            id = R.id.fr_sms;
            FrameLayout frSms = ViewBindings.findChildViewById(rootView, id);
            if (frSms == null) {
                break missingId;
            }

            id = R.id.iv_register_2;
            ImageView ivRegister2 = ViewBindings.findChildViewById(rootView, id);
            if (ivRegister2 == null) {
                break missingId;
            }

            id = R.id.ll_register_3;
            LinearLayout llRegister3 = ViewBindings.findChildViewById(rootView, id);
            if (llRegister3 == null) {
                break missingId;
            }

            id = R.id.phoneInputLayout;
            TextInputLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneInputLayout == null) {
                break missingId;
            }

            id = R.id.phoneLinearLayout;
            LinearLayout phoneLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (phoneLinearLayout == null) {
                break missingId;
            }

            id = R.id.phoneNextBtn;
            MTextView phoneNextBtn = ViewBindings.findChildViewById(rootView, id);
            if (phoneNextBtn == null) {
                break missingId;
            }

            id = R.id.pwdConfirmEdt;
            FontEdtMidView pwdConfirmEdt = ViewBindings.findChildViewById(rootView, id);
            if (pwdConfirmEdt == null) {
                break missingId;
            }

            id = R.id.pwdConfirmInputLayout;
            TextInputLayout pwdConfirmInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (pwdConfirmInputLayout == null) {
                break missingId;
            }

            id = R.id.pwdInputLayout;
            TextInputLayout pwdInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (pwdInputLayout == null) {
                break missingId;
            }

            id = R.id.pwdLinearLayout;
            LinearLayout pwdLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (pwdLinearLayout == null) {
                break missingId;
            }

            id = R.id.pwdNextBtn;
            MTextView pwdNextBtn = ViewBindings.findChildViewById(rootView, id);
            if (pwdNextBtn == null) {
                break missingId;
            }

            id = R.id.showPwdConfirmLayout;
            LinearLayout showPwdConfirmLayout = ViewBindings.findChildViewById(rootView, id);
            if (showPwdConfirmLayout == null) {
                break missingId;
            }

            id = R.id.showPwdLayout;
            LinearLayout showPwdLayout = ViewBindings.findChildViewById(rootView, id);
            if (showPwdLayout == null) {
                break missingId;
            }

            // textview_register_2 and textview_register_3 are plain TextViews, so any TextView
            // subclass at those ids is accepted.
            id = R.id.textview_register_2;
            TextView textviewRegister2 = ViewBindings.findChildViewById(rootView, id);
            if (textviewRegister2 == null) {
                break missingId;
            }

            id = R.id.textview_register_3;
            TextView textviewRegister3 = ViewBindings.findChildViewById(rootView, id);
            if (textviewRegister3 == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Last of the 30 lookups. Reaching the return below means every view was found.
            id = R.id.yzmBtn;
            TextView yzmBtn = ViewBindings.findChildViewById(rootView, id);
            if (yzmBtn == null) {
                break missingId;
            }

            // The cast of rootView happens only here, so a root that is not a LinearLayout throws
            // ClassCastException, and only after every child lookup has succeeded.
            return new ActivityForgetPwdBinding((LinearLayout) rootView, checkButtom,
                    checkConfirmButton, codeHintTv, codeInputLayout, codeLinearLayout, codeNextBtn,
                    delPwdConfirmLayout, deleteLinear, deletePwdLinear, etPhone, etPwd, etYzm,
                    frPhonecode, frSms, ivRegister2, llRegister3, phoneInputLayout,
                    phoneLinearLayout, phoneNextBtn, pwdConfirmEdt, pwdConfirmInputLayout,
                    pwdInputLayout, pwdLinearLayout, pwdNextBtn, showPwdConfirmLayout, showPwdLayout,
                    textviewRegister2, textviewRegister3, titleView, yzmBtn);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable name
        // of the form package:id/etPwd for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers of bind and inflate need no try block. A layout
        // missing any required id fails at binding time with this message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
