package com.lanlelio.standardmall.ui.login

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.ResultCode
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.zenderex.utilscode.MToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.bean.LoginDTO
import com.lanlelio.standardmall.databinding.ActivityOneKeyLoginBinding
import com.lanlelio.standardmall.databinding.OneKeyLoginTopBinding
import com.lanlelio.standardmall.event.ComponentBusEvent
import com.lanlelio.standardmall.ext.loaImage
import com.lanlelio.standardmall.ext.show
import com.lanlelio.standardmall.ui.MainActivity
import com.lanlelio.standardmall.util.AppMallConfigUtils
import com.lanlelio.standardmall.util.ViewUtils
import me.hgj.jetpackmvvm.network.AppException

/**
 * 一键登录: checks with the carrier number-auth SDK that one-click login can run here, opens the
 * carrier's authorisation page with the app's header (one_key_login_top), and logs in (or, when
 * binding a WeChat account, binds) with the token the page hands back. A failure continues on
 * LoginActivity with the same arguments; the header's other login ways open it too.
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

    private var phoneNumberAuthHelper: PhoneNumberAuthHelper? = null

    /**
     * A passed environment check opens the authorisation page, whose login button answers with
     * the token. Backing out of the page closes this screen; any other failure goes on to
     * LoginActivity.
     */
    private val mTokenResultListener: TokenResultListener = object : TokenResultListener {
        override fun onTokenFailed(ret: String?) {
            Log.i(TAG, "onTokenFailed:" + ret)
            phoneNumberAuthHelper?.quitLoginPage()
            if (TokenRet.fromJson(ret)?.code == ResultCode.CODE_ERROR_USER_CANCEL) finish() else toLoginActivity()
        }

        override fun onTokenSuccess(ret: String?) {
            val tokenRet = TokenRet.fromJson(ret)
            Log.i(TAG, "onTokenSuccess:" + tokenRet?.code)
            when (tokenRet?.code) {
                ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS -> showAuthPage()
                ResultCode.CODE_SUCCESS -> oneClickLogin(tokenRet.token)
            }
        }
    }

    override fun getTitleView(): Nothing? {
        return null
    }

    override fun initData() {
        // The mall can turn one-click login off (oneClickLoginStatus): then only the app's own login is offered.
        if (!AppMallConfigUtils.getEnableOneClickLogin()) {
            toLoginActivity()
            return
        }
        phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener)
        phoneNumberAuthHelper?.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
        phoneNumberAuthHelper?.checkEnvAvailable(PhoneNumberAuthHelper.SERVICE_TYPE_LOGIN)
    }

    /**
     * 授权页：顶部是应用图标和标语（绑定时为绑定标题），关闭按钮和其他登录方式
     */
    private fun showAuthPage() {
        val top = OneKeyLoginTopBinding.inflate(layoutInflater)
        top.tvSecondTitle.text = if (isBind) String.format(getString(R.string.bind_second_title), AppMallConfigUtils.getMallName()) else AppMallConfigUtils.getSlogan()
        if (TextUtils.isEmpty(AppMallConfigUtils.getAppIcon())) {
            top.ivAppIcon.setImageResource(R.mipmap.ic_config_app)
        } else {
            top.ivAppIcon.loaImage(AppMallConfigUtils.getAppIcon()!!)
        }
        ViewUtils.setRoundCorner(top.ivAppIcon, SizeUtils.dp2px(12f))
        // Binding a WeChat account needs the phone's SMS code: no password login then.
        top.passwordLogin.show(!isBind)
        top.ivClose.setOnClickListener {
            phoneNumberAuthHelper?.quitLoginPage()
            finish()
        }
        top.codeLogin.setOnClickListener { toLoginActivity(true) }
        top.passwordLogin.setOnClickListener { toLoginActivity(false) }
        phoneNumberAuthHelper?.removeAuthRegisterViewConfig()
        phoneNumberAuthHelper?.addAuthRegistViewConfig("one_key_login_top", AuthRegisterViewConfig.Builder()
            .setView(top.root)
            .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
            .build())
        phoneNumberAuthHelper?.getLoginToken(this, 5000)
    }

    /**
     * 一键登录（绑定微信时一键绑定），成功后同验证码登录一样取用户信息
     */
    private fun oneClickLogin(token: String) {
        if (isBind) {
            mViewModel.oneClickBind(token, openId, unionId, OneClickBindOnSuccess { getUserInfo(it) }, OneClickBindOnError { loginFailed(it) })
        } else {
            mViewModel.oneClickLogin(token, OneClickLoginOnSuccess { getUserInfo(it) }, OneClickLoginOnError { loginFailed(it) })
        }
    }

    /**
     * A new account (no password yet) goes on to set one; otherwise the token is reset in the open
     * screens and, when asked, the home screen opens.
     */
    private fun getUserInfo(loginData: LoginDTO?) {
        mViewModel.getUserInfo({
            if (loginData?.isSetPwd == 1) {
                RegisterSetPwdActivity.launch(loginData.mobile, isNeedToHome)
            } else {
                LiveEventBus.get(ComponentBusEvent::class.java).post(ComponentBusEvent("reset_token_web", ""))
                LiveEventBus.get(ComponentBusEvent::class.java).post(ComponentBusEvent("reset_token", ""))
                if (isNeedToHome) {
                    startActivity(Intent(this, MainActivity::class.java))
                }
            }
            setResult(RESULT_OK, null)
            phoneNumberAuthHelper?.quitLoginPage()
            finish()
        }, { loginFailed(it) })
    }

    private fun loginFailed(e: AppException) {
        MToastUtils.shortShow(this, e.errorMsg)
        phoneNumberAuthHelper?.quitLoginPage()
        toLoginActivity()
    }

    override fun onDestroy() {
        super.onDestroy()
        phoneNumberAuthHelper?.quitLoginPage()
    }

    override fun onReceiveLiveEvent(eventType: String, eventValue: Any?) {
        // LoginUtils posts this before it opens a new one-click screen, so older ones close.
        if (eventType == "close_one_key_login") {
            finish()
        }
    }

    private fun toLoginActivity(isVerCodeLogin: Boolean = true) {
        if (isFinishing) return
        phoneNumberAuthHelper?.quitLoginPage()
        LoginActivity.launch(isBind, openId, unionId, isNeedToHome, isVerCodeLogin, jumpUrl, this, requestCode)
        finish()
    }
}
