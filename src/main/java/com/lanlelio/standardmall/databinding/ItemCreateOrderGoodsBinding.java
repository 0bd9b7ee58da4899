/*
 * Binds the item_create_order_goods layout to final typed fields: a ConstraintLayout root with a
 * CardView, an ImageView, a RelativeLayout, a RecyclerView and five MTextViews. Inflate loads the
 * layout and passes the root to bind. Bind resolves the nine children by id one after another and
 * constructs the binding only when all nine exist. On the first failed lookup it stops and throws
 * a NullPointerException carrying that id's resource name, so later ids are never checked.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;

/**
 * ViewBinding
 */
public final class ItemCreateOrderGoodsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardImage;

    @NonNull
    public final ImageView itemIvGoodImg;

    @NonNull
    public final RelativeLayout itemLayoutNoGoods;

    @NonNull
    public final RecyclerView itemRecyclerGoodsTag;

    @NonNull
    public final MTextView itemTvGoodName;

    @NonNull
    public final MTextView itemTvGoodNum;

    @NonNull
    public final MTextView itemTvGoodPrice;

    @NonNull
    public final MTextView itemTvGoodSpecification;

    @NonNull
    public final MTextView tvConfirmOrderNoGoods;

    /**
     * Fields are assigned once here and never reassigned, so a binding stays tied to the views of
     * the one inflation that made it.
     */
    private ItemCreateOrderGoodsBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull CardView cardImage, @NonNull ImageView itemIvGoodImg,
                                        @NonNull RelativeLayout itemLayoutNoGoods, @NonNull RecyclerView itemRecyclerGoodsTag,
                                        @NonNull MTextView itemTvGoodName, @NonNull MTextView itemTvGoodNum,
                                        @NonNull MTextView itemTvGoodPrice, @NonNull MTextView itemTvGoodSpecification,
                                        @NonNull MTextView tvConfirmOrderNoGoods) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.itemIvGoodImg = itemIvGoodImg;
        this.itemLayoutNoGoods = itemLayoutNoGoods;
        this.itemRecyclerGoodsTag = itemRecyclerGoodsTag;
        this.itemTvGoodName = itemTvGoodName;
        this.itemTvGoodNum = itemTvGoodNum;
        this.itemTvGoodPrice = itemTvGoodPrice;
        this.itemTvGoodSpecification = itemTvGoodSpecification;
        this.tvConfirmOrderNoGoods = tvConfirmOrderNoGoods;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateOrderGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreateOrderGoodsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root take layout params from parent while the
        // call still returns the root itself. addView then attaches it only on request, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_create_order_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateOrderGoodsBinding bind(@NonNull View rootView) {
        // Declared outside the block so the code after it can read which lookup failed.
        int id;
        // Lookups run in field order. If, say, card_image and item_iv_good_img are found but
        // item_layout_no_goods is not, control breaks here with id set to item_layout_no_goods,
        // and the six later ids are skipped.
        missingId: {
            id = R.id.card_image;
            CardView cardImage = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.item_iv_good_img;
            // A view under this id that is not an ImageView throws ClassCastException instead of
            // hitting the null check.
            ImageView itemIvGoodImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemIvGoodImg == null) {
                break missingId;
            }

            id = R.id.item_layout_no_goods;
            RelativeLayout itemLayoutNoGoods = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemLayoutNoGoods == null) {
                break missingId;
            }

            id = R.id.item_recycler_goods_tag;
            RecyclerView itemRecyclerGoodsTag = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemRecyclerGoodsTag == null) {
                break missingId;
            }

            id = R.id.item_tv_good_name;
            MTextView itemTvGoodName = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTvGoodName == null) {
                break missingId;
            }

            id = R.id.item_tv_good_num;
            MTextView itemTvGoodNum = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTvGoodNum == null) {
                break missingId;
            }

            id = R.id.item_tv_good_price;
            MTextView itemTvGoodPrice = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTvGoodPrice == null) {
                break missingId;
            }

            id = R.id.item_tv_good_specification;
            MTextView itemTvGoodSpecification = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTvGoodSpecification == null) {
                break missingId;
            }

            id = R.id.tvConfirmOrderNoGoods;
            MTextView tvConfirmOrderNoGoods = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirmOrderNoGoods == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after every child is found, so a wrong
            // root class surfaces after the lookups, not before.
            return new ItemCreateOrderGoodsBinding((ConstraintLayout) rootView, cardImage,
                    itemIvGoodImg, itemLayoutNoGoods, itemRecyclerGoodsTag, itemTvGoodName,
                    itemTvGoodNum, itemTvGoodPrice, itemTvGoodSpecification, tvConfirmOrderNoGoods);
        }
        // Reached only through a break. getResourceName renders the failing id as
        // package:type/entry for the message, and the exception type is NullPointerException even
        // though the cause is a missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
