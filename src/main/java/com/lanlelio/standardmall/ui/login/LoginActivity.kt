/*
 * Runs the login screen, which logs a user in with a phone number and either an SMS code or a
 * password, and also offers WeChat and carrier one-click login. Route extras are copied into the
 * public fields before setup, then initView picks the starting mode through switchLoginMode, and
 * text watchers on the phone and password fields change the button backgrounds. Clicks arrive in
 * onClick. Password login, SMS-code requests and WeChat login first pass isProtocolChecked, which
 * shakes the agreement text and posts a delayed message to mLoginHandler that shows a reminder,
 * and the next touch hides it. A finished login goes through getUserInfo, which posts token-reset
 * events and closes the screen.
 */
package com.lanlelio.standardmall.ui.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.zenderex.ui.view.bottomnavigationview.MBottomNavigationViewInner
import com.zenderex.utilscode.MToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.bean.Protocols
import com.lanlelio.standardmall.databinding.ActivityLoginBinding
import com.lanlelio.standardmall.event.ComponentBusEvent
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.invisible
import com.lanlelio.standardmall.ext.isVisible
import com.lanlelio.standardmall.ext.loaImage
import com.lanlelio.standardmall.ext.show
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.pay.WXManager
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.ui.MainActivity
import com.lanlelio.standardmall.util.AppMallConfigUtils
import com.lanlelio.standardmall.util.CheckUtil
import com.lanlelio.standardmall.util.KeyBoardUtil
import com.lanlelio.standardmall.util.PhoneNumberUtil
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.SpUtil
import com.lanlelio.standardmall.util.SpanUtils
import com.lanlelio.standardmall.util.VerCodeUtil
import com.lanlelio.standardmall.util.ViewUtils

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * This path must match the one built in launch, or the router cannot find this screen.
 */
@Route(path = "/user/login")
class LoginActivity : BaseFullScreenActivity<LoginRegisterViewModel, ActivityLoginBinding>(), RxView.Action1<View>, WXManager.OnLoginListener {
    companion object {
        /**
         * Sends the given values as route extras. requestCode travels both as an extra and as the
         * navigation request code, and defaults to OneKeyLoginActivity.INVALID_REQUEST_CODE. The
         * mobile and needJump extras are not passed here, so those fields keep their defaults when
         * the screen is opened this way.
         */
        fun launch(
            isBind: Boolean = false,
            openId: String = "",
            unionId: String = "",
            isNeedToHome: Boolean = false,
            isVerCodeLogin: Boolean = true,
            jumpUrl: String = "",
            activity: Activity? = null,
            requestCode: Int = OneKeyLoginActivity.INVALID_REQUEST_CODE
        ) {
            ARouter.getInstance()
                .build("/user/login")
                .withBoolean("isBind", isBind)
                .withString("openId", openId)
                .withString("unionId", unionId)
                .withBoolean("isNeedToHome", isNeedToHome)
                .withBoolean("isVerCodeLogin", isVerCodeLogin)
                .withString("jumpUrl", jumpUrl)
                .withInt("requestCode",requestCode)
                .navigation(activity,requestCode)
        }

        /**
         * 控制协议提示的动画
         */
        const val MSG_AGREEMENT_SHAKE: Int = 6000
    }

    /**
     * Read only when getUserInfo is asked to open the password-setup screen.
     */
    @JvmField
    @Autowired(name = "mobile")
    var mobile: String = ""

    /**
     * When true, a successful login starts MainActivity before this screen finishes. The value is
     * also passed on to the code and password-setup screens.
     */
    @JvmField
    @Autowired(name = "isNeedToHome")
    var isNeedToHome: Boolean = false

    /**
     * Passed to RegisterCodeActivity only when needJump is true and this string is not empty.
     */
    @JvmField
    @Autowired(name = "jumpUrl")
    var jumpUrl: String = ""

    @JvmField
    @Autowired(name = "needJump")
    var needJump: Boolean = false

    /**
     * openId and unionId are not used here; they are only forwarded to RegisterCodeActivity.
     */
    @JvmField
    @Autowired(name = "openId")
    var openId: String = ""

