/*
 * Shows the user's gift card balance above two tabs, available and unavailable cards, each a
 * GiftCardFragment in a ViewPager. initData fetches a summary into giftCardInfoBean, which fills
 * the balance, adds counts to the tab titles and supplies the help URL for the title's right
 * button. Pull-to-refresh reruns initData and reloads only the fragment of the current tab, which
 * the page listener tracks. Collapsing the app bar fades the header image and switches the title
 * bar between transparent with white content and white with dark content. Back, from either the
 * title icon or the system button, opens MainActivity through launch(4).
 */
package com.lanlelio.standardmall.ui.giftcard

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.appbar.AppBarLayout
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityGiftCardListBinding
import com.lanlelio.standardmall.popu.giftcard.SelectGiftCardPopuwindow
import com.lanlelio.standardmall.routerlib.entity.WebParameter
import com.lanlelio.standardmall.ui.MainActivity
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.web.RouterWebViewActivity
import com.lanlelio.standardmall.widget.MallCommonNavigator

@Route(path = "/giftCard/activity/giftCardList")
class GiftCardListActivity : BaseFullScreenActivity<GiftCardViewModel, ActivityGiftCardListBinding>(), RxView.Action1<View> {

    companion object {

        fun launch(){
            ARouter.getInstance().build("/giftCard/activity/giftCardList").navigation()
        }
    }

    private lateinit var commonNavigator: MallCommonNavigator
    /**
     * Order matters: position 0 is the available tab and 1 the unavailable tab, matching the
     * navigator titles and currentItem.
     */
    private val fragments by lazy { arrayListOf(GiftCardFragment(1, false), GiftCardFragment(2)) }
    /**
     * onPageSelected keeps this in step with the ViewPager so that a refresh targets the visible
     * tab.
     */
    private var currentItem: Int = 0

