/*
 * Binds the activity_group_buy_detail layout to typed fields so callers reach each required child
 * view directly. An instance comes from inflate or from bind. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind can also be called on a root that was
 * inflated elsewhere. bind resolves every child by id before the private constructor runs, so a
 * returned instance has all fields set; if any lookup fails, no instance is made and an exception
 * names the missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;

public final class ActivityGroupBuyDetailBinding implements ViewBinding {
    /**
     * The layout root, reachable only through getRoot; it is typed RelativeLayout because bind
     * casts the view it receives to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field holds the child found under the id of the same name and is set once. The
     * lookup result is cast to the declared type, so changing a view's class in the layout needs a
     * matching change here and in bind.
     */
    @NonNull
    public final ImageView iv;

    @NonNull
    public final LinearLayout llCountDown;

    @NonNull
    public final LinearLayout llCountDownTime;

    @NonNull
    public final RecyclerView rvAvatar;

    @NonNull
    public final RecyclerView rvRecommendGoods;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvBtn;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvGroupBook;

    @NonNull
    public final TextView tvGroupBuySuccess;

    /**
     * tvHour, tvMinute, tvSecond, tvMarkPrice and tvStoreName are the app's MTextView rather than
     * the platform TextView, so their lookups expect that subclass.
     */
    @NonNull
    public final MTextView tvHour;

    @NonNull
    public final MTextView tvMarkPrice;

    @NonNull
    public final MTextView tvMinute;

    @NonNull
    public final TextView tvOriginalPrice;

    @NonNull
    public final MTextView tvSecond;

    @NonNull
    public final TextView tvSpecification;

    @NonNull
    public final MTextView tvStoreName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private ActivityGroupBuyDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
            @NonNull LinearLayout llCountDown, @NonNull LinearLayout llCountDownTime,
            @NonNull RecyclerView rvAvatar, @NonNull RecyclerView rvRecommendGoods,
            @NonNull TitleView titleView, @NonNull TextView tvBtn, @NonNull TextView tvCount,
            @NonNull TextView tvGroupBook, @NonNull TextView tvGroupBuySuccess,
            @NonNull MTextView tvHour, @NonNull MTextView tvMarkPrice, @NonNull MTextView tvMinute,
            @NonNull TextView tvOriginalPrice, @NonNull MTextView tvSecond,
            @NonNull TextView tvSpecification, @NonNull MTextView tvStoreName,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.iv = iv;
        this.llCountDown = llCountDown;
        this.llCountDownTime = llCountDownTime;
        this.rvAvatar = rvAvatar;
        this.rvRecommendGoods = rvRecommendGoods;
        this.titleView = titleView;
        this.tvBtn = tvBtn;
        this.tvCount = tvCount;
        this.tvGroupBook = tvGroupBook;
        this.tvGroupBuySuccess = tvGroupBuySuccess;
        this.tvHour = tvHour;
        this.tvMarkPrice = tvMarkPrice;
        this.tvMinute = tvMinute;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSecond = tvSecond;
        this.tvSpecification = tvSpecification;
        this.tvStoreName = tvStoreName;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same root passed to bind, not a copy, so adding it to a parent attaches the
     * whole bound tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGroupBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, because LayoutInflater returns the parent instead of the
        // layout root when attaching; parent here only supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_group_buy_detail, parent, false);
        // attachToParent may be true only with a non-null parent. The root is added before bind
        // runs, so a failed lookup still throws after the root is already in the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any root whose descendants carry these ids, but rootView must itself be a
     * RelativeLayout or the final cast throws ClassCastException.
     */
    @NonNull
    public static ActivityGroupBuyDetailBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in field order starting with iv, so when several views are missing, only
            // the first in this sequence is reported.
            id = R.id.iv;
            // findChildViewById searches beneath rootView rather than matching rootView itself,
            // and returns null when no descendant has the id.
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.llCountDown;
            LinearLayout llCountDown = ViewBindings.findChildViewById(rootView, id);
            if (llCountDown == null) {
                break missingId;
            }

            id = R.id.llCountDownTime;
            LinearLayout llCountDownTime = ViewBindings.findChildViewById(rootView, id);
            if (llCountDownTime == null) {
                break missingId;
            }

            id = R.id.rvAvatar;
            RecyclerView rvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rvAvatar == null) {
                break missingId;
            }

            id = R.id.rvRecommendGoods;
            RecyclerView rvRecommendGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommendGoods == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvBtn;
            TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvBtn == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvGroupBook;
            TextView tvGroupBook = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupBook == null) {
                break missingId;
            }

            id = R.id.tvGroupBuySuccess;
            TextView tvGroupBuySuccess = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupBuySuccess == null) {
                break missingId;
            }

            id = R.id.tvHour;
            MTextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tvMarkPrice;
            MTextView tvMarkPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMarkPrice == null) {
                break missingId;
            }

            id = R.id.tvMinute;
            MTextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tvSecond;
            MTextView tvSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.tvSpecification;
            TextView tvSpecification = ViewBindings.findChildViewById(rootView, id);
            if (tvSpecification == null) {
                break missingId;
            }

            id = R.id.tvStoreName;
            MTextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ActivityGroupBuyDetailBinding((RelativeLayout) rootView, iv, llCountDown,
                    llCountDownTime, rvAvatar, rvRecommendGoods, titleView, tvBtn, tvCount, tvGroupBook,
                    tvGroupBuySuccess, tvHour, tvMarkPrice, tvMinute, tvOriginalPrice, tvSecond,
                    tvSpecification, tvStoreName, tvTitle);
        }
        // id still holds the value from the failed check, and getResourceName renders it in
        // package:type/entry form; a missing tvBtn, for example, gives a message ending in
        // :id/tvBtn.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
