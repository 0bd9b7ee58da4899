/*
 * Shows a settings screen with the local cache size, sends taps on its rows to other screens, and
 * lists protocol links loaded through LoginRegisterViewModel. initView wires the click handlers
 * and the adapter. initData then fetches protocols with argument 3 and replaces the adapter's list
 * with the result's agreements. Tapping a protocol opens its URL in RouterWebViewActivity.
 * Clearing the cache and logging out both go through a ConfirmPopuWindow, and only its confirm
 * callback does the work.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.bean.Protocols
import com.lanlelio.standardmall.databinding.ActivitySettingBinding
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.routerlib.entity.WebParameter
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel
import com.lanlelio.standardmall.ui.mine.adapter.ProtocolAdapter
import com.lanlelio.standardmall.util.CacheUtils
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.SpUtil
import com.lanlelio.standardmall.web.RouterWebViewActivity
import com.lanlelio.standardmall.event.ComponentBusEvent
import com.lanlelio.standardmall.jpush.JPushUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * 设置
 */
class SettingActivity : BaseFullScreenActivity<BaseViewModel, ActivitySettingBinding>(), RxView.Action1<View> {

    companion object {
        /**
         * Opens this screen by its ARouter path, so the string must match the path the activity is
         * registered under.
         */
        fun launch() {
            ARouter.getInstance()
                    .build("/mine/SettingActivity")
                    .navigation()
        }
    }

    private val loginRegisterViewModel: LoginRegisterViewModel by viewModels()
    private val mAgreements = ArrayList<Protocols>()
    /**
     * mAgreements is the list handed to the adapter when it is built; the loaded data arrives
     * later through setNewData in initData.
     */
    private val mAdapter = ProtocolAdapter(R.layout.activity_setting_item, mAgreements)

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The size is computed once when the screen opens and is changed again only by the
        // clear-cache branch in onClick.
        mViewBind.tvCache.text = CacheUtils.getTotalCacheSize(this)

        RxView.setOnClickListeners(this,
                mViewBind.llData,
                mViewBind.llAddress,
                mViewBind.llAccountAndSafe,
                mViewBind.llInvoiceManage,
                mViewBind.llAbout,
                mViewBind.llDeleteCache,
                mViewBind.tvLogout
        )

        mViewBind.mRecyclerView.run {
            adapter = mAdapter
        }

        // Items with no url are skipped, and the safe call also covers getItem returning null.
        mAdapter.setOnItemClickListener { _, _, position ->
            mAdapter.getItem(position)?.url?.let {
                launchWebViewActivity(it)
            }
        }
    }

    override fun getTitleView(): View? = mViewBind.titleView

    override fun initData() {
        super.initData()

        loginRegisterViewModel.getProtocols(3, {
            // setNewData receives null when the response or its agreements is null.
            mAdapter.setNewData(it?.agreements)
        })
    }

    override fun onClick(t: View) {
        // Each tapped view is compared by reference with the bound views, and a view that matches
        // no branch does nothing.
        when {
            t == mViewBind.llData -> PersonInformationActivity.launch()

            t == mViewBind.llAddress -> AddressListActivity.launch(this)

            t == mViewBind.llAccountAndSafe -> AccountAndSafeActivity.launch()

            t == mViewBind.llInvoiceManage -> InvoiceManageActivity.launch()

            t == mViewBind.llAbout -> AboutUsActivity.launch()

            t == mViewBind.llDeleteCache -> {
                PopuWindowParams().apply {
                    title = "确认要清除缓存吗？"
                    // After clearing, the label is set to "0B" directly instead of computing the
                    // size again.
                    confirmClick = {
                        CacheUtils.clearAllCache(this@SettingActivity)
                        mViewBind.tvCache.text = "0B"
                    }
                }.let {
                    ConfirmPopuWindow(this, it).showPopuWindow()
                }
            }

            t == mViewBind.tvLogout -> {
                PopuWindowParams().apply {
                    title = "确认要退出吗?"
                    // If logout succeeds, the activity finishes, the stored copy command is
                    // emptied, other components are told there are no unread messages and that a
                    // logout happened, and the push alias is registered again. The failure
                    // callback does nothing.
                    confirmClick = {
                        App.appViewModel.logout(SpUtil.getToken(App.instance), {
                            finish()

                            //清空本地命令
                            SpUtil.saveLocalCopyCommand(this@SettingActivity, "")
                            LiveEventBus.get(ComponentBusEvent::class.java).post(ComponentBusEvent("unread_message", false))
                            LiveEventBus.get(ComponentBusEvent::class.java).post(ComponentBusEvent("logout_event", null))
                            JPushUtil.registerAlias(this@SettingActivity)
                        }, {})
                    }
                }.let {
                    ConfirmPopuWindow(this, it).showPopuWindow()
                }
            }
        }
    }

    /**
     * 跳转协议页面
     */
    private fun launchWebViewActivity(url: String) {
        // Builds the web page parameters with toolbar type and status bar type both set to 0, then
        // launches the web screen with them.
        WebParameter().run {
            this.url = url
            this.toolbarType = 0
            this.statusBarType = 0

            RouterWebViewActivity.launch(this)
        }
    }
}