    /**
     * This stays null until the first successful fetch; the help button does nothing while it is
     * null.
     */
    private var giftCardInfoBean: GiftCardInfoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //每次进来，清空已选
        SelectGiftCardPopuwindow.selectedIds.clear()
    }

    override fun initData() {
        super.initData()

        // Both callbacks end the refresh animation, so a failed request never leaves the spinner
        // running. On failure only a toast is shown and the earlier balance and titles stay.
        mViewModel.getGiftCardInfo({
            mViewBind.smartRefresh.finishRefresh()
            giftCardInfoBean = it
            giftCardInfoBean?.let {
                SpanUtils.scaleTextBeforeRMB(mViewBind.tvCardBalance, it.balance, 0.5f)
                // The titles are replaced whole; for example, counts 3 and 1 give 可用礼品卡(3) and
                // 不可用礼品卡(1).
                commonNavigator.changeTitle(arrayListOf("可用礼品卡(${it.usableNum})", "不可用礼品卡(${it.uselessNum})"))

            }

        }, {
            mViewBind.smartRefresh.finishRefresh()
            ToastUtils.showShort(it.errorMsg)
        })
    }

    override fun getTitleView(): View {
        return mViewBind.titleView
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mViewBind.titleView.rightClick = {
            giftCardInfoBean?.let {
                val parameter = WebParameter()
                parameter.url = it.helpUrl
                parameter.toolbarType = 0
                parameter.statusBarType = 0
                RouterWebViewActivity.launch(parameter)
            }
        }

        // The initial titles carry no counts until initData's result replaces them.
        commonNavigator = MallCommonNavigator(this, arrayListOf("可用礼品卡", "不可用礼品卡"))
        commonNavigator.bindViewPager(mViewBind.magicIndicator, fragments, mViewBind.viewPager)
        mViewBind.viewPager.currentItem = currentItem
        mViewBind.smartRefresh.setEnableLoadMore(false)
    }

    override fun initListener() {
        super.initListener()

        RxView.setOnClickListeners(this, mViewBind.vClickLeft, mViewBind.vClickRight)

        mViewBind.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                currentItem = position
            }
        })

        mViewBind.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                setViewBackground(verticalOffset)
            }
        })

        mViewBind.smartRefresh.setOnRefreshListener {
            mIsShowProgressDialog = false
            initData()
            // Only the visible tab's fragment reloads; the other keeps its data until a refresh
            // happens while it is current.
            fragments[currentItem].refreshData()
        }

        mViewBind.titleView.backClick = {
            MainActivity.launch(4)
        }
    }

    /**
     * Clicks arrive through RxView.Action1 only for the two views registered in initListener; any
     * other view matches no branch and is ignored.
     */
    override fun onClick(t: View) {
        when {
            //礼品卡明细
            t == mViewBind.vClickLeft -> {
                GiftCardDetailListActivity.launch()
            }
            //绑定礼品卡
            t == mViewBind.vClickRight -> {
                GiftCardBindingActivity.launch()
            }
        }
    }
    private fun setViewBackground(verticalOffset: Int) {

        mViewBind.viewPager.setBackgroundColor(Color.parseColor("#f0f0f0"))

        // Per AppBarLayout, verticalOffset is 0 when fully expanded and grows negative while
        // collapsing. This branch covers offsets until the card-info block has scrolled its whole
        // height away.
        if (verticalOffset > -mViewBind.rlCardInfo.height) {
            mViewBind.bgImg.visibility = View.VISIBLE
            // The alpha falls twice as fast as the scroll. With rlCardInfo 400 px tall, offset
            // -100 gives 255 - 0.25*510 = 127.5, and offset -200 gives 0, so the header has fully
            // faded at half the block's height.
            val alphaBg = 255f - Math.abs(verticalOffset).toFloat() / mViewBind.rlCardInfo.height * 255f * 2

            // The value is clamped to 0..255. Offsets between half and full height keep the image
            // visible but at alpha 0.
            var setAlpha = if (alphaBg >= 255) 255f else if (alphaBg <= 0) 0f else alphaBg

            mViewBind.bgImg.background.alpha = setAlpha.toInt()
            mViewBind.bgImg.alpha = setAlpha.toInt().toFloat()
            setTitleMode(setAlpha)

        } else {
            mViewBind.bgImg.visibility = View.GONE
            setTitleMode(0f)
        }
    }
    /**
     * Any alpha above 0 keeps the bar transparent, with the white back icon, title and right text
     * faded by alpha/255. Exactly 0 switches to an opaque white bar with dark content.
     */
    private fun setTitleMode(alphaBg: Float) {
        if (alphaBg > 0) {

            mViewBind.titleView.binding.root.setBackgroundColor(getColor(android.R.color.transparent))

            mViewBind.titleView.binding.titleviewLeft.setImageResource(R.mipmap.white_back)
            mViewBind.titleView.binding.titleviewLeft.setAlpha(alphaBg / 255f)

            mViewBind.titleView.binding.titleviewTitle.setTextColor(getColor(R.color.white))
            mViewBind.titleView.binding.titleviewTitle.setAlpha(alphaBg / 255f)

            mViewBind.titleView.binding.titleviewRight.setTextColor(getColor(R.color.white))
            mViewBind.titleView.binding.titleviewRight.setAlpha(alphaBg / 255f)
        } else {

            mViewBind.titleView.binding.root.setBackgroundColor(getColor(R.color.white))

            mViewBind.titleView.binding.titleviewLeft.setImageResource(R.mipmap.black_back)
            mViewBind.titleView.binding.titleviewLeft.setAlpha(255f)

            mViewBind.titleView.binding.titleviewTitle.setTextColor(getColor(R.color.color_333333))
            mViewBind.titleView.binding.titleviewTitle.setAlpha(1f)

            mViewBind.titleView.binding.titleviewRight.setTextColor(getColor(R.color.color_333333))
            mViewBind.titleView.binding.titleviewRight.setAlpha(1f)
        }
    }

    /**
     * MainActivity is launched before the activity finishes, so backing out lands on MainActivity
     * through launch(4), the same as the title back icon.
     */
    override fun onBackPressed() {
        MainActivity.launch(4)
        super.onBackPressed()
    }
}
