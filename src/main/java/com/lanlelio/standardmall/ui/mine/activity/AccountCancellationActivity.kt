/*
 * Shows the account-cancellation screen. initData asks MineViewModel for the cancellation content,
 * and its observer fills the agreement list and the info RecyclerView. The confirm button opens a
 * confirmation popup only when the agreement checkbox is ticked. The popup's deletion handler asks
 * the view model to check the cancellation condition. On success that check opens the SMS screen;
 * on failure it shows a toast with the error message. mAdapter is lateinit, so initView must
 * assign it before the content result arrives.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.bean.Protocols
import com.lanlelio.standardmall.databinding.ActivityAccountCancellationBinding
import com.lanlelio.standardmall.ext.show
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.ui.mine.adapter.AccountCancelInfoAdapter
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess

/**
 * Implements RxView.Action1 so that a single onClick handles every view registered in initView.
 */
class AccountCancellationActivity : BaseFullScreenActivity<MineViewModel, ActivityAccountCancellationBinding>(), RxView.Action1<View> {
    lateinit var mAdapter: AccountCancelInfoAdapter
    /**
     * Holds the agreements from the latest content result; initProtocol later adds a leading text
     * item to it.
     */
    var protocolList: MutableList<Protocols>? = null
    /**
     * Kept as a field so the popup's own click lambdas can dismiss it.
     */
    private var confirmPopuWindow: ConfirmPopuWindow? = null

    companion object {
        fun launch() {
            ARouter.getInstance().build("/mine/AccountCancellationActivity").navigation()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        RxView.setOnClickListeners(
            this,
            mViewBind.tvConfirmCancel,
            mViewBind.tvNoConfirmCancel,
            mViewBind.tvProtocol,
            mViewBind.cbProtocol
        )
        // Starts with an empty list; the rows arrive later through setNewData in the content
        // observer.
        mAdapter = AccountCancelInfoAdapter(R.layout.item_account_cancel, ArrayList())
        mViewBind.rvCancel.run {
            layoutManager = LinearLayoutManager(this@AccountCancellationActivity)
            adapter = mAdapter
        }
    }

    override fun getTitleView(): View = mViewBind.titleView

    override fun initData() {
        super.initData()
        mViewModel.deleteAccountContent()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            deleteAccountContentResult.observe(this@AccountCancellationActivity) {
                it.loadSuccess { data ->
                    this@AccountCancellationActivity.protocolList = data!!.agreements
                    this@AccountCancellationActivity.protocolList?.forEach {
                        // Every agreement's code is set to "1" before the span text is built from
                        // the list.
                        it.code = "1"
                    }
                    // Runs before setNewData, so the agreement row is shown or hidden before the
                    // info list fills.
                    initProtocol()
                    mAdapter.setNewData(data.infoList)
                }
                it.loadError {
                }
            }

            deleteAccountConditionResult.observe(this@AccountCancellationActivity) {
                it.loadSuccess {
                    // Runs only after the server-side condition check succeeds.
                    CommonSendSmsActivity.launch(4)
                }
                it.loadError {
                    ToastUtils.showShort(it.errorMsg)
                }
            }
        }
    }


    fun initProtocol() {
        // With a null or empty list the agreement row is hidden and nothing is inserted.
        if (protocolList.isNullOrEmpty()) {
            mViewBind.llProtocol.show(false)
            return
        }
        mViewBind.llProtocol.show(true)

        // The prefix is inserted at index 0 so it comes first in the span text, ahead of the
        // agreement links.
        protocolList?.add(0, Protocols("", " 已阅读并同意 ", ""))
        // A transparent highlight stops a coloured background from showing when a link span is
        // tapped.
        mViewBind.tvProtocol.highlightColor = Color.TRANSPARENT
        mViewBind.tvProtocol.text = SpanUtils.appendRegisterProtocolSpan(
            protocolList,
            ContextCompat.getColor(this, R.color.color_4483F5)
        )
        // Without LinkMovementMethod the clickable spans would not respond to taps.
        mViewBind.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun onClick(t: View) {
        when (t) {
            mViewBind.tvConfirmCancel -> {
                // Without the ticked checkbox no popup is built, and a toast asks the user to
                // accept the agreement.
                if (mViewBind.cbProtocol.isChecked)
                    confirmPopuWindow = ConfirmPopuWindow(
                        this,
                        PopuWindowParams().apply {
                            title = "确认要注销账户?"
                            cancelText = "确定"
                            confirmText = "取消"
                            // The handler stored as cancelClick is the one that starts the
                            // deletion check, and it then dismisses the popup.
                            cancelClick = {
                                mViewModel.deleteAccountCondition()
                                confirmPopuWindow?.dismiss()
                            }
                            confirmClick = {
                                confirmPopuWindow?.dismiss()
                            }
                        }
                    ).apply {
                        showPopuWindow()
                    }
                else
                    ToastUtils.showShort("请先阅读并同意协议")
            }
            mViewBind.tvNoConfirmCancel -> {
                finish()
            }
            // Link taps are handled by the spans; cbProtocol has no branch here, so clicking it
            // runs nothing in this method.
            mViewBind.tvProtocol,
                -> {

            }
        }
    }
}
