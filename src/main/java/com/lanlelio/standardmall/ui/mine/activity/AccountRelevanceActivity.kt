/*
 * Shows whether the signed-in account is bound to WeChat and lets the user unbind it. Each time
 * the screen resumes, initData fetches user info through LoginRegisterViewModel, stores bindWxFlag
 * and sets the tvBind label. Tapping the label opens a popup chosen by that flag. Confirming the
 * unbind calls mViewModel.unBindWx. The observer set up in createObserver then shows a success
 * popup, which reloads the data, or a popup with the server's error message.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityAccountRelevanceBinding
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel
import com.lanlelio.standardmall.util.AppMallConfigUtils
import com.lanlelio.standardmall.widget.extension.click
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess

class AccountRelevanceActivity : BaseFullScreenActivity<MineViewModel, ActivityAccountRelevanceBinding>() {

    private val loginRegisterViewModel: LoginRegisterViewModel by viewModels()

    /**
     * 1 means bound and 0 unbound, as set in initData. It starts at 0, so a tap before user info
     * arrives shows the bind prompt.
     */
    private var mBindWxFlag = 0

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        updateMallConfig()

        //绑定/解除绑定
        mViewBind.tvBind.click {
            // Any flag value other than 0 or 1 makes the tap do nothing.
            if (mBindWxFlag == 0) {
                showBindPopu()
            } else if (mBindWxFlag == 1) {
                showRemoveBindPopu()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        //解除绑定回调
        mViewModel.unBindWxModelResult.observe(this) { result ->
            result.loadSuccess {
                // On success, the popup's confirm reloads user info so the label and flag show the
                // unbound state.
                removeBindSuccessPopu()
            }
            result.loadError {
                // On failure, the server's message is shown as the popup body under the unbind
                // title.
                show30DaysPopu(it.errorMsg)
            }
        }
    }

    private fun showRemoveBindPopu() {
        val params = PopuWindowParams()
        params.title = "解除绑定"
        params.content = "是否解除绑定，解绑后您将无法使用该微信登录商城，同时微信购物需重新登录"
        params.cancelText = "取消"
        params.confirmText = "确定"
        // The result is not handled here; it reaches the unBindWxModelResult observer.
        params.confirmClick = {
            mViewModel.unBindWx()
        }
        ConfirmPopuWindow(this, params).showPopuWindow()
    }

    /**
     * 解绑成功弹窗
     */
    private fun removeBindSuccessPopu() {
        val params = PopuWindowParams()
        params.content = "解除绑定成功"
        params.noCancel = true
        params.confirmText = "确定"
        params.confirmClick = {
            initData()
        }
        ConfirmPopuWindow(this, params).showPopuWindow()
    }

    /**
     * 30天弹窗
     */
    private fun show30DaysPopu(mContent: String) {
        val params = PopuWindowParams()
        params.title = "解除绑定"
        params.content = mContent
        params.noCancel = true
        params.confirmText = "确定"
        ConfirmPopuWindow(this, params).showPopuWindow()
    }

    private fun showBindPopu() {
        val params = PopuWindowParams()
        params.title = "微信绑定"
        params.content = "请通过微信登录${AppMallConfigUtils.getMallName()}进行绑定"
        // This popup only informs the user: it has no cancel button and no confirm action.
        params.noCancel = true
        params.confirmText = "确定"
        ConfirmPopuWindow(this, params).showPopuWindow()
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the state after the user returns from another
        // screen.
        initData()
    }

    override fun initData() {
        super.initData()
        loginRegisterViewModel.getUserInfo({
            // A null result leaves the previous flag and label unchanged.
            if (it != null) {
                mBindWxFlag = it.userInfo.bindWxFlag
                // The raw flag is stored, but any value other than 1 is labelled as unbound.
                mViewBind.tvBind.text = if (it.userInfo.bindWxFlag == 1) "已绑定" else "未绑定"
            }
        }, {
            ToastUtils.showShort(it.errorMsg)
        })
    }

    override fun getTitleView(): View {
        return mViewBind.titleView
    }

    /**
     * 刷新mall信息
     */
    private fun updateMallConfig() {
        mViewBind.tvHint1.text = "1.账号绑定后，您可使用该账号快速登录${AppMallConfigUtils.getMallName()}" +
                "；同时您在微信内可直接使用当前账号；"
        mViewBind.tvHint2.text = getString(R.string.account_bind_hint2)
    }

    companion object {
        /**
         * Opens this screen through its ARouter path with no extras.
         */
        fun launch() {
            ARouter.getInstance()
                .build("/mine/AccountRelevanceActivity")
                .navigation()
        }
    }
}
