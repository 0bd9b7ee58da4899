/*
 * Binds the popu_create_order_coupon_select layout: a LinearLayout root with a close icon, a
 * MagicIndicator, a bottom confirm text and a ViewPager. Either inflate overload creates the view
 * tree and calls bind. bind resolves the four children by id in order and builds the binding only
 * when all four are present. If one is missing, it throws a NullPointerException naming the first
 * missing id.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lanlelio.standardmall.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class PopuCreateOrderCouponSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final MagicIndicator magicCoupon;

    /**
     * The layout root, shared with getRoot(); bind fills it by casting rootView.
     */
    @NonNull
    public final LinearLayout parentView;

    @NonNull
    public final TextView tvBootomConfirm;

    @NonNull
    public final ViewPager viewPagerCouPon;

    private PopuCreateOrderCouponSelectBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull MagicIndicator magicCoupon,
            @NonNull LinearLayout parentView, @NonNull TextView tvBootomConfirm,
            @NonNull ViewPager viewPagerCouPon) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.magicCoupon = magicCoupon;
        this.parentView = parentView;
        this.tvBootomConfirm = tvBootomConfirm;
        this.viewPagerCouPon = viewPagerCouPon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a container, so the result carries no parent layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static PopuCreateOrderCouponSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopuCreateOrderCouponSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is consulted for layout params only; the view is attached by hand below so that
        // bind receives the layout root. If attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.popu_create_order_coupon_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuCreateOrderCouponSelectBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its id before searching, so after a break id identifies the missing
        // view. For example, if iv_close and magicCoupon resolve but tv_bootom_confirm does not,
        // the exception names tv_bootom_confirm.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.magicCoupon;
            MagicIndicator magicCoupon = ViewBindings.findChildViewById(rootView, id);
            if (magicCoupon == null) {
                break missingId;
            }

            // Placed after the first two lookups, this cast only runs once iv_close and
            // magicCoupon have been found; a root that is not a LinearLayout then raises
            // ClassCastException.
            LinearLayout parentView = (LinearLayout) rootView;

            id = R.id.tv_bootom_confirm;
            TextView tvBootomConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvBootomConfirm == null) {
                break missingId;
            }

            id = R.id.viewPagerCouPon;
            ViewPager viewPagerCouPon = ViewBindings.findChildViewById(rootView, id);
            if (viewPagerCouPon == null) {
                break missingId;
            }

            return new PopuCreateOrderCouponSelectBinding((LinearLayout) rootView, ivClose,
                    magicCoupon, parentView, tvBootomConfirm, viewPagerCouPon);
        }
        // The exception text carries the resource name of the failing id, not its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
