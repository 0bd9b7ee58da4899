/*
 * Screen where the user enters an SMS code for a mobile number, then logs in or binds an account.
 * Route arguments are injected into the Autowired fields. initView builds the countdown helper and
 * the spaced-out number hint, and initData starts the countdown. A finished code entry calls
 * login. On success it loads user info and then either opens password setup, or posts token-reset
 * events and may open MainActivity. In both cases it posts "close_register" and finishes.
 * sendVerificationCodeUtil must be created in initView before initData, onClick or onDestroy use
 * it.
 */
package com.lanlelio.standardmall.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zenderex.utilscode.MToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityRegisterCodeBinding
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.ui.MainActivity
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.SendVerificationCodeUtil
import com.lanlelio.standardmall.widget.extension.click
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanlelio.standardmall.event.ComponentBusEvent
import com.ixbenex.auxiliaryjar.verification_code.VerificationCodeView
import me.hgj.jetpackmvvm.ext.util.getInputMethodManager

/**
 *功能描述: 验证码界面
 */
@Route(path = "/user/register/code")
class RegisterCodeActivity : BaseFullScreenActivity<LoginRegisterViewModel, ActivityRegisterCodeBinding>(),
    RxView.Action1<View>,
    VerificationCodeView.I_inputOver {
    companion object {
        /**
         * mobile has no default and sits after defaulted parameters, so Kotlin callers must pass
         * it by name when they skip earlier ones.
         */
        fun launch(isBind: Boolean = false, openId:String = "", unionId:String = "", mobile:String?, isNeedToHome: Boolean = false, jumpUrl: String = "") {
            ARouter.getInstance()
                .build("/user/register/code")
                .withBoolean("isBind", isBind)
                .withString("openId", openId)
                .withString("unionId", unionId)
                .withString("mobile", mobile)
                .withBoolean("isNeedToHome", isNeedToHome)
                .withString("jumpUrl", jumpUrl)
                .navigation()
        }
    }

    @Autowired
    lateinit var mobile: String

    @Autowired
    @JvmField
    var isNeedToHome: Boolean = false

    @Autowired
    @JvmField
    var jumpUrl: String = ""

    @Autowired
    @JvmField
    var openId: String = ""

    @Autowired
    @JvmField
    var unionId: String = ""

    @Autowired
    @JvmField
    var isBind: Boolean = false

    private lateinit var sendVerificationCodeUtil: SendVerificationCodeUtil
    override fun getTitleView(): Nothing? {
        return null
    }

    /**
     * Both events just close the screen; this activity posts "close_register" itself after a
     * successful login.
     */
    override fun onReceiveLiveEvent(eventType: String, eventValue: Any?) {
        when (eventType) {
            "close_register" -> {
                finish()
            }
            "register_jump_home" -> {
                finish()
            }
        }
    }

    override fun initData() {
        // This only starts the button countdown; the SMS request is made only when the re-get
        // button is tapped.
        sendVerificationCodeUtil.sendCode(mViewBind.reGetBtn)
    }

    /**
     * 发送短信
     */
    private fun setRegisterCode() {
        // The countdown starts before the request, so it keeps running even if smsCodeSend fails;
        // the failure is shown only as a toast.
        sendVerificationCodeUtil.sendCode(mViewBind.reGetBtn)
        mViewModel.smsCodeSend(mobile, "TPL_LOGIN", {

        }, {
            MToastUtils.shortShow(this, it.errorMsg)
        })
    }

    /**
     * 登录
     */
    private fun login(code: String) {
        // Bind mode sends openId and unionId and shows errors in a popup; plain login shows a
        // toast. A null result makes isSetPwd == 1 false, which skips password setup.
        if (isBind) {
            mViewModel.loginBind(2, mobile, code, openId, unionId, {
                getUserInfo(isToSetPassword = it?.isSetPwd == 1)
            }, {
                showErrorPopuWinow(it.errorMsg)
            })
        } else {
            mViewModel.login(2, mobile, "", code, "", {
                getUserInfo(isToSetPassword = it?.isSetPwd == 1)
            }, {
                MToastUtils.shortShow(this, it.errorMsg)
            })
        }
    }

    private fun showErrorPopuWinow(mContent: String) {
        // noCancel with a single "确认" button leaves one way to dismiss the popup.
        ConfirmPopuWindow(this, PopuWindowParams().apply {
            title = mContent
            noCancel = true
            confirmText = "确认"
        }).showPopuWindow()
    }

    /**
     * 获取用户信息
     */
    private fun getUserInfo(isToSetPassword: Boolean) {
        mViewModel.getUserInfo({
            if (isToSetPassword) {
                RegisterSetPwdActivity.launch(mobile, isNeedToHome)
            } else {
                LiveEventBus.get(ComponentBusEvent::class.java).post(ComponentBusEvent("reset_token_web", ""))
                LiveEventBus.get(ComponentBusEvent::class.java).post(ComponentBusEvent("reset_token", ""))
                if (isNeedToHome) {
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                }
            }
            // These steps run on both branches, so the result is set and register screens
            // listening for "close_register" are told to close whichever path was taken.
            setResult(RESULT_OK, null)
            LiveEventBus.get(ComponentBusEvent::class.java).post(ComponentBusEvent("close_register", ""))
            finish()
        }, {
            MToastUtils.shortShow(this, it.errorMsg)
        })
    }

    override fun initListener() {
        mViewBind.mVerification.setInputOver(this)
        RxView.setOnClickListeners(
            this,
            mViewBind.reGetBtn
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        sendVerificationCodeUtil = SendVerificationCodeUtil(Color.parseColor("#DBDBDB"), R.drawable.btn_clickable_bg_fillet22)
        sendVerificationCodeUtil.setTextColor(Color.parseColor("#FFFFFF"), Color.parseColor("#FFFFFF"))
        // This requires mobile to have at least 7 characters, or substring throws. Example:
        // "12345678901" gives "123 4567 8901".
        val first = mobile.substring(0, 3)
        val middle = mobile.substring(3, 7)
        val end = mobile.substring(7, mobile.length)
        val result = "$first $middle $end"
        mViewBind.hintText.text = "验证码短信已发送至${result}"

        // The 300 ms delay toggles the soft keyboard once the code view has been posted, not
        // during view setup.
        mViewBind.mVerification.postDelayed({
            this@RegisterCodeActivity.getInputMethodManager()?.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }, 300)

        mViewBind.ivClose.click {
            finish()
        }

    }

    /**
     * Only reGetBtn is registered in initListener, so other views never reach this.
     */
    override fun onClick(v: View) {
        if (v == mViewBind.reGetBtn) {
            setRegisterCode()
        }
    }

    /**
     * VerificationCodeView calls this once input is complete; each completion sends a login
     * request.
     */
    override fun inputCodeOver(code: String) {
        login(code)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown started by sendCode so it does not outlive the screen.
        sendVerificationCodeUtil.stopCountDown()
    }

    override fun layoutId(): Int = R.layout.activity_register_code
}
