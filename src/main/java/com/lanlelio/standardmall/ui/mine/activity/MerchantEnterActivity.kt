/*
 * Runs the merchant sign-up screen. initView sets the title from the mall name and wires the enter
 * button. initData asks StoreViewModel for the join banner, and createObserver receives the
 * result. On success the observer keeps joinUrl in mCommand, which the enter button copies to the
 * clipboard, and passes the banner list to initBanner. initBanner builds an auto-scrolling
 * BannerViewPager whose page taps navigate by each banner's router value, and a failed request
 * shows its error message as a toast.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.jallera.parking.exts.dp2px
import com.zenderex.ui.utils.ViewUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityMerchantEnterBinding
import com.lanlelio.standardmall.routerlib.RouterUtils
import com.lanlelio.standardmall.ui.mine.adapter.MerchantEnterBannerAdapter
import com.lanlelio.standardmall.ui.mine.entity.Banner
import com.lanlelio.standardmall.ui.store.StoreViewModel
import com.lanlelio.standardmall.util.AppMallConfigUtils
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.indicator.DrawableIndicator

@Route(path = "/mine/MerchantEnterActivity")
class MerchantEnterActivity :
    BaseFullScreenActivity<StoreViewModel, ActivityMerchantEnterBinding>() {
    /**
     * Assigned only inside initBanner, so it stays uninitialized until a successful banner result
     * with a non-null banner list arrives.
     */
    private lateinit var mViewPager: BannerViewPager<Banner>
    private lateinit var mBannerAdapter: MerchantEnterBannerAdapter<Banner>
    /**
     * Holds the joinUrl from the last successful banner result and stays empty until then, so the
     * enter button does nothing before that.
     */
    var mCommand: String = ""

    companion object {
        fun launch() {
            // Navigates by the same path as the @Route annotation and passes no extras.
            ARouter.getInstance().build("/mine/MerchantEnterActivity").navigation()
        }
    }


    override fun getTitleView(): View? {
        return mViewBind.titleView
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBind.tvName.text = "入驻" + AppMallConfigUtils.getMallName()
        mViewBind.tvEnter.setOnClickListener {
            //点击复制到剪贴板
            if (!TextUtils.isEmpty(mCommand)) {
                // Reached only for a non-empty mCommand, so nothing is copied and no toast appears
                // while the request is pending or when joinUrl was null.
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("MerchantEnter", mCommand)
                cmb.setPrimaryClip(clip)
                ToastUtils.showShort("已复制链接，快去电脑端浏览器注册吧！")
            }
        }
        updateMallConfig()
    }


    /**
     * 入驻入口
     */
    private fun updateMallConfig() {
        mViewBind.tvName.text = "入驻" + AppMallConfigUtils.getMallName()
    }

    override fun initData() {
        super.initData()
        // Starts the request whose outcome arrives through storeBannerResult in createObserver.
        mViewModel.getStoreJoinBanner()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.storeBannerResult.observe(this) {
            it.loadSuccess {
                // A null payload maps to an empty command, and a null banner list skips
                // initBanner, leaving the banner view as laid out.
                mCommand = it?.joinUrl ?: ""
                it?.let {
                    it.banner?.let { it1 -> initBanner(it1) }
                }
            }
            it.loadError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    /**
     * 初始化轮播
     */
    @SuppressLint("WrongConstant")
    fun initBanner(data: List<Banner>) {
        // Runs again on every successful result, building a fresh adapter and indicator each time.
        mViewPager = mViewBind.banner as BannerViewPager<Banner>
        mBannerAdapter = MerchantEnterBannerAdapter()
        ViewUtils.setRoundCorner(mViewBind.banner, dp2px(8f))
        // The 6dp value serves as the gap between dots and as all four size arguments, so the
        // normal and focused dots share one size.
        val indicatorGap = dp2px(6f)
        val indicator = DrawableIndicator(this)
        indicator.setIndicatorGap(indicatorGap)
            .setIndicatorDrawable(
                R.drawable.bg_banner_indicator_nornal,
                R.drawable.bg_banner_indicator_focus
            )
            .setIndicatorSize(
                indicatorGap,
                indicatorGap,
                indicatorGap,
                indicatorGap
            )
        mViewPager.setIndicatorView(indicator)
        mViewPager.setPageMargin(0)
        mViewPager.apply {
            // 0: indicator centered
            setIndicatorGravity(0)
            setAdapter(mBannerAdapter)
            // Pages advance every 3000 ms, and the pager is given the activity lifecycle to
            // follow.
            setInterval(3000)
            setLifecycleRegistry(lifecycle)
            // position indexes the data list passed to this call, so it is taken to match the list
            // handed to refreshData below.
            setOnPageClickListener { view, position ->
                RouterUtils.navigationTo(this@MerchantEnterActivity, data[position].router)
            }
            create()

        }
        mViewPager.refreshData(data)
        // An empty list hides the banner entirely instead of showing a blank pager.
        mViewPager.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
    }

}
