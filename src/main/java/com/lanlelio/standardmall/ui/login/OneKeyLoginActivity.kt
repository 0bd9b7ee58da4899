package com.lanlelio.standardmall.ui.login

import android.app.Activity
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityOneKeyLoginBinding

/**
 * 一键登录入口: asks the carrier number-auth SDK whether one-click login can run here. Whatever it
 * answers, the login itself continues on LoginActivity with the same arguments, and this screen
 * closes.
 */
@Route(path = "/user/OneKeyLoginActivity")
class OneKeyLoginActivity : BaseFullScreenActivity<LoginRegisterViewModel, ActivityOneKeyLoginBinding>() {
    companion object {
        /** A negative request code makes ARouter start the screen without waiting for a result. */
        const val INVALID_REQUEST_CODE = -1

        fun launch(
            isNeedToHome: Boolean = false,
            isBind: Boolean = false,
            jumpUrl: String = "",
            openId: String = "",
            unionId: String = "",
            activity: Activity? = null,
            requestCode: Int = INVALID_REQUEST_CODE
        ) {
            ARouter.getInstance()
                .build("/user/OneKeyLoginActivity")
                .withBoolean("isNeedToHome", isNeedToHome)
                .withBoolean("isBind", isBind)
                .withString("jumpUrl", jumpUrl)
                .withString("openId", openId)
                .withString("unionId", unionId)
                .withInt("requestCode", requestCode)
                .navigation(activity, requestCode)
        }
    }

    @JvmField
    @Autowired(name = "isNeedToHome")
    var isNeedToHome: Boolean = false

    @JvmField
    @Autowired(name = "isBind")
    var isBind: Boolean = false

    @JvmField
    @Autowired(name = "jumpUrl")
    var jumpUrl: String = ""

    @JvmField
    @Autowired(name = "openId")
    var openId: String = ""

    @JvmField
    @Autowired(name = "unionId")
    var unionId: String = ""

    @JvmField
    @Autowired(name = "requestCode")
    var requestCode: Int = INVALID_REQUEST_CODE

    /**
     * Both answers of the environment check end on LoginActivity; only the log line differs.
     */
    private val mTokenResultListener: TokenResultListener = object : TokenResultListener {
        override fun onTokenFailed(ret: String?) {
            Log.i(TAG, "onTokenFailed:" + ret)
            toLoginActivity()
        }

        override fun onTokenSuccess(ret: String?) {
            Log.i(TAG, "onTokenSuccess:" + TokenRet.fromJson(ret)?.code)
            toLoginActivity()
        }
    }

    override fun getTitleView(): Nothing? {
        return null
    }

    override fun initData() {
        val phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener)
        phoneNumberAuthHelper?.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
        phoneNumberAuthHelper?.checkEnvAvailable(2)
    }

    override fun onReceiveLiveEvent(eventType: String, eventValue: Any?) {
        // LoginUtils posts this before it opens a new one-click screen, so older ones close.
        if (eventType == "close_one_key_login") {
            finish()
        }
    }

    private fun toLoginActivity() {
        if (isFinishing) return
        LoginActivity.launch(isBind, openId, unionId, isNeedToHome, true, jumpUrl, this, requestCode)
        finish()
    }
}
