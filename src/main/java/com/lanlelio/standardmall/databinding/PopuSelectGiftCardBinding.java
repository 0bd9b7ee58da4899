/*
 * Binds the popu_select_gift_card layout to a close icon, a MagicIndicator, a confirm text and a
 * ViewPager, along with the root. The inflate overloads produce the tree and pass it to bind. bind
 * resolves each child by id in a set order and either builds the holder or throws naming the first
 * missing id. The indicator and pager are only handed out here; nothing in this class links them
 * to each other.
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

public final class PopuSelectGiftCardBinding implements ViewBinding {
    /**
     * Root returned by getRoot; parentView is the same object, cast from the root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final MagicIndicator magicCoupon;

    /**
     * Never searched by id; it is the root itself, so it cannot be the cause of a missing-view
     * error.
     */
    @NonNull
    public final LinearLayout parentView;

    @NonNull
    public final TextView tvBootomConfirm;

    @NonNull
    public final ViewPager viewPagerCouPon;

    private PopuSelectGiftCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull MagicIndicator magicCoupon, @NonNull LinearLayout parentView,
            @NonNull TextView tvBootomConfirm, @NonNull ViewPager viewPagerCouPon) {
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
     * Inflates with no parent and leaves the root unattached.
     */
    @NonNull
    public static PopuSelectGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach; if attachToParent is true the root is added to parent
     * afterwards, so parent must be supplied in that case.
     */
    @NonNull
    public static PopuSelectGiftCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popu_select_gift_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopuSelectGiftCardBinding bind(@NonNull View rootView) {
        // On the first missing child, break out and report its resource name.
        int id;
        // The check order is iv_close, magicCoupon, tv_bootom_confirm, viewPagerCouPon. id is set
        // before each lookup, so with the first three present and viewPagerCouPon absent, the
        // message names viewPagerCouPon.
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

            // Runs after iv_close and magicCoupon are found. A root that is not a LinearLayout
            // fails here with ClassCastException before the remaining lookups.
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

            return new PopuSelectGiftCardBinding((LinearLayout) rootView, ivClose, magicCoupon,
                    parentView, tvBootomConfirm, viewPagerCouPon);
        }
        // Builds the message from the full resource name of the failing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
