/*
 * Shows a payment settings screen with two on/off switches and a row that opens payment password
 * setup. Each resume reloads the user info and the pay settings through the two view models. Every
 * successful settings response, whether from a load or a toggle, replaces paySettingBean and goes
 * through handlePaySettingResult, which either shows a popup or redraws the switch icons. Clicks
 * act only once a bean has loaded, and failures only toast the error message, keeping the last
 * bean.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.bean.PaySettingBean
import com.lanlelio.standardmall.databinding.ActivityPaySettingBinding
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel
import com.lanlelio.standardmall.util.RxView

// 支付设置
@Route(path = "/mine/PaySettingActivity")
class PaySettingActivity :
    BaseFullScreenActivity<MineViewModel, ActivityPaySettingBinding>(),
    RxView.Action1<View> {
    companion object {
        fun launch() {
            // Uses the same path string as the @Route annotation above, so the two must be changed
            // together or navigation breaks.
            ARouter.getInstance().build("/mine/PaySettingActivity")
                .navigation()
        }
    }

    /**
     * Latest settings returned by the server. It stays null until the first successful response,
     * and while it is null all three click targets do nothing.
     */
    private var paySettingBean: PaySettingBean? = null
    private val loginRegisterViewModel: LoginRegisterViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Registers this activity as the one click handler for both switch icons and the password
        // row; onClick tells them apart by view.
        RxView.setOnClickListeners(
            this,
            mViewBind.ivNonSecretPay,
            mViewBind.ivVerCodePay,
            mViewBind.llSettingPayPwd
        )
    }

    override fun getTitleView(): View = mViewBind.titleView

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, so the state is reloaded after returning from the password or
        // SMS screens launched here.
        initData()
    }

    override fun initData() {
        super.initData()
        // Keeps only realStatus from the user info. A null result or userInfo stores null, and
        // failures are ignored.
        loginRegisterViewModel.getUserInfo({ mRealStatus = it?.userInfo?.realStatus }, {})
        // Both setting arguments are null for a plain load; the success callback renders the
        // returned bean.
        mViewModel.getOrUpdatePaySetting(null, null, {
            paySettingBean = it
            handlePaySettingResult()
        }) {
            ToastUtils.showShort(it.errorMsg)
        }
    }

    override fun onClick(t: View) {
        when (t) {
            mViewBind.ivNonSecretPay -> {
                paySettingBean?.let {
                    // Sends the opposite of the current non-secret status as the first argument: 1
                    // sends 0, any other value sends 1. The icon changes only when the response
                    // arrives and is rendered.
                    if (it.nonSecretPaymentStatus == 1) {
                        mViewModel.getOrUpdatePaySetting(0, null, {
                            paySettingBean = it
                            handlePaySettingResult()
                        }) {
                            ToastUtils.showShort(it.errorMsg)
                        }
                    } else {
                        mViewModel.getOrUpdatePaySetting(1, null, {
                            paySettingBean = it
                            handlePaySettingResult()
                        }) {
                            ToastUtils.showShort(it.errorMsg)
                        }
                    }
                }
            }
            mViewBind.ivVerCodePay -> {
                paySettingBean?.let {
                    // Same toggle for code payment, sent as the second argument; for example,
                    // status 0 sends 1.
                    if (it.verCodePaymentStatus == 1) {
                        mViewModel.getOrUpdatePaySetting(null, 0, {
                            paySettingBean = it
                            handlePaySettingResult()
                        }) {
                            ToastUtils.showShort(it.errorMsg)
                        }
                    } else {
                        mViewModel.getOrUpdatePaySetting(null, 1, {
                            paySettingBean = it
                            handlePaySettingResult()
                        }) {
                            ToastUtils.showShort(it.errorMsg)
                        }
                    }
                }
            }
            mViewBind.llSettingPayPwd -> {
                paySettingBean?.let {
                    // Passes true only when paymentPasswordFlag is 0.
                    PayPwdSetActivity.launch(it.paymentPasswordFlag == 0)
                }
            }
        }
    }

    private var mRealStatus: Int? = null

    /**
     *需要实名认证时显示弹框并返回true，否则返回false
     */
    private fun checkShowRealVerifyPop(): Boolean {
        mRealStatus?.let {
            when (it) {
                0, 1 -> {
                    var params = PopuWindowParams()
                    params.title = "使用时需进行实名认证，点击继续认证将发送验证码到您的手机号。"
                    params.cancelText = "关闭"
                    params.confirmText = "继续认证"
                    params.confirmClick = {
                        CommonSendSmsActivity.launch(2)
                    }
                    var confirmPopu = ConfirmPopuWindow(this, params)
                    confirmPopu.showPopuWindow()
                    return true
                }
            }
        }
        return false
    }

    private fun handlePaySettingResult() {
        paySettingBean?.let {
            // Both errorCode and errorTips must be non-null to take the popup path. Any code other
            // than 1 or 2 then shows nothing and leaves the switch icons unchanged.
            if (it.errorCode != null && it.errorTips != null) {
                when (it.errorCode) {
                    1 -> {
                        // For code 1, the popup is titled with the server's tips, and its confirm
                        // button opens CommonSendSmsActivity with 2.
                        var params = PopuWindowParams()
                        params.title = it.errorTips
                        params.cancelText = "关闭"
                        params.confirmText = "继续认证"
                        params.confirmClick = {
                            CommonSendSmsActivity.launch(2)
                        }
                        var confirmPopu = ConfirmPopuWindow(this, params)
                        confirmPopu.showPopuWindow()
                    }
                    2 -> {
                        // The click lambda reads this captured bean, so it uses the flag from this
                        // response even if paySettingBean is replaced before the click.
                        val bean = it
                        var params = PopuWindowParams()
                        params.title = it.errorTips
                        params.noCancel = true
                        params.confirmText = "确定"
                        params.confirmClick = {
                            PayPwdSetActivity.launch(bean.paymentPasswordFlag == 0)
                        }
                        var confirmPopu = ConfirmPopuWindow(this, params)
                        confirmPopu.showPopuWindow()
                    }
                }

            } else {
                // 无密码支付
                if (it.nonSecretPaymentStatus == 1) {
                    // Only status 1 shows the open icon; 0 or any other value shows the closed
                    // one. The same rule applies to the code payment switch below.
                    mViewBind.ivNonSecretPay.setImageResource(R.mipmap.icon_switch_open)
                } else {
                    mViewBind.ivNonSecretPay.setImageResource(R.mipmap.icon_switch_close)
                }
                // 短信支付
                if (it.verCodePaymentStatus == 1) {
                    mViewBind.ivVerCodePay.setImageResource(R.mipmap.icon_switch_open)
                } else {
                    mViewBind.ivVerCodePay.setImageResource(R.mipmap.icon_switch_close)
                }
            }
        }
    }
}
