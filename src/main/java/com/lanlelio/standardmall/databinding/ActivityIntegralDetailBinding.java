/*
 * Binds the activity_integral_detail layout to typed fields for its nine required children, which
 * mix platform views with library widgets such as AppBarLayout, SmartRefreshLayout, MagicIndicator
 * and ViewPager. Instances come from inflate, which inflates the resource and passes its root to
 * bind, or from bind called on an existing root. bind resolves every child by id in a fixed order
 * before the private constructor stores them. An instance therefore has all nine fields set, or it
 * is never created and a NullPointerException names the first id not found.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lanlelio.standardmall.R;
import com.lanlelio.standardmall.widget.MTextView;
import com.lanlelio.standardmall.widget.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityIntegralDetailBinding implements ViewBinding {
    /**
     * The RelativeLayout root handed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is the final reference to the child with the matching id. The layout must
     * keep each view's declared class, because the lookup result is cast to it on assignment.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView bgImg;

    @NonNull
    public final FrameLayout bgLayout;

    @NonNull
    public final LinearLayout llCurIntegral;

    @NonNull
    public final MagicIndicator magicIntegral;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final MTextView tvIntegralNum;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bind calls this, after every argument has passed its null check.
     */
    private ActivityIntegralDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ImageView bgImg, @NonNull FrameLayout bgLayout,
            @NonNull LinearLayout llCurIntegral, @NonNull MagicIndicator magicIntegral,
            @NonNull SmartRefreshLayout smartRefresh, @NonNull TitleView titleView,
            @NonNull MTextView tvIntegralNum, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bgImg = bgImg;
        this.bgLayout = bgLayout;
        this.llCurIntegral = llCurIntegral;
        this.magicIntegral = magicIntegral;
        this.smartRefresh = smartRefresh;
        this.titleView = titleView;
        this.tvIntegralNum = tvIntegralNum;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment, so the root gets no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, since inflating with attach true would return parent instead
        // of the layout root that bind needs.
        View root = inflater.inflate(R.layout.activity_integral_detail, parent, false);
        // Attaching requires a non-null parent. It happens before bind, so the root is already in
        // the parent if a lookup then fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntegralDetailBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // This is the first lookup, so a missing appBar is reported even when later views are
            // missing too.
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.bgImg;
            ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
            if (bgImg == null) {
                break missingId;
            }

            id = R.id.bgLayout;
            FrameLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bgLayout == null) {
                break missingId;
            }

            id = R.id.llCurIntegral;
            LinearLayout llCurIntegral = ViewBindings.findChildViewById(rootView, id);
            if (llCurIntegral == null) {
                break missingId;
            }

            id = R.id.magicIntegral;
            MagicIndicator magicIntegral = ViewBindings.findChildViewById(rootView, id);
            if (magicIntegral == null) {
                break missingId;
            }

            id = R.id.smartRefresh;
            SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
            if (smartRefresh == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvIntegralNum;
            MTextView tvIntegralNum = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegralNum == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityIntegralDetailBinding((RelativeLayout) rootView, appBar, bgImg,
                    bgLayout, llCurIntegral, magicIntegral, smartRefresh, titleView, tvIntegralNum,
                    viewPager);
        }
        // For a missing viewPager, id still equals R.id.viewPager here, and getResourceName
        // renders it as a name ending in :id/viewPager for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
