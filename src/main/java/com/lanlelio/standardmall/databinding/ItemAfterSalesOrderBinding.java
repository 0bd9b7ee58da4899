/*
 * Holds direct references to the fifteen child views of the item_after_sales_order layout and its
 * LinearLayout root, so callers can fill them without repeated lookups. Both inflate methods build
 * the view tree and hand it to bind. bind finds each required child by id in a fixed order, casts
 * the root and returns a binding. A missing child instead ends in a NullPointerException naming
 * its id. Every field is final and set once in the private constructor, so a binding always points
 * at the same views.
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
import com.lanlelio.standardmall.widget.MTextView;

public final class ItemAfterSalesOrderBinding implements ViewBinding {
    /**
     * The layout's outermost view, reachable only through getRoot. bind gets it by casting the
     * view it was given, not by an id lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MTextView btnGrey;

    @NonNull
    public final MTextView btnLookLogistics;

    @NonNull
    public final MTextView btnMain;

    @NonNull
    public final ImageView ivGoodsImg;

    @NonNull
    public final ImageView ivType;

    @NonNull
    public final LinearLayout llButtonOrder;

    @NonNull
    public final MTextView tvGiftCard;

    @NonNull
    public final MTextView tvGoodsName;

    @NonNull
    public final MTextView tvGoodsNum;

    @NonNull
    public final MTextView tvGoodsSpecs;

    @NonNull
    public final MTextView tvIntegral;

    @NonNull
    public final MTextView tvRefund;

    @NonNull
    public final MTextView tvShopName;

    @NonNull
    public final MTextView tvState;

    @NonNull
    public final MTextView tvType;

    /**
     * Private, so instances come only from bind, after every argument has been found in the
     * layout. The arguments follow the same order as the fields.
     */
    private ItemAfterSalesOrderBinding(@NonNull LinearLayout rootView, @NonNull MTextView btnGrey,
            @NonNull MTextView btnLookLogistics, @NonNull MTextView btnMain, @NonNull ImageView ivGoodsImg,
            @NonNull ImageView ivType, @NonNull LinearLayout llButtonOrder, @NonNull MTextView tvGiftCard,
            @NonNull MTextView tvGoodsName, @NonNull MTextView tvGoodsNum, @NonNull MTextView tvGoodsSpecs,
            @NonNull MTextView tvIntegral, @NonNull MTextView tvRefund, @NonNull MTextView tvShopName,
            @NonNull MTextView tvState, @NonNull MTextView tvType) {
        this.rootView = rootView;
        this.btnGrey = btnGrey;
        this.btnLookLogistics = btnLookLogistics;
        this.btnMain = btnMain;
        this.ivGoodsImg = ivGoodsImg;
        this.ivType = ivType;
        this.llButtonOrder = llButtonOrder;
        this.tvGiftCard = tvGiftCard;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsNum = tvGoodsNum;
        this.tvGoodsSpecs = tvGoodsSpecs;
        this.tvIntegral = tvIntegral;
        this.tvRefund = tvRefund;
        this.tvShopName = tvShopName;
        this.tvState = tvState;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout object that bind received, so it can be added to a parent
        // or handed to a list as the item view.
        return rootView;
    }

    @NonNull
    public static ItemAfterSalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so LayoutInflater does not create the XML root's layout params and the
        // root gets defaults once it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAfterSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here. parent is passed only so the root's layout params are built
        // for it. With attach true, LayoutInflater would return parent instead of the inflated
        // root, and bind would then look in the wrong view.
        View root = inflater.inflate(R.layout.item_after_sales_order, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView is called on null
        // and throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so on a missing id the exception is thrown with the
        // inflated view already added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemAfterSalesOrderBinding bind(@NonNull View rootView) {
        // The first lookup that fails leaves its id in "id" and breaks out to the error below.
        int id;
        // Lookups follow field order, from btnGrey to tvType, and stop at the first miss. For
        // example, if btnGrey and btnLookLogistics exist but btnMain does not, the block is left
        // with id equal to R.id.btnMain and no later id is checked.
        missingId: {
            id = R.id.btnGrey;
            MTextView btnGrey = ViewBindings.findChildViewById(rootView, id);
            if (btnGrey == null) {
                break missingId;
            }

            id = R.id.btnLookLogistics;
            MTextView btnLookLogistics = ViewBindings.findChildViewById(rootView, id);
            if (btnLookLogistics == null) {
                break missingId;
            }

            id = R.id.btnMain;
            MTextView btnMain = ViewBindings.findChildViewById(rootView, id);
            if (btnMain == null) {
                break missingId;
            }

            // Each typed local takes an unchecked cast from the generic lookup. A view with this
            // id of another type throws ClassCastException here rather than returning null.
            id = R.id.ivGoodsImg;
            ImageView ivGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsImg == null) {
                break missingId;
            }

            id = R.id.ivType;
            ImageView ivType = ViewBindings.findChildViewById(rootView, id);
            if (ivType == null) {
                break missingId;
            }

            id = R.id.llButtonOrder;
            LinearLayout llButtonOrder = ViewBindings.findChildViewById(rootView, id);
            if (llButtonOrder == null) {
                break missingId;
            }

            id = R.id.tvGiftCard;
            MTextView tvGiftCard = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftCard == null) {
                break missingId;
            }

            id = R.id.tvGoodsName;
            MTextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tvGoodsNum;
            MTextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsNum == null) {
                break missingId;
            }

            id = R.id.tvGoodsSpecs;
            MTextView tvGoodsSpecs = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSpecs == null) {
                break missingId;
            }

            id = R.id.tvIntegral;
            MTextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tvRefund;
            MTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvRefund == null) {
                break missingId;
            }

            id = R.id.tvShopName;
            MTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tvState;
            MTextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tvType;
            MTextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException
            // if the given root is not a LinearLayout.
            return new ItemAfterSalesOrderBinding((LinearLayout) rootView, btnGrey, btnLookLogistics, btnMain,
                    ivGoodsImg, ivType, llButtonOrder, tvGiftCard, tvGoodsName, tvGoodsNum, tvGoodsSpecs, tvIntegral,
                    tvRefund, tvShopName, tvState, tvType);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // shows which view is absent instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException for any layout that lacks a required child, with the
        // first missing id in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