    @JvmField
    @Autowired(name = "unionId")
    var unionId: String = ""

    /**
     * Binding mode: true hides the other-login row, uses the TPL_WECHAT SMS template and shows the
     * bind subtitle.
     */
    @JvmField
    @Autowired(name = "isBind")
    var isBind: Boolean = false

    /**
     * Starting mode. switchLoginMode overwrites it, and the phone watcher reads it to decide which
     * button's look to update.
     */
    @JvmField
    @Autowired(name = "isVerCodeLogin")
    var isVerCodeLogin: Boolean = true

    /**
     * Tracks whether the password is shown as plain text; starts false to match the unchecked eye
     * button set in changePwd.
     */
    private var eyeOpen = false
    /**
     * First filled from the saved copy, then replaced by the network result. initProtocol inserts
     * a prefix and a suffix entry into this list itself.
     */
    private var protocolList: MutableList<Protocols>? = null
    /**
     * Receives the one-click login result. Failure shows the same toast whatever code is parsed.
     * Success hands off to LoginUtils.jumpToLoginActivity and closes this screen. A parse error is
     * only printed and does not stop the rest of the callback.
     */
    val mTokenResultListener: TokenResultListener = object : TokenResultListener {
        override fun onTokenFailed(ret: String?) {
            Log.i(TAG,"onTokenFailed:" + ret)
            try {
                val code = TokenRet.fromJson(ret).code
                if ("700000" == code) {
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            MToastUtils.shortShow(this@LoginActivity, "未获取到手机号，请确认网络流量可正常使用后重试")
        }

        override fun onTokenSuccess(ret: String?) {
            Log.i(TAG,"onTokenSuccess:" + ret)
            try {
                if ("600000" == TokenRet.fromJson(ret)?.code) {
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //处理成功结果
            LoginUtils.jumpToLoginActivity()
            finish()
        }
    }

    /**
     * Returning null means the base class gets no title view from this screen.
     */
    override fun getTitleView(): Nothing? {
        return null
    }

    override fun layoutId(): Int {
        return R.layout.activity_login
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ADJUST_NOTHING stops the layout from resizing or panning when the keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    /**
     * Shows any saved protocols at once and also requests fresh ones; the request's success
     * callback rebuilds the agreement text from the new list.
     */
    override fun initData() {
        protocolList = SpUtil.getRegisterNoticeProtocols(this@LoginActivity)
        getRegisterNotice()
        updateMallConfig()
        // With an empty or missing saved list, the protocol layout stays as it is until the
        // request returns.
        if (protocolList != null && protocolList!!.size != 0) {
            initProtocol()
        }
    }

    private fun getRegisterNotice() {
        mViewModel.getProtocols(1, {
            // The raw agreements are saved, and protocolList gets its own mutable copy, so the
            // prefix and suffix that initProtocol adds do not reach the saved data.
            SpUtil.saveRegisterNoticeProtocols(this@LoginActivity, it?.agreements)
            protocolList = it?.agreements?.toMutableList()
            initProtocol()
        }, {
            MToastUtils.shortShow(this@LoginActivity, it.errorMsg)
        })
    }

    /**
     * Builds the agreement line from protocolList by adding a leading "已阅读并同意 " entry and a
     * trailing registration note. The clickable spans come from SpanUtils, tinted color_4483F5. A
     * null or empty list hides the layout. The inserts change protocolList in place, so each call
     * expects a freshly assigned list.
     */
    private fun initProtocol() {
            protocolList?.let {
                if (it.size > 0) {
                    mViewBind.layoutProtocol.show(true)
                    protocolList!!.add(0, Protocols("", "已阅读并同意 ", ""))
                    protocolList!!.add(
                        protocolList!!.size,
                        Protocols("", "。若您的手机号未注册，将为您直接注册。", "")
                    )
                    // A transparent highlight keeps a tapped span from leaving a colored box
                    // behind.
                    mViewBind.tvProtocol.highlightColor = Color.TRANSPARENT
                    mViewBind.tvProtocol.text = SpanUtils.appendRegisterProtocolSpan(
                        protocolList,
                        ContextCompat.getColor(this, R.color.color_4483F5)
                    )
                    // Without LinkMovementMethod the spans would draw but would not respond to
                    // taps.
                    mViewBind.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance())
                    return
                }
            }
            mViewBind.layoutProtocol.show(false)
    }

    override fun initListener() {
        // Every listed view is routed to onClick, which tells them apart by identity.
        RxView.setOnClickListeners(this, mViewBind.ivClose, mViewBind.forgetPwdBtn, mViewBind.delPhoneLayout,
            mViewBind.delPwdLayout, mViewBind.loginBtn,mViewBind.codeLogin,mViewBind.passwordLogin,
            mViewBind.generateVerCodeBtn,mViewBind.tvProtocol,mViewBind.oneClickLogin,mViewBind.weChatLogin)
    }

    /**
     * Closes this screen when the registration or one-key login flow reports that it is done.
     */
    override fun onReceiveLiveEvent(eventType: String, eventValue: Any?) {
        when (eventType) {
            "register_jump_home", "close_one_key_login", "close_register" -> {
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The mode is applied before the listeners below are added, so setting up the mode does
        // not run the watchers.
        switchLoginMode(isVerCodeLogin)
        changePwd()
        if (!isBind) {
            mViewBind.llOtherLogin.visible()
        } else {
            mViewBind.llOtherLogin.gone()
        }
        // Both buttons start with the inactive background; only their look changes, see
        // setClickStatus.
        setClickStatus(false, mViewBind.loginBtn)
        setClickStatus(false,mViewBind.generateVerCodeBtn)
        setHint(mViewBind.editPhone, this.getResources().getString(R.string.text_hint_7), 15)
        setHint(mViewBind.pwdEdt, this.getResources().getString(R.string.text_hint_4), 15)
        // Works on the raw text, including any characters that setFormatPhone puts in, so "longer
        // than 12" counts those characters too.
        mViewBind.editPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    mViewBind.delPhoneLayout.visibility = View.GONE
                } else {
                    mViewBind.delPhoneLayout.visibility = View.VISIBLE
                    VerCodeUtil.setFormatPhone(mViewBind.editPhone,s,start,before)
                }
                // This first block sets the login button's look in both modes. It needs more than
                // 12 phone characters and more than 4 password characters.
                if (s.length > 12) {
                    setClickStatus(mViewBind.pwdEdt.text.toString().length > 4, mViewBind.loginBtn)
                } else {
                    setClickStatus(false, mViewBind.loginBtn)
                }
                // In code mode this lights the send-code button. In password mode it sets the
                // login button again with the same test as above.
                if (s.length > 12) {
                    if (isVerCodeLogin){
                        setClickStatus(true,mViewBind.generateVerCodeBtn)
                    }else{
                        setClickStatus(mViewBind.pwdEdt.text.toString().length > 4, mViewBind.loginBtn)
                    }
                } else {
                    if (isVerCodeLogin){
                        setClickStatus(false,mViewBind.generateVerCodeBtn)
                    }else{
                        setClickStatus(false, mViewBind.loginBtn)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The clear icon shows only while the field has focus and has text other than spaces.
        mViewBind.editPhone.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (hasFocus) {
                if (mViewBind.editPhone.text.toString().replace(" ", "").length > 0) {
                    mViewBind.delPhoneLayout.visibility = View.VISIBLE
                }
            } else {
                mViewBind.delPhoneLayout.visibility = View.GONE
            }
        }
        mViewBind.pwdEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    mViewBind.delPwdLayout.visibility = View.GONE
                } else {
                    mViewBind.delPwdLayout.visibility = View.VISIBLE
                }
                // Unlike the phone watcher, one password character is enough here, as long as the
                // phone has more than 12 characters.
                if (mViewBind.editPhone.text.toString().length > 12 && s.length > 0) {
                    setClickStatus(true, mViewBind.loginBtn)
                } else {
                    setClickStatus(false, mViewBind.loginBtn)
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The show-password toggle and the clear icon are visible only while the password field
        // has focus.
        mViewBind.pwdEdt.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (hasFocus) {
                mViewBind.showPwdLayout.visible()
                if (mViewBind.pwdEdt.text.toString().replace(" ", "").length > 0) {
                    mViewBind.delPwdLayout.visibility = View.VISIBLE
                }
            } else {
                mViewBind.showPwdLayout.gone()
                mViewBind.delPwdLayout.visibility = View.GONE
            }
        }
    }

    /**
     * AbsoluteSizeSpan with dip=true draws the hint at dpSize dp, whatever the field's own text
     * size, so a short hint can be smaller than typed text.
     */
    private fun setHint(editText: EditText, strHint: String, dpSize: Int) {
        val spannableString = SpannableString(strHint)
        val absoluteSizeSpan = AbsoluteSizeSpan(dpSize, true)
        spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        editText.setHint(SpannedString(spannableString))
    }

    /**
     * Only swaps the background drawable. It does not change enabled or clickable state, so taps
     * still reach onClick, and login and toCodeActivity check their input again there.
     */
    private fun setClickStatus(clickable: Boolean, textView: TextView) {
        if (clickable) {
            textView.setBackgroundResource(R.drawable.btn_clickable_bg_fillet22)
        } else {
            textView.setBackgroundResource(R.drawable.btn_not_clickable_bg_fillet22)
        }
    }

    /**
     * Starts in hidden mode. Each click swaps between the password mask and plain text, and keeps
     * eyeOpen and the checked state in step.
     */
    private fun changePwd() {
        mViewBind.checkButtom.isChecked = false
        mViewBind.checkButtom.setOnClickListener {
            if (eyeOpen) {
                mViewBind.pwdEdt.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                mViewBind.checkButtom.isChecked = false
                eyeOpen = false
            } else {
                mViewBind.pwdEdt.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                mViewBind.checkButtom.isChecked = true
                eyeOpen = true
            }
            // Moves the cursor back to the end of the text after the transformation is changed.
            mViewBind.pwdEdt.setSelection(mViewBind.pwdEdt.text.toString().length)
        }
    }

    override fun onClick(v: View) {
        when (v) {
            mViewBind.passwordLogin -> {
                // Switches only from code mode, so a repeat tap does not clear the password or
                // rebuild the mode.
                if (isVerCodeLogin) switchLoginMode(false)
            }

            mViewBind.ivClose -> {
                KeyBoardUtil.hideKeyboard(this)
                // Waits 100 ms after asking the keyboard to hide before finishing the screen.
                MainScope().launch {
                    delay(100)
                    finish()
                }
            }
            mViewBind.forgetPwdBtn -> {
                // Clears the typed password before opening the reset screen.
                mViewBind.pwdEdt.text = Editable.Factory.getInstance().newEditable("")
                ForgetPwdActivity.launch()
            }
            mViewBind.delPhoneLayout -> {
                mViewBind.editPhone.text = Editable.Factory.getInstance().newEditable("")
            }
            mViewBind.delPwdLayout -> {
                mViewBind.pwdEdt.text = Editable.Factory.getInstance().newEditable("")
            }
            mViewBind.loginBtn -> {
                login()
            }
            mViewBind.codeLogin -> {
                switchLoginMode(true)
            }
            mViewBind.generateVerCodeBtn -> {
                toCodeActivity()
            }
            mViewBind.oneClickLogin -> {
                // The result comes back through mTokenResultListener. This path does not check the
                // protocol checkbox.
                val phoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener)
                phoneNumberAuthHelper?.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
                phoneNumberAuthHelper?.checkEnvAvailable(2)
            }
            mViewBind.weChatLogin -> {
                // WeChat login is refused until the protocol is accepted. The result arrives in
                // onSuccess, cancel or onFail.
                if(!isProtocolChecked()){
                    return
                }
                WXManager.login(this,this)
            }
        }
    }

    /**
     * Shows the password-only views in password mode and the send-code button in code mode. When
     * one-click login is enabled the bottom row is 300 dp wide, otherwise 200 dp. Entering code
     * mode clears the password, lights the send-code button if the current phone passes the quiet
     * check, and refreshes the title and icon.
     */
    private fun switchLoginMode(verCodeLogin: Boolean) {
        isVerCodeLogin = verCodeLogin
        mViewBind.loginBtn.show(!verCodeLogin)
        mViewBind.frEtLogin.show(!verCodeLogin)
        mViewBind.layoutForgetPassword.show(!verCodeLogin)

        mViewBind.passwordLogin.show(verCodeLogin)
        mViewBind.codeLogin.show(!verCodeLogin)
        mViewBind.oneClickLogin.show(AppMallConfigUtils.getEnableOneClickLogin())
        mViewBind.bottomButtonsLayout.layoutParams.width=MBottomNavigationViewInner.dp2px(this,if (AppMallConfigUtils.getEnableOneClickLogin())300f else 200f)
        mViewBind.generateVerCodeBtn.show(verCodeLogin)
        if(isVerCodeLogin){
            val isPhoneValid = VerCodeUtil.checkPhoneEditTextHint(mViewBind.editPhone,mViewBind.layoutPhoneInput,false,false)
            if(isPhoneValid){
                setClickStatus(true,mViewBind.generateVerCodeBtn)
            }
            mViewBind.pwdEdt.text = Editable.Factory.getInstance().newEditable("")
            updateMallConfig()
        }

    }

    /**
     * Returns the checkbox state. When it is unchecked, it also plays the shake and schedules the
     * reminder view 500 ms later.
     */
    private fun isProtocolChecked(): Boolean {
        if (!mViewBind.cbProtocol.isChecked()) {
            mViewBind.tvProtocol.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.translate_agreement_shake
                )
            )
            sendAgreementShakeMessage()
        }
        return mViewBind.cbProtocol.isChecked()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Any touch on the screen hides the reminder before normal dispatch, so it stays up only
        // until the next touch.
        if (mViewBind.agreementRemindView.isVisible()) {
            mViewBind.agreementRemindView.invisible()
        }
        return super.dispatchTouchEvent(ev)
    }

    private fun login() {
        // An empty phone or password shakes that field and stops here, before the protocol check.
        if (CheckUtil.isNull(mViewBind.editPhone)) {
            mViewBind.editPhone.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.shake
                )
            )
            return
        }
        if (CheckUtil.isNull(mViewBind.pwdEdt)) {
            mViewBind.pwdEdt.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.shake
                )
            )
            return
        }
        if(!isProtocolChecked()){
            return
        }
        // Sends login type 1 with the phone and password, both read through
        // PhoneNumberUtil.getPhoneNumber, and two empty strings. On success it loads the user
        // before leaving.
        mViewModel.login(
            1,
            PhoneNumberUtil.getPhoneNumber(mViewBind.editPhone),
            PhoneNumberUtil.getPhoneNumber(mViewBind.pwdEdt)!!,
            "",
            "",{
                getUserInfo(false)
            },{
                MToastUtils.shortShow(this@LoginActivity, it.errorMsg)
            })
    }
    /**
     * On success it either opens password setup with mobile, or posts reset_token_web and then
     * reset_token, and opens MainActivity if isNeedToHome is set. It finishes in both cases. On
     * failure it shows a toast and the screen stays open. The calls shown all pass false.
     */
    private fun getUserInfo(isToSetPassword:Boolean){
        mViewModel.getUserInfo({
            if(isToSetPassword){
                RegisterSetPwdActivity.launch(mobile, isNeedToHome)
            }else{
                LiveEventBus.get(ComponentBusEvent::class.java).post(ComponentBusEvent("reset_token_web",""))
                LiveEventBus.get(ComponentBusEvent::class.java).post(ComponentBusEvent("reset_token",""))
                if (isNeedToHome) {
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                }
            }
            finish()
        }, {
            MToastUtils.shortShow(this@LoginActivity, it.errorMsg)
        })
    }

    private fun toCodeActivity() {
        // The phone is checked first, so an invalid number shows its hint without shaking the
        // agreement.
        if (!VerCodeUtil.checkPhoneEditTextHint(
                mViewBind.editPhone,
                mViewBind.layoutPhoneInput
            )
        ) {
            return
        }
        if(!isProtocolChecked()){
            return
        }
        val phone = PhoneNumberUtil.getPhoneNumber(mViewBind.editPhone)
        // A bound WeChat account uses the TPL_WECHAT template, and a normal login uses TPL_LOGIN.
        // On success it opens the code screen and does not finish this one.
        mViewModel.smsCodeSend(phone, if (isBind) "TPL_WECHAT" else "TPL_LOGIN",{ _ ->
            if (needJump && !TextUtils.isEmpty(jumpUrl)) {
                RegisterCodeActivity.launch(
                    isBind,
                    openId,
                    unionId,
                    phone,
                    isNeedToHome,
                    jumpUrl
                )
            } else {
                RegisterCodeActivity.launch(isBind, openId, unionId, phone, isNeedToHome)
            }
        }, {
            MToastUtils.shortShow(this@LoginActivity, it.errorMsg)
        })
    }

    /**
     * Handles only MSG_AGREEMENT_SHAKE, showing the reminder view. The no-argument Handler uses
     * the looper of the thread that creates the activity.
     */
    private val mLoginHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_AGREEMENT_SHAKE) {
                mViewBind.agreementRemindView.visible()
            }
        }
    }

    /**
     * 发送协议动画框信息
     */
    private fun sendAgreementShakeMessage() {
        // Dropping any pending message restarts the 500 ms wait, so quick repeated taps show the
        // reminder once, 500 ms after the last tap.
        if (mLoginHandler.hasMessages(MSG_AGREEMENT_SHAKE)) {
            mLoginHandler.removeMessages(MSG_AGREEMENT_SHAKE)
        }
        mLoginHandler.sendEmptyMessageDelayed(MSG_AGREEMENT_SHAKE, 500)
    }

    /**
     * A single-button notice, with no cancel, for an account that is already bound to WeChat.
     */
    private fun showBindPopu(){
        val params = PopuWindowParams()
        params.title = "您输入的账户已绑定微信\n请重新输入或退出直接登录"
        params.content = ""
        params.noCancel = true
        params.confirmText = "确定"
        ConfirmPopuWindow(this,params).showPopuWindow()
    }

    /**
     * Exchanges the WeChat code. Result 1 opens binding login with the returned ids, which must be
     * non-null. Result 2 loads the user and finishes the screen. Result 3 shows the already-bound
     * popup. Any other or null result does nothing.
     */
    override fun onSuccess(wechatCode: String) {
        mViewModel.weChatLogin(wechatCode,{
            when(it?.result){
                1->{
                    LoginUtils.jumpToLoginActivity(isNeedToHome = true,isBind = true,openId = it.openId!!,unionId = it.unionId!!)
                }
                2->{
                    getUserInfo(false)
                }
                3->{
                    showBindPopu()
                }
            }
        },{
            MToastUtils.shortShow(this@LoginActivity, it.errorMsg)
        })

    }

    override fun cancel() {
        // Cancel and failure show the same toast; the failure message is not shown.
        MToastUtils.shortShow(this@LoginActivity, "微信授权失败")
    }

    override fun onFail(msg: String) {
        MToastUtils.shortShow(this@LoginActivity, "微信授权失败")
    }

    /**
     * In binding mode the subtitle is bind_second_title filled with the mall name, otherwise it is
     * the slogan. An empty icon URL falls back to ic_config_app. Either way the icon gets 12 dp
     * rounded corners.
     */
    private fun updateMallConfig(){
        mViewBind.tvSecondTitle.text=if (isBind) String.format(getString(R.string.bind_second_title),AppMallConfigUtils.getMallName()) else AppMallConfigUtils.getSlogan()
        if(TextUtils.isEmpty(AppMallConfigUtils.getAppIcon())){
            mViewBind.ivAppIcon.setImageResource(R.mipmap.ic_config_app)
        }else{
            mViewBind.ivAppIcon.loaImage(AppMallConfigUtils.getAppIcon()!!)
        }
        ViewUtils.setRoundCorner(mViewBind.ivAppIcon, SizeUtils.dp2px(12f))

    }
}
