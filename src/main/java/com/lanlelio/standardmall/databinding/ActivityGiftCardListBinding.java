/*
 * Binds the 13 views of the activity_gift_card_list layout, whose root is a RelativeLayout. Among
 * them are an AppBarLayout, a SmartRefreshLayout, a MagicIndicator and a ViewPager. inflate
 * produces the tree and calls bind, which resolves each id in alphabetical order, from appBar to
 * viewPager. The first id that resolves to nothing ends the search with a NullPointerException
 * naming it. Otherwise the private constructor receives all the views, so every field of an
 * instance is non-null.
 */
package com.lanlelio.standardmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityGiftCardListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView bgImg;

    @NonNull
    public final LinearLayout llBindCard;

    /**
     * From the net.lucode.hackware.magicindicator package. This class only holds it and does not
     * link it to viewPager; callers have to do that.
     */
    @NonNull
    public final MagicIndicator magicIndicator;

    /**
     * A RelativeLayout like the root itself. getRoot returns the outer root, not this one.
     */
    @NonNull
    public final RelativeLayout rlCardInfo;

    @NonNull
    public final SmartRefreshLayout smartRefresh;

    @NonNull
    public final TitleView titleView;

    /**
     * tvCardBalance, tvCardBalanceHint and tvCardHint all use the app's MTextView class, which
     * bind casts to at each of their ids.
     */
    @NonNull
    public final MTextView tvCardBalance;

    @NonNull
    public final MTextView tvCardBalanceHint;

    @NonNull
    public final MTextView tvCardHint;

    /**
     * vClickLeft and vClickRight are typed as plain View. bind therefore accepts any view class at
     * those ids, and callers get only View methods unless they cast.
     */
    @NonNull
    public final View vClickLeft;

    @NonNull
    public final View vClickRight;

    /**
     * The androidx ViewPager. A ViewPager2 at R.id.viewPager is not a subclass of it and would
     * fail the lookup's cast.
     */
    @NonNull
    public final ViewPager viewPager;

    /**
     * Private and called only from bind, which has already checked every argument for null.
     */
    private ActivityGiftCardListBinding(@NonNull RelativeLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ImageView bgImg,
            @NonNull LinearLayout llBindCard, @NonNull MagicIndicator magicIndicator,
            @NonNull RelativeLayout rlCardInfo, @NonNull SmartRefreshLayout smartRefresh,
            @NonNull TitleView titleView, @NonNull MTextView tvCardBalance,
            @NonNull MTextView tvCardBalanceHint, @NonNull MTextView tvCardHint,
            @NonNull View vClickLeft, @NonNull View vClickRight, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.bgImg = bgImg;
        this.llBindCard = llBindCard;
        this.magicIndicator = magicIndicator;
        this.rlCardInfo = rlCardInfo;
        this.smartRefresh = smartRefresh;
        this.titleView = titleView;
        this.tvCardBalance = tvCardBalance;
        this.tvCardBalanceHint = tvCardBalanceHint;
        this.tvCardHint = tvCardHint;
        this.vClickLeft = vClickLeft;
        this.vClickRight = vClickRight;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and does not attach, so the caller is responsible for adding getRoot to
     * a container.
     */
    @NonNull
    public static ActivityGiftCardListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so the returned view is the layout's RelativeLayout root
     * and bind can cast it. With attachToParent true the root is added by hand, so parent must be
     * non-null.
     */
    @NonNull
    public static ActivityGiftCardListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_gift_card_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can bind any tree whose root is a RelativeLayout containing all 13 ids; a missing or wrongly
     * typed view stops it before an instance exists.
     */
    @NonNull
    public static ActivityGiftCardListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step sets id first, so a break leaves the failing id behind. For a layout lacking
        // only tvCardHint, the first nine lookups pass and the tenth breaks with id equal to
        // R.id.tvCardHint.
        missingId: {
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

            id = R.id.llBindCard;
            LinearLayout llBindCard = ViewBindings.findChildViewById(rootView, id);
            if (llBindCard == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.rlCardInfo;
            RelativeLayout rlCardInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlCardInfo == null) {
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

            id = R.id.tvCardBalance;
            MTextView tvCardBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvCardBalance == null) {
                break missingId;
            }

            id = R.id.tvCardBalanceHint;
            MTextView tvCardBalanceHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCardBalanceHint == null) {
                break missingId;
            }

            id = R.id.tvCardHint;
            MTextView tvCardHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCardHint == null) {
                break missingId;
            }

            // The result stays a plain View here, so for these two ids only presence is checked,
            // not class.
            id = R.id.vClickLeft;
            View vClickLeft = ViewBindings.findChildViewById(rootView, id);
            if (vClickLeft == null) {
                break missingId;
            }

            id = R.id.vClickRight;
            View vClickRight = ViewBindings.findChildViewById(rootView, id);
            if (vClickRight == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // All 13 lookups succeeded. The RelativeLayout cast here is the last step that can
            // still fail.
            return new ActivityGiftCardListBinding((RelativeLayout) rootView, appBar, bgImg,
                    llBindCard, magicIndicator, rlCardInfo, smartRefresh, titleView, tvCardBalance,
                    tvCardBalanceHint, tvCardHint, vClickLeft, vClickRight, viewPager);
        }
        // Reached only through a break. The message carries a name of the form
        // package:id/tvCardHint rather than the bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
