/*
 * A bottom sheet for picking gift cards on two tabs, usable and unusable, which hands the chosen
 * card ids back through the callback. The selection lives in two static sets. The companion's
 * selectedIds holds the last confirmed choice, and GiftCardAdapter.ids is the working set the tab
 * pages edit. showPopuWindow copies the confirmed set into the working set before showing, and
 * confirm copies it back and fires the callback. Closing without confirming leaves selectedIds
 * untouched. Each time the view turns visible, the counts are fetched again and the tab titles
 * rewritten.
 */
package com.lanlelio.standardmall.popu.giftcard

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.zenderex.utilscode.ScreenSizeUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopuCreateOrderCouponSelectBinding
import com.lanlelio.standardmall.ui.giftcard.GiftCardAdapter
import com.lanlelio.standardmall.ui.giftcard.GiftCardFragment
import com.lanlelio.standardmall.ui.giftcard.GiftCardViewModel
import com.lanlelio.standardmall.widget.MallCommonNavigator
import com.lanlelio.standardmall.widget.extension.click

class SelectGiftCardPopuwindow(
    val activity: AppCompatActivity,
    val callback: (HashSet<String>) -> Unit
) : BottomPopupView(activity) {

    companion object{
        /**
         * Lives in the companion, so it outlasts each popup instance and carries the confirmed
         * choice to the next one. The callback receives this same set object, which the next
         * confirm clears and refills.
         */
        var selectedIds = HashSet<String>() //选中的
    }

    lateinit var binding: PopuCreateOrderCouponSelectBinding

    lateinit var mViewModel: GiftCardViewModel

    lateinit var commonNavigator: MallCommonNavigator

    override fun onCreate() {
        super.onCreate()
        // Scoped to the activity, so every lookup with the same activity shares this view model
        // instance.
        mViewModel = ViewModelProvider(activity).get(GiftCardViewModel::class.java)
        binding = PopuCreateOrderCouponSelectBinding.bind(findViewById(R.id.parent_view))

        binding.ivClose.setOnClickListener { dismiss() }

        // One page per tab, in the same order as the titles passed to the navigator.
        val fragments = arrayListOf(GiftCardFragment(1, true), GiftCardFragment(2, true))

        // The counts start empty and are only filled in once getGiftCardInfo answers in
        // onVisibilityChanged.
        commonNavigator = MallCommonNavigator(
            activity, arrayListOf<String>(
                "可用礼品卡()", "不可用礼品卡()"
            )
        )
        commonNavigator.bindSizePagerIndicator(30.0, 4.0)
        commonNavigator.bindViewPager(binding.magicCoupon, fragments, binding.viewPagerCouPon)

        // The working set is copied rather than passed on, so later edits in the adapter do not
        // reach the callback's set until the next confirm.
        binding.tvBootomConfirm.click {
            selectedIds.clear()
            selectedIds.addAll(GiftCardAdapter.ids)
            callback(selectedIds)
            dismiss()
        }


    }

    override fun getPopupHeight(): Int {
        // For example, a 2000 px screen at density 3 loses 420 px for 140 dp, giving 1580 px.
        return ScreenSizeUtils.getScreenHeight(context) - SizeUtils.dp2px(140f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popu_select_gift_card
    }

    fun showPopuWindow() {
        // Re-seeding drops any picks from a session that was closed without confirming, so checked
        // items match the last confirmed choice.
        GiftCardAdapter.ids.clear()
        GiftCardAdapter.ids.addAll(selectedIds)
        getPopuBuilder(activity).asCustom(this).show()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun getInternalFragmentNames(): List<String> = listOf(GiftCardFragment::class.java.simpleName)

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Runs on every show. Null data leaves the titles as they were, and a failure only shows a
        // toast.
        if (visibility == View.VISIBLE) {
            mViewModel.getGiftCardInfo({
                it?.apply {
                    commonNavigator.changeTitle(
                        arrayListOf(
                            "可用礼品卡(${usableNum})",
                            "不可用礼品卡(${uselessNum})"
                        )
                    )
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
    }


    private fun getPopuBuilder(activity: Activity): XPopup.Builder {
        return XPopup.Builder(activity).autoDismiss(false)
            .isDestroyOnDismiss(true)
            .isViewMode(true)
            .hasShadowBg(true)

    }

}
