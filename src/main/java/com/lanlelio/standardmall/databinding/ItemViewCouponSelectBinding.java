/*
 * Binds the item_view_coupon_select layout, a CardView root with nine descendant views, and
 * exposes the root twice: privately as rootView for getRoot and publicly as itemCardview. The
 * inflate overloads inflate detached, attach to the parent only on request, and pass the root to
 * bind. bind casts the root first, then resolves the nine child ids in a fixed order and throws
 * naming the first one it cannot find, so every field of a returned binding is non-null.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemViewCouponSelectBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as the root view; it comes from a cast of rootView rather than a lookup, so no
     * missing-view error can arise from it.
     */
    @NonNull
    public final CardView itemCardview;

    @NonNull
    public final ImageView itemIvCouponRecommend;

    @NonNull
    public final ImageView ivItemCouponCheck;

    @NonNull
    public final LinearLayout layoutCoupon;

    @NonNull
    public final RecyclerView recyclerTips;

    @NonNull
    public final MTextView tvCouponContent;

    @NonNull
    public final MTextView tvCouponPrice;

    @NonNull
    public final MTextView tvCouponTime;

    @NonNull
    public final MTextView tvCouponType;

    /**
     * Held as a plain View, so any view class carrying this id is accepted without a cast failure.
     */
    @NonNull
    public final View viewCouponLine;

    private ItemViewCouponSelectBinding(@NonNull CardView rootView, @NonNull CardView itemCardview,
            @NonNull ImageView itemIvCouponRecommend, @NonNull ImageView ivItemCouponCheck,
            @NonNull LinearLayout layoutCoupon, @NonNull RecyclerView recyclerTips,
            @NonNull MTextView tvCouponContent, @NonNull MTextView tvCouponPrice,
            @NonNull MTextView tvCouponTime, @NonNull MTextView tvCouponType,
            @NonNull View viewCouponLine) {
        this.rootView = rootView;
        this.itemCardview = itemCardview;
        this.itemIvCouponRecommend = itemIvCouponRecommend;
        this.ivItemCouponCheck = ivItemCouponCheck;
        this.layoutCoupon = layoutCoupon;
        this.recyclerTips = recyclerTips;
        this.tvCouponContent = tvCouponContent;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponTime = tvCouponTime;
        this.tvCouponType = tvCouponType;
        this.viewCouponLine = viewCouponLine;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the CardView root is returned; when attachToParent is true the
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_view_coupon_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewCouponSelectBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a CardView fails here before
            // any child is searched; the lookups below search only descendants, which is why the
            // root is taken by cast and not by id.
            CardView itemCardview = (CardView) rootView;

            // From here id tracks the lookup in progress; e.g. if recycler_tips is absent after
            // the first three succeed, the break leaves id at recycler_tips and the message names
            // it.
            id = R.id.item_iv_coupon_recommend;
            ImageView itemIvCouponRecommend = ViewBindings.findChildViewById(rootView, id);
            if (itemIvCouponRecommend == null) {
                break missingId;
            }

            id = R.id.iv_item_coupon_check;
            ImageView ivItemCouponCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivItemCouponCheck == null) {
                break missingId;
            }

            id = R.id.layout_coupon;
            LinearLayout layoutCoupon = ViewBindings.findChildViewById(rootView, id);
            if (layoutCoupon == null) {
                break missingId;
            }

            id = R.id.recycler_tips;
            RecyclerView recyclerTips = ViewBindings.findChildViewById(rootView, id);
            if (recyclerTips == null) {
                break missingId;
            }

            id = R.id.tv_coupon_content;
            MTextView tvCouponContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponContent == null) {
                break missingId;
            }

            id = R.id.tv_coupon_price;
            MTextView tvCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponPrice == null) {
                break missingId;
            }

            id = R.id.tv_coupon_time;
            MTextView tvCouponTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponTime == null) {
                break missingId;
            }

            id = R.id.tv_coupon_type;
            MTextView tvCouponType = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponType == null) {
                break missingId;
            }

            id = R.id.view_coupon_line;
            View viewCouponLine = ViewBindings.findChildViewById(rootView, id);
            if (viewCouponLine == null) {
                break missingId;
            }

            // rootView is cast again for the constructor; it already passed the same cast above,
            // so this one cannot fail.
            return new ItemViewCouponSelectBinding((CardView) rootView, itemCardview,
                    itemIvCouponRecommend, ivItemCouponCheck, layoutCoupon, recyclerTips,
                    tvCouponContent, tvCouponPrice, tvCouponTime, tvCouponType, viewCouponLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
