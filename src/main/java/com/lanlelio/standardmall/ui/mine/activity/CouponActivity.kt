/*
 * Shows coupons in three CouponFragment pages (WAITING, USED, STALE) under a MallCommonNavigator
 * tab bar bound to a view pager, and is opened through the ARouter route
 * "/mineModule/CouponActivity". In initView the navigator is created and bound first, and only
 * then is each fragment given a numberCallback. That callback rewrites all three tab titles from
 * the counts a fragment reports and sets the visibility of the un-received-coupon indicator, so
 * the fragments, the navigator and the view binding are all touched from it.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityCouponBinding
import com.lanlelio.standardmall.ui.mine.fragment.CouponFragment
import com.lanlelio.standardmall.ui.mine.fragment.CouponType
import com.lanlelio.standardmall.widget.MallCommonNavigator
import com.lanlelio.standardmall.widget.extension.click
import com.lanlelio.standardmall.widget.extension.gone
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

@Route(path = "/mineModule/CouponActivity")
class CouponActivity : BaseFullScreenActivity<BaseViewModel, ActivityCouponBinding>() {

    /**
     * Built lazily on first use in initView, in the same order as the three tab labels, so pager
     * page i pairs with title i.
     */
    private val fragments: ArrayList<CouponFragment> by lazy {
        arrayListOf(
            CouponFragment(CouponType.WAITING),
            CouponFragment(CouponType.USED),
            CouponFragment(CouponType.STALE)
        )
    }
    companion object {
        fun launch(){
            // This string must equal the @Route path above, or navigation will not resolve to this
            // activity.
            ARouter.getInstance().build("/mineModule/CouponActivity").navigation()
        }
    }
    override fun getTitleView(): View {
        return mViewBind.titleView
    }

    /**
     * Assigned in initView before any numberCallback is attached, so the reads inside those
     * callbacks find it initialized.
     */
    private lateinit var commonNavigator: MallCommonNavigator

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.ivBack.click { finish() }
        // The right-hand title opens UnGetCouponActivity.
        mViewBind.rvCouponRightTitle.click { UnGetCouponActivity.launch() }
        commonNavigator =
            MallCommonNavigator(
                this,
                arrayListOf("待使用", "已使用", "已过期")
            )
        commonNavigator.bindSizePagerIndicator(20.0, 4.0, 2.5)
        commonNavigator.bindViewPager(mViewBind.magicCoupon, fragments, mViewBind.viewPagerCouPon)
        fragments.forEach {
            // Every fragment gets the same callback, so whichever page reports last decides all
            // three titles at once.
            it.numberCallback = numberCallback@{ info ->
                info ?: return@numberCallback
                // Titles are rebuilt in tab order; TextUtils.isEmpty is true for null or "", which
                // keeps the bare label, otherwise the count is appended, so toUseCouponsNum "3"
                // makes the first label end in "(3)".
                val list = arrayListOf<String>()
                list.apply {
                    if (TextUtils.isEmpty(info.toUseCouponsNum)) {
                        this.add("待使用")
                    } else {
                        this.add("待使用(${info.toUseCouponsNum})")
                    }
                    if (TextUtils.isEmpty(info.usedCouponsNum)) {
                        this.add("已使用")
                    } else {
                        this.add("已使用(${info.usedCouponsNum})")
                    }
                    if (TextUtils.isEmpty(info.expiredCouponsNum)) {
                        this.add("已过期")
                    } else {
                        this.add("已过期(${info.expiredCouponsNum})")
                    }
                }
                commonNavigator.changeTitle(list)
                // Passes true to gone exactly when hasUnreceiveCoupons equals 0.
                mViewBind.viewUnGetState.gone(info.hasUnreceiveCoupons == 0)
            }
        }
    }
}
