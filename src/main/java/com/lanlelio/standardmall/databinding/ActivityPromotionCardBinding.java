/*
 * Gives typed access to the views of the activity_promotion_card layout: a RelativeLayout root
 * holding two ImageViews, a LinearLayout, an RRelativeLayout, a TitleView, two TextViews and two
 * MTextViews. Both inflate overloads inflate that layout and give the root to bind, which callers
 * can also use directly on a root they hold. bind finds each of the nine children by id and builds
 * the binding through the private constructor, or throws on the first id that is absent. A
 * returned binding therefore has no null fields, and each field stays fixed to its view.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;
import com.ruffian.library.widget.RRelativeLayout;

public final class ActivityPromotionCardBinding implements ViewBinding {
    /**
     * Unlike most bindings here, the root is a RelativeLayout; getRoot returns that type and bind
     * casts the root to it.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivQRCode;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final RRelativeLayout rlScreenView;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvDown;

    /**
     * Declared MTextView, not TextView, so bind needs the view with this id to be an MTextView; a
     * plain TextView there makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final MTextView tvNickName;

    @NonNull
    public final TextView tvSaveImg;

    @NonNull
    public final MTextView tvWelcome;

    /**
     * Private, so instances come only from bind after its null checks.
     */
    private ActivityPromotionCardBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivQRCode, @NonNull LinearLayout llTop,
            @NonNull RRelativeLayout rlScreenView, @NonNull TitleView titleView,
            @NonNull TextView tvDown, @NonNull MTextView tvNickName, @NonNull TextView tvSaveImg,
            @NonNull MTextView tvWelcome) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivQRCode = ivQRCode;
        this.llTop = llTop;
        this.rlScreenView = rlScreenView;
        this.titleView = titleView;
        this.tvDown = tvDown;
        this.tvNickName = tvNickName;
        this.tvSaveImg = tvSaveImg;
        this.tvWelcome = tvWelcome;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPromotionCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPromotionCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, so parent only supplies layout params and
        // the call returns the layout's root rather than parent.
        View root = inflater.inflate(R.layout.activity_promotion_card, parent, false);
        // parent must be non-null on this path, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout, or the cast in the return throws ClassCastException, and
     * only after all nine lookups have succeeded.
     */
    @NonNull
    public static ActivityPromotionCardBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its id.
        int id;
        // Any failed lookup breaks past the return to the throw, with id still set to the id that
        // failed; lookups run in field order, so a missing ivAvatar is reported before anything
        // later.
        missingId: {
            id = R.id.ivAvatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.ivQRCode;
            ImageView ivQRCode = ViewBindings.findChildViewById(rootView, id);
            if (ivQRCode == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.rlScreenView;
            // The generic result is cast to RRelativeLayout at this assignment, so a view with
            // this id of another class throws ClassCastException instead of breaking out.
            RRelativeLayout rlScreenView = ViewBindings.findChildViewById(rootView, id);
            if (rlScreenView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvDown;
            TextView tvDown = ViewBindings.findChildViewById(rootView, id);
            if (tvDown == null) {
                break missingId;
            }

            id = R.id.tvNickName;
            MTextView tvNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvNickName == null) {
                break missingId;
            }

            id = R.id.tvSaveImg;
            TextView tvSaveImg = ViewBindings.findChildViewById(rootView, id);
            if (tvSaveImg == null) {
                break missingId;
            }

            id = R.id.tvWelcome;
            MTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }

            return new ActivityPromotionCardBinding((RelativeLayout) rootView, ivAvatar, ivQRCode,
                    llTop, rlScreenView, titleView, tvDown, tvNickName, tvSaveImg, tvWelcome);
        }
        // Names the missing view by its resource name, e.g. com.lanlelio.standardmall:id/ivQRCode.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it propagates out of both inflate overloads as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
