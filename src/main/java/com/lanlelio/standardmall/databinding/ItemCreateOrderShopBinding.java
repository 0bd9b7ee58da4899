/*
 * Gives typed access to the item_create_order_shop layout: a LinearLayout root and twenty-three
 * public view fields, twelve of them MTextViews. Both inflate overloads end in bind, which looks
 * up twenty-two children by id in a fixed order and takes the remaining field, parent, from the
 * root itself. If any lookup comes back null, bind stops there and throws a NullPointerException
 * naming that id, so a binding object exists only when every view was found. All fields are final,
 * so one binding always refers to the views of a single inflation.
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
import com.lanlelio.standardmall.ui.order.view.MerchantInfoView;
import com.lanlelio.standardmall.widget.MTextView;

/**
 * ViewBinding
 */
public final class ItemCreateOrderShopBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot() and also exposed as the public field
     * parent.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed TextView, not ImageView: the view under item_iv_coupon_recommend must be a TextView or
     * a subclass, or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final TextView itemIvCouponRecommend;

    @NonNull
    public final ImageView itemIvMaxOutRecommend;

    @NonNull
    public final LinearLayout itemLayoutCoupon;

    @NonNull
    public final LinearLayout itemLayoutMaxOut;

    @NonNull
    public final MTextView itemTvCouponPrice;

    @NonNull
    public final MTextView itemTvFreight;

    @NonNull
    public final MTextView itemTvInvoice;

    @NonNull
    public final MTextView itemTvMaxOutPrice;

    @NonNull
    public final MTextView itemTvRemark;

    @NonNull
    public final MTextView itemTvSeckillTime;

    @NonNull
    public final MTextView itemTvShopName;

    @NonNull
    public final RelativeLayout layoutFreight;

    @NonNull
    public final LinearLayout layoutInvoice;

    @NonNull
    public final LinearLayout layoutRemark;

    @NonNull
    public final MerchantInfoView merchantInfoView;

    /**
     * Same object as rootView and getRoot(), because bind fills it from the root rather than from
     * a child lookup.
     */
    @NonNull
    public final LinearLayout parent;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout tiemLayoutSeckillTime;

    @NonNull
    public final MTextView tvHour;

    @NonNull
    public final MTextView tvMinute;

    @NonNull
    public final MTextView tvOrderInfoTitle;

    @NonNull
    public final MTextView tvRemarkTitle;

    @NonNull
    public final MTextView tvSecond;

    /**
     * Parameter order matches the field order and the argument list in bind. Since many parameters
     * share a type, a swapped pair would still compile and silently bind the wrong views.
     */
    private ItemCreateOrderShopBinding(@NonNull LinearLayout rootView,
                                       @NonNull TextView itemIvCouponRecommend,
                                       @NonNull ImageView itemIvMaxOutRecommend,
                                       @NonNull LinearLayout itemLayoutCoupon,
                                       @NonNull LinearLayout itemLayoutMaxOut,
                                       @NonNull MTextView itemTvCouponPrice, @NonNull MTextView itemTvFreight,
                                       @NonNull MTextView itemTvInvoice, @NonNull MTextView itemTvMaxOutPrice,
                                       @NonNull MTextView itemTvRemark, @NonNull MTextView itemTvSeckillTime,
                                       @NonNull MTextView itemTvShopName, @NonNull RelativeLayout layoutFreight,
                                       @NonNull LinearLayout layoutInvoice, @NonNull LinearLayout layoutRemark,
                                       @NonNull MerchantInfoView merchantInfoView, @NonNull LinearLayout parent,
                                       @NonNull RecyclerView recyclerView,
                                       @NonNull LinearLayout tiemLayoutSeckillTime, @NonNull MTextView tvHour,
                                       @NonNull MTextView tvMinute, @NonNull MTextView tvOrderInfoTitle,
                                       @NonNull MTextView tvRemarkTitle, @NonNull MTextView tvSecond) {
        this.rootView = rootView;
        this.itemIvCouponRecommend = itemIvCouponRecommend;
        this.itemIvMaxOutRecommend = itemIvMaxOutRecommend;
        this.itemLayoutCoupon = itemLayoutCoupon;
        this.itemLayoutMaxOut = itemLayoutMaxOut;
        this.itemTvCouponPrice = itemTvCouponPrice;
        this.itemTvFreight = itemTvFreight;
        this.itemTvInvoice = itemTvInvoice;
        this.itemTvMaxOutPrice = itemTvMaxOutPrice;
        this.itemTvRemark = itemTvRemark;
        this.itemTvSeckillTime = itemTvSeckillTime;
        this.itemTvShopName = itemTvShopName;
        this.layoutFreight = layoutFreight;
        this.layoutInvoice = layoutInvoice;
        this.layoutRemark = layoutRemark;
        this.merchantInfoView = merchantInfoView;
        this.parent = parent;
        this.recyclerView = recyclerView;
        this.tiemLayoutSeckillTime = tiemLayoutSeckillTime;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.tvOrderInfoTitle = tvOrderInfoTitle;
        this.tvRemarkTitle = tvRemarkTitle;
        this.tvSecond = tvSecond;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that parent holds.
        return rootView;
    }

    @NonNull
    public static ItemCreateOrderShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params come from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreateOrderShopBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so the call returns the LinearLayout root itself. Parent, which must be
        // non-null when attachToParent is true, is joined afterwards with addView.
        View root = inflater.inflate(R.layout.item_create_order_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree whose ids and classes match, not only on one made by inflate.
     */
    @NonNull
    public static ItemCreateOrderShopBinding bind(@NonNull View rootView) {
        // Set before each lookup, so when the block is left early it still holds the id that
        // failed.
        int id;
        // Twenty-two lookups run in the order below, and the first null breaks out and skips the
        // rest. For example, a missing item_tv_freight leaves the sixteen lookups after it
        // unchecked.
        missingId: {
            id = R.id.item_iv_coupon_recommend;
            // A view under this id that is not a TextView or subclass throws ClassCastException,
            // which the null check cannot catch.
            TextView itemIvCouponRecommend = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemIvCouponRecommend == null) {
                break missingId;
            }

            id = R.id.item_iv_max_out_recommend;
            ImageView itemIvMaxOutRecommend = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (itemIvMaxOutRecommend == null) {
                break missingId;
            }

            id = R.id.item_layout_coupon;
            LinearLayout itemLayoutCoupon = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemLayoutCoupon == null) {
                break missingId;
            }

            id = R.id.item_layout_max_out;
            LinearLayout itemLayoutMaxOut = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (itemLayoutMaxOut == null) {
                break missingId;
            }

            id = R.id.item_tv_coupon_price;
            MTextView itemTvCouponPrice = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTvCouponPrice == null) {
                break missingId;
            }

            id = R.id.item_tv_freight;
            MTextView itemTvFreight = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTvFreight == null) {
                break missingId;
            }

            id = R.id.item_tv_invoice;
            MTextView itemTvInvoice = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTvInvoice == null) {
                break missingId;
            }

            id = R.id.item_tv_max_out_price;
            MTextView itemTvMaxOutPrice = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTvMaxOutPrice == null) {
                break missingId;
            }

            id = R.id.item_tv_remark;
            MTextView itemTvRemark = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTvRemark == null) {
                break missingId;
            }

            id = R.id.item_tv_seckill_time;
            MTextView itemTvSeckillTime = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTvSeckillTime == null) {
                break missingId;
            }

            id = R.id.item_tv_shop_name;
            MTextView itemTvShopName = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemTvShopName == null) {
                break missingId;
            }

            id = R.id.layout_freight;
            RelativeLayout layoutFreight = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutFreight == null) {
                break missingId;
            }

            id = R.id.layout_invoice;
            LinearLayout layoutInvoice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutInvoice == null) {
                break missingId;
            }

            id = R.id.layout_remark;
            LinearLayout layoutRemark = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutRemark == null) {
                break missingId;
            }

            id = R.id.merchantInfoView;
            // The view under merchantInfoView must be of the MerchantInfoView class for this cast
            // to pass.
            MerchantInfoView merchantInfoView = (MerchantInfoView) ViewBindings.findChildViewById(rootView, id);
            if (merchantInfoView == null) {
                break missingId;
            }

            // parent needs no lookup or null check because it is the root cast to LinearLayout. If
            // the root is another ViewGroup class, the ClassCastException comes here, midway
            // through the lookups and before the later ids are tried.
            LinearLayout parent = (LinearLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tiem_layout_seckill_time;
            LinearLayout tiemLayoutSeckillTime = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tiemLayoutSeckillTime == null) {
                break missingId;
            }

            // tvHour, tvMinute and tvSecond are three separate required views. The binding does
            // not group them, so each can be missing on its own and be the one named in the error.
            id = R.id.tvHour;
            MTextView tvHour = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tvMinute;
            MTextView tvMinute = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tvOrderInfoTitle;
            MTextView tvOrderInfoTitle = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvOrderInfoTitle == null) {
                break missingId;
            }

            id = R.id.tv_remark_title;
            MTextView tvRemarkTitle = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRemarkTitle == null) {
                break missingId;
            }

            id = R.id.tvSecond;
            MTextView tvSecond = (MTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly, with the root passed
            // again in the parent slot, so rootView and parent end up as one object.
            return new ItemCreateOrderShopBinding((LinearLayout) rootView, itemIvCouponRecommend,
                    itemIvMaxOutRecommend, itemLayoutCoupon, itemLayoutMaxOut, itemTvCouponPrice,
                    itemTvFreight, itemTvInvoice, itemTvMaxOutPrice, itemTvRemark, itemTvSeckillTime,
                    itemTvShopName, layoutFreight, layoutInvoice, layoutRemark, merchantInfoView,
                    parent, recyclerView, tiemLayoutSeckillTime, tvHour, tvMinute, tvOrderInfoTitle,
                    tvRemarkTitle, tvSecond);
        }
        // Only reached by a break. getResourceName turns the failing int id into its
        // package:type/entry name, which is appended to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout edited to drop or rename any of these ids makes every call to bind throw here,
        // so layout and binding must change together.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
