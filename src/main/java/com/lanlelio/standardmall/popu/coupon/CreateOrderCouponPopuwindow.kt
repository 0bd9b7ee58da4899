/*
 * Shows a bottom sheet for choosing a coupon while an order is being created. onCreate binds the
 * layout and builds two CouponSelectFragment tabs from storeCoupon's available and unavailable
 * lists. MallCommonNavigator links those tabs to a tab strip and a pager. The confirm button reads
 * the chosen id from the first tab's fragment, passes it to callback and dismisses. The popup is
 * displayed through showPopuWindow, which wraps it in an XPopup builder.
 */
package com.lanlelio.standardmall.popu.coupon

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.zenderex.utilscode.ScreenSizeUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopuCreateOrderCouponSelectBinding
import com.lanlelio.standardmall.ui.cart.StoreCoupon
import com.lanlelio.standardmall.widget.MallCommonNavigator
import com.lanlelio.standardmall.widget.extension.click

class CreateOrderCouponPopuwindow(
    private val activity: AppCompatActivity,
    val storeCoupon: StoreCoupon,
    val recommendCouponId: String,
    val nowSelectedCouponId: String,
    val callback: (couponId: String) -> Unit,
) : BottomPopupView(activity) {

    lateinit var binding: PopuCreateOrderCouponSelectBinding
    override fun getImplLayoutId(): Int {
        return R.layout.popu_create_order_coupon_select
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopuCreateOrderCouponSelectBinding.bind(findViewById(R.id.parent_view))
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        // Tab order matters: index 0 is the fragment built with true from the available coupons,
        // and the confirm handler reads from that index.
        val mFragments: ArrayList<Fragment> = arrayListOf(
                CouponSelectFragment(
                        true,
                        storeCoupon.availableCoupons,
                        recommendCouponId,
                        nowSelectedCouponId
                ),
                CouponSelectFragment(
                        false,
                        storeCoupon.unavailableCoupons,
                        recommendCouponId,
                        nowSelectedCouponId
                )
        )
        // The tab titles carry the counts from storeCoupon, so a store with 3 available and 1
        // unavailable coupon shows (3) on the first tab and (1) on the second.
        MallCommonNavigator(
            activity,
            arrayListOf("可用优惠券(${storeCoupon.availableCouponsNum})", "不可用优惠券(${storeCoupon.unavailableCouponsNum})")
        ).apply {
            bindSizePagerIndicator(20.0, 4.0, 2.5)
            bindViewPager(binding.magicCoupon, mFragments, binding.viewPagerCouPon)
        }
        binding.tvBootomConfirm.click {
            // Only the first fragment's nowSelectedCouponId is read, so the id sent to callback
            // comes from the available-coupons tab.
            callback((mFragments[0] as CouponSelectFragment).nowSelectedCouponId)
            dismiss()
        }
    }

    override fun getPopupHeight(): Int {
        // Leaves 140dp free above the sheet: on a 2400px-high screen at density 3, the height is
        // 2400 - 420 = 1980px.
        return ScreenSizeUtils.getScreenHeight(context) - SizeUtils.dp2px(140F)
    }

    fun showPopuWindow() {
        getPopuBuilder(activity)
            .asCustom(this@CreateOrderCouponPopuwindow)
            .show()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    /**
     * Reports CouponSelectFragment's simple name to XPopup as the fragment class held inside this
     * popup.
     */
    override fun getInternalFragmentNames(): List<String> = listOf(CouponSelectFragment::class.java.simpleName)

    private fun getPopuBuilder(
        activity: Activity
    ): XPopup.Builder {
        // With autoDismiss(false), closing is left to the close and confirm handlers.
        // isDestroyOnDismiss(true) tears the view down when it is dismissed. isViewMode(true)
        // hosts the popup as a view in the activity rather than in a dialog.
        return XPopup.Builder(activity)
            .autoDismiss(false)
            .isDestroyOnDismiss(true)
            .isViewMode(true)
            .hasShadowBg(true)
    }
}
