/*
 * Gives typed access to the views of the activity_promotion_goods layout: a LinearLayout root
 * holding an EditText, two ImageViews, an RRelativeLayout, a CustomRecyclerView and a
 * SmartRefreshLayout. Both inflate overloads inflate that layout and pass the root to bind. bind
 * finds each of the six children by id and builds the binding through the private constructor, or
 * throws naming the first id that is absent, so no field of a returned binding is null.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.recycleview.CustomRecyclerView;
import com.ruffian.library.widget.RRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPromotionGoodsBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed LinearLayout because bind casts the root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    /**
     * Field name is the camel-case form of the id iv_search_ico, so searching for ivSearchIco in
     * the layout finds nothing.
     */
    @NonNull
    public final ImageView ivSearchIco;

    @NonNull
    public final RRelativeLayout rlSearch;

    @NonNull
    public final CustomRecyclerView rvPromotion;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    /**
     * Private, so every instance comes from bind after its null checks.
     */
    private ActivityPromotionGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull ImageView ivSearchIco,
            @NonNull RRelativeLayout rlSearch, @NonNull CustomRecyclerView rvPromotion,
            @NonNull SmartRefreshLayout smartRefresh) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivSearchIco = ivSearchIco;
        this.rlSearch = rlSearch;
        this.rvPromotion = rvPromotion;
        this.smartRefresh = smartRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPromotionGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so parent only supplies layout params and the
        // call returns the layout's root, not parent.
        View root = inflater.inflate(R.layout.activity_promotion_goods, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, or the cast in the return throws ClassCastException after
     * all six lookups succeed.
     */
    @NonNull
    public static ActivityPromotionGoodsBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its id.
        int id;
        // A failed lookup breaks to the throw with id still holding the id tried; for example if
        // rvPromotion is missing, smartRefresh is never searched.
        missingId: {
            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_search_ico;
            ImageView ivSearchIco = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchIco == null) {
                break missingId;
            }

            id = R.id.rlSearch;
            RRelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlSearch == null) {
                break missingId;
            }

            id = R.id.rvPromotion;
            // The generic result is cast to CustomRecyclerView here, so a view with this id of
            // another class throws ClassCastException rather than breaking out.
            CustomRecyclerView rvPromotion = ViewBindings.findChildViewById(rootView, id);
            if (rvPromotion == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            return new ActivityPromotionGoodsBinding((LinearLayout) rootView, etSearch, ivBack,
                    ivSearchIco, rlSearch, rvPromotion, smartRefresh);
        }
        // getResourceName gives the full name, e.g. com.lanlelio.standardmall:id/iv_search_ico.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so it also propagates out of both inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
