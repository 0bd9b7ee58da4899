/*
 * Sends an SMS verification code to the signed-in user's mobile and checks it before a sensitive
 * step chosen by the type extra: changing the phone, real-name verification, changing the login
 * password, or cancelling the account. initView maps type to a title, a button label and
 * validCodeType. initData then loads the user info, stores the mobile and sends the first code,
 * which starts a 60-second resend countdown. Entering exactly six characters enables the confirm
 * button. Confirming either requests account deletion through mineViewModel, whose result
 * createObserver handles, or verifies the code through loginRegisterViewModel and opens the next
 * screen.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityCommonSendSmsBinding
import com.lanlelio.standardmall.ui.PurchaseSuccessActivity
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel
import com.lanlelio.standardmall.ui.login.RegisterSetPwdActivity
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess

/**
 * 发送短信验证码通用
 */
@Route(path = "/mine/CommonSendSmsActivity")
class CommonSendSmsActivity : BaseFullScreenActivity<LoginRegisterViewModel, ActivityCommonSendSmsBinding>(),
    RxView.Action1<View> {
    /**
     * A separate delegate from the base class's mViewModel, used only to check the entered code.
     */
    private val loginRegisterViewModel: LoginRegisterViewModel by viewModels()
    /**
     * Seconds shown on the resend button; each timer tick decrements it and onFinish resets it to
     * 60.
     */
    private var countDown = 60
    private val mineViewModel: MineViewModel by viewModels()

    companion object {
        // Opens this screen through the router, and the generated injector copies the given type
        // into the type field.
        fun launch(type: Int) {
            ARouter.getInstance().build("/mine/CommonSendSmsActivity")
                .withInt("type", type)
                .navigation()
        }
    }

    //1-修改手机号 2-实名认证 3-修改登录密码 4-账户注销
    @JvmField
    var type: Int = -1
    /**
     * Filled from user info in initData; sendCode and the code check read it, so they must run
     * after that load succeeds.
     */
    private var mMobile = ""
    private var validCodeType = ""
    /**
     * Kept so onDestroy can cancel it; countDown replaces it each time a code is sent.
     */
    private var timer: CountDownTimer? = null

    override fun onDestroy() {
        // Stops ticks that would otherwise keep updating the binding after the activity is
        // destroyed.
        timer?.cancel()
        timer = null
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // A type outside 1 to 4 matches no branch, so the layout's title and button text stay as
        // they are and validCodeType keeps its initial value.
        when (type) {
            1 -> {
                mViewBind.titleView.title("修改手机号")
                validCodeType = "TPL_CHECKMOBILE"
                mViewBind.tvConfirmCancel.text = "下一步"
            }
            2 -> {
                mViewBind.titleView.title("实名认证")
                validCodeType = "TPL_IDENTITY"
                mViewBind.tvConfirmCancel.text = "下一步"
            }
            3 -> {
                mViewBind.titleView.title("修改登录密码")
                validCodeType = "TPL_MODIFYLOGINPASSWORD"
                mViewBind.tvConfirmCancel.text = "下一步"
            }
            4 -> {
                mViewBind.titleView.title("账户注销")
                validCodeType = "TPL_CANCALREGISTER"
                mViewBind.tvConfirmCancel.text = "确认注销"
            }
        }
        // Taps on both the resend and confirm views go to onClick.
        RxView.setOnClickListeners(this, mViewBind.tvGetCode, mViewBind.tvConfirmCancel)
    }

    override fun initData() {
        super.initData()
        mViewModel.getUserInfo({
            // The non-null assertion throws if the success callback delivers null.
            mMobile = it!!.userInfo.mobile
            // The tip shows bankMobile, while the code is requested for mobile.
            mViewBind.tvTips.text = "请输入${it.userInfo.bankMobile}收到的短信验证码"
            // Called here rather than in initView because it needs mMobile from this response.
            sendCode()
        }, {
            ToastUtils.showShort(it.errorMsg)
        })
    }

    override fun initListener() {
        super.initListener()
        mViewBind.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only a length of exactly six enables confirm; five or seven characters set alpha
                // to 0.4 and disable it.
                if (s.toString().length == 6) {
                    mViewBind.tvConfirmCancel.alpha = 1f
                    mViewBind.tvConfirmCancel.isEnabled = true
                } else {
                    mViewBind.tvConfirmCancel.alpha = 0.4f
                    mViewBind.tvConfirmCancel.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    override fun getTitleView(): View = mViewBind.titleView

    override fun createObserver() {
        super.createObserver()
        mineViewModel.deleteAccountResult.observe(this) {
            it.loadSuccess {
                // Only a success result of 2 opens PurchaseSuccessActivity; other results or null
                // leave the screen unchanged.
                if (it != null && it.result == 2) {
                    PurchaseSuccessActivity.launch(it)
                }
            }
            it.loadError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    override fun onClick(t: View?) {
        if (t == mViewBind.tvGetCode) {
            sendCode()
        } else if (t == mViewBind.tvConfirmCancel) {
            // Account cancellation sends only the code; the other types verify mobile, code and
            // validCodeType first and navigate only on success.
            if (type == 4) {
                mineViewModel.deleteAccount(mViewBind.etCode.text.toString().trim())
            } else {
                loginRegisterViewModel.checkRegisterCode(mMobile, mViewBind.etCode.text.toString().trim(),
                    validCodeType, {
                        when (type) {
                            1 -> {
                                ChangePhoneActivity.launch()
                            }
                            2 -> {
                                RealNameAuthenticationActivity.launch()
                            }
                            3 -> {
                                RegisterSetPwdActivity.launch(mMobile, false, true)
                            }
                        }
                    }, {
                        ToastUtils.showShort(it.errorMsg)
                    })
            }
        }
    }

    private fun sendCode() {
        // The countdown starts only after a successful send; a failure just shows the error and
        // leaves the button enabled.
        mViewModel.smsCodeSend(mMobile, validCodeType, {
            countDown()
        }, {
            ToastUtils.showShort(it.errorMsg)
        })
    }

    private fun countDown() {
        // Runs sixty seconds in one-second steps; the countDown field, not millisUntilFinished,
        // drives the label.
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mViewBind.tvGetCode.isEnabled = false
                // Decremented before display, so the first tick shows 59s.
                countDown--
                mViewBind.tvGetCode.text = "${countDown}s"
                mViewBind.tvGetCode.setTextColor(ContextCompat.getColor(this@CommonSendSmsActivity, R.color.color_999999))
            }

            override fun onFinish() {
                mViewBind.tvGetCode.setTextColor(ContextCompat.getColor(this@CommonSendSmsActivity, R.color.color_4483F5))
                mViewBind.tvGetCode.isEnabled = true
                // Reset so the next send counts down from 60 again.
                countDown = 60
                mViewBind.tvGetCode.text = "重新获取"
                cancel()
            }
        }
        timer?.start()
    }
}
