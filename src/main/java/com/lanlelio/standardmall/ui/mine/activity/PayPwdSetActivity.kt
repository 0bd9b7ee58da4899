/*
 * Screen that either sets a payment password for the first time or changes an existing one, chosen
 * by isFirstTimeSet, which launch puts into the intent. initData loads the user's mobile number,
 * which is later used for both the SMS code request and the password request. Text watchers on all
 * four inputs call updateSubmitStatus, so the submit button's enabled state is recomputed on every
 * edit. Every click goes through RxView into onClick, which acts by which view was clicked: it
 * toggles password visibility, clears a field, sends an SMS code and starts a 60-second countdown,
 * or checks that the two new passwords match and submits. The fields mMobile, hasSendCode,
 * countDown and countDownTimer are shared by these handlers, and onDestroy cancels the timer.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zenderex.utilscode.MToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityPayPwdSetBinding
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.VerCodeUtil
import com.lanlelio.standardmall.widget.TitleView

/**
 * This path must equal the string that launch builds, because ARouter finds this activity by it.
 */
@Route(path = "/user/PayPwdSetActivity")
class PayPwdSetActivity :
    BaseFullScreenActivity<MineViewModel, ActivityPayPwdSetBinding>(),
    RxView.Action1<View> {

    //是否睁眼
    private var eyeOpenOldPwd: Boolean = false
    private var eyeOpenPwd: Boolean = false
    private var eyeOpenConfirmPwd: Boolean = false

    /**
     * A plain public field with no accessors, which the injector assigns from the intent extra. It
     * stays false when the extra is absent, so the screen defaults to change mode.
     */
    @JvmField
    var isFirstTimeSet: Boolean = false

    /**
     * The seconds shown on the get-code button. onTick decrements it by one per tick, so the first
     * tick shows "59s", and onFinish resets it to 60 for the next send.
     */
    private var countDown = 60

    /**
     * A second view model, used only for loading user info and sending SMS codes. The password
     * requests go through mViewModel.
     */
    private val loginRegisterViewModel: LoginRegisterViewModel by viewModels()

    //验证码用到的手机号
    private var mMobile = ""

    //是否点击过获取验证码
    private var hasSendCode: Boolean = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ADJUST_NOTHING stops the window from resizing or panning when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }


    override fun initData() {
        if (isFirstTimeSet) {
            mViewBind.titleView.title("支付设置")
        } else {
            mViewBind.titleView.title("支付设置")

        }
        // mobile is stored for the SMS and submit calls, while bankMobile is the number displayed.
        // The !! throws if the callback delivers null, and load errors are ignored. Until this
        // returns, mMobile is empty, which keeps submit disabled.
        loginRegisterViewModel.getUserInfo({ userInfoDto ->
            mMobile = userInfoDto!!.userInfo.mobile
            mViewBind.tvPhone.text = userInfoDto.userInfo.bankMobile
        }, {})
    }

    override fun getTitleView(): TitleView = mViewBind.titleView


    /**
     * Enables submit only if the new and confirm passwords each trim to exactly 6 characters, the
     * old one does too unless this is a first-time set, the mobile is loaded, the code is
     * non-empty and hasSendCode is true. For example, a first-time set with "123456"/"123456" and
     * code "8" enables it, while "12345" disables it. Whether the two passwords match is checked
     * only in onClick.
     */
    private fun updateSubmitStatus() {
        if (mViewBind.etPwd.text.trim().length == 6
            && mViewBind.etConfirmPwd.text.trim().length == 6
            && (isFirstTimeSet || mViewBind.etOldPwd.text.trim().length == 6)
            && !TextUtils.isEmpty(mMobile)
            && mViewBind.etCode.text.trim().isNotEmpty()
            && hasSendCode
        ) {
            setClickStatus(true, mViewBind.submitButton)
        } else {
            setClickStatus(false, mViewBind.submitButton)
        }
    }

    override fun initListener() {
        // The button starts disabled, and only updateSubmitStatus enables it.
        setClickStatus(false, mViewBind.submitButton)
        //旧密码发生改变
        mViewBind.etOldPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Uses the untrimmed text, so the delete icon and eye toggle appear as soon as any
                // character, even a space, is typed.
                if (s.isEmpty()) {
                    mViewBind.ivOldPwdDel.visibility = View.GONE
                    mViewBind.cbOldShowPwd.visibility = View.GONE
                } else {
                    mViewBind.ivOldPwdDel.visibility = View.VISIBLE
                    mViewBind.cbOldShowPwd.visibility = View.VISIBLE
                }
                updateSubmitStatus()
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        //旧密码
        mViewBind.etOldPwd.onFocusChangeListener = View.OnFocusChangeListener { view: View?, isHasFocuse: Boolean ->
            if (isHasFocuse) {
                // On focus gain the controls show only if the trimmed text is non-empty, so
                // whitespace-only input keeps them hidden here. Losing focus always hides them.
                if (mViewBind.etOldPwd.text.trim().isNotEmpty()) {
                    mViewBind.ivOldPwdDel.visibility = View.VISIBLE
                    mViewBind.cbOldShowPwd.visibility = View.VISIBLE
                } else {
                    mViewBind.ivOldPwdDel.visibility = View.GONE
                    mViewBind.cbOldShowPwd.visibility =View.GONE
                }
            } else {
                mViewBind.ivOldPwdDel.visibility = View.GONE
                mViewBind.cbOldShowPwd.visibility = View.GONE
            }
            if (!isHasFocuse) {
                mViewBind.ivOldPwdDel.visibility = View.GONE
                mViewBind.cbOldShowPwd.visibility = View.GONE
            }
        }

        //新密码发生改变
        mViewBind.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                if (s.isEmpty()) {
                    mViewBind.ivPwdDel.visibility = View.GONE
                    mViewBind.cbShowPwd.visibility =View.GONE
                } else {
                    mViewBind.ivPwdDel.visibility = View.VISIBLE
                    mViewBind.cbShowPwd.visibility = View.VISIBLE
                }
                updateSubmitStatus()
            }

            override fun afterTextChanged(s: Editable) {

            }

        })
        //新密码
        mViewBind.etPwd.onFocusChangeListener = View.OnFocusChangeListener { view: View?, isHasFocuse: Boolean ->
            if (isHasFocuse) {
                // Same focus handling as the old-password field, but applied to the new-password
                // controls.
                if (mViewBind.etPwd.text.trim().isNotEmpty()) {
                    mViewBind.ivPwdDel.visibility = View.VISIBLE
                    mViewBind.cbShowPwd.visibility = View.VISIBLE
                } else {
                    mViewBind.ivOldPwdDel.visibility = View.GONE
                    mViewBind.cbShowPwd.visibility = View.GONE
                }
            } else {
                mViewBind.ivOldPwdDel.visibility = View.GONE
                mViewBind.cbShowPwd.visibility = View.GONE
            }
            if (!isHasFocuse) {
                mViewBind.ivPwdDel.visibility = View.GONE
                mViewBind.cbShowPwd.visibility = View.GONE
            }
        }

        //新密码确认发生改变
        mViewBind.etConfirmPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                if (s.isEmpty()) {
                    mViewBind.ivConfirmPwdDel.visibility = View.GONE
                    mViewBind.cbConfirmShowPwd.visibility=View.GONE
                } else {
                    mViewBind.ivConfirmPwdDel.visibility = View.VISIBLE
                    mViewBind.cbConfirmShowPwd.visibility = View.VISIBLE
                }
                updateSubmitStatus()
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        //新密码确认
        mViewBind.etConfirmPwd.onFocusChangeListener = View.OnFocusChangeListener { view: View?, isHasFocuse: Boolean ->
            if (isHasFocuse) {
                // Same focus handling again, this time for the confirm-password controls.
                if (mViewBind.etConfirmPwd.text.trim().isNotEmpty()) {
                    mViewBind.ivConfirmPwdDel.visibility = View.VISIBLE
                    mViewBind.cbConfirmShowPwd.visibility = View.VISIBLE
                } else {
                    mViewBind.ivConfirmPwdDel.visibility = View.GONE
                    mViewBind.cbConfirmShowPwd.visibility = View.GONE
                }
            } else {
                mViewBind.ivConfirmPwdDel.visibility = View.GONE
                mViewBind.cbConfirmShowPwd.visibility = View.GONE
            }
            if (!isHasFocuse) {
                mViewBind.ivConfirmPwdDel.visibility = View.GONE
                mViewBind.cbConfirmShowPwd.visibility = View.GONE
            }
        }

        //验证码
        mViewBind.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // The code field has no icons of its own, so an edit here only re-evaluates the
                // submit button.
                updateSubmitStatus()
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        // This activity is the single RxView.Action1 for all eight controls, so onClick tells them
        // apart by comparing view references.
        RxView.setOnClickListeners(
            this,
            mViewBind.ivOldPwdDel,
            mViewBind.cbOldShowPwd,
            mViewBind.ivPwdDel,
            mViewBind.cbShowPwd,
            mViewBind.ivConfirmPwdDel,
            mViewBind.cbConfirmShowPwd,
            mViewBind.submitButton,
            mViewBind.tvGetCode,

            )

    }


    override fun initView(savedInstanceState: Bundle?) {
        //新设置，就隐藏旧密码框
        mViewBind.flOldPwd.visibility = if (isFirstTimeSet) View.GONE else View.VISIBLE
        // All three eye boxes start unchecked, matching the eyeOpen flags that begin as false.
        mViewBind.cbOldShowPwd.isChecked=false//闭眼
        mViewBind.cbShowPwd.isChecked=false
        mViewBind.cbConfirmShowPwd.isChecked=false
    }

    private fun setClickStatus(enable: Boolean, textView: TextView) {
        textView.isEnabled = enable
    }


    override fun onClick(v: View?) {
        // The eyeOpen flag, not the checkbox's own state, decides the direction of each toggle,
        // and the checkbox is then forced to match it. PasswordTransformationMethod masks the
        // text, while HideReturnsTransformationMethod shows it in plain form.
        if (v == mViewBind.cbOldShowPwd) {//设置旧密码是否显示
            if (eyeOpenOldPwd) {
                mViewBind.etOldPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                mViewBind.cbOldShowPwd.isChecked = false
                eyeOpenOldPwd = false
            } else {
                mViewBind.etOldPwd.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                mViewBind.cbOldShowPwd.isChecked = true
                eyeOpenOldPwd = true
            }
            // 切换后将EditText光标置于末尾
            mViewBind.etOldPwd.setSelection(mViewBind.etOldPwd.text.toString().length)
        } else if (v == mViewBind.cbShowPwd) {//新密码是否显示

            if (eyeOpenPwd) {
                mViewBind.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                mViewBind.cbShowPwd.isChecked = false
                eyeOpenPwd = false
            } else {
                mViewBind.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                mViewBind.cbShowPwd.isChecked = true
                eyeOpenPwd = true
            }
            // 切换后将EditText光标置于末尾
            mViewBind.etPwd.setSelection(mViewBind.etPwd.text.toString().length)
        } else if (v == mViewBind.cbConfirmShowPwd) {//确认新密码是否显示

            if (eyeOpenConfirmPwd) {
                mViewBind.etConfirmPwd.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                mViewBind.cbConfirmShowPwd.isChecked = false
                eyeOpenConfirmPwd = false
            } else {
                mViewBind.etConfirmPwd.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                mViewBind.cbConfirmShowPwd.isChecked = true
                eyeOpenConfirmPwd = true
            }
            // 切换后将EditText光标置于末尾
            mViewBind.etConfirmPwd.setSelection(mViewBind.etConfirmPwd.text.toString().length)
        } else if (v == mViewBind.ivOldPwdDel) {//删除旧密码按钮
            // Replacing the text fires the watcher, which hides this field's icons and disables
            // submit again.
            mViewBind.etOldPwd.text = Editable.Factory.getInstance().newEditable("")
        } else if (v == mViewBind.ivPwdDel) {//新密码删除按钮
            mViewBind.etPwd.text = Editable.Factory.getInstance().newEditable("")
        } else if (v == mViewBind.ivConfirmPwdDel) {//新密码确认删除按钮
            mViewBind.etConfirmPwd.text = Editable.Factory.getInstance().newEditable("")
        } else if (v == mViewBind.tvGetCode) {//发送验证码
            // sendCode sets hasSendCode to true, so the submit state is re-evaluated right after
            // it.
            sendCode(mMobile)
            updateSubmitStatus()
        } else if (v == mViewBind.submitButton) {//提交
            // On a mismatch a toast is shown and no request is made. Otherwise setPassword picks
            // the request to send.
            if (!VerCodeUtil.checkPwdEditSameable(mViewBind.etPwd, mViewBind.etConfirmPwd)) {
                MToastUtils.shortShow(this@PayPwdSetActivity, "两次密码不一致")
                return
            }
            setPassword()
        }
    }

    private fun setPassword() {
        // A first-time set sends no old password. A change sends the old one first. Both use the
        // same "PAY_SET_UP" type as the SMS request. Success closes the screen, and failure shows
        // the server's errorMsg.
        if (isFirstTimeSet) {
            mViewModel.payPwdInitialSetup(
                mViewBind.etPwd.text.toString(),
                mViewBind.etConfirmPwd.text.toString(),
                mViewBind.etCode.text.toString(),
                mMobile,
                "PAY_SET_UP",
                {
                    finish()
                },
                {
                    MToastUtils.shortShow(this@PayPwdSetActivity, it.errorMsg)
                }
            )
        } else {
            mViewModel.updatePayPwd(
                mViewBind.etOldPwd.text.toString(),
                mViewBind.etPwd.text.toString(),
                mViewBind.etConfirmPwd.text.toString(),
                mViewBind.etCode.text.toString(),
                mMobile,
                "PAY_SET_UP",
                {
                    finish()
                },
                {
                    MToastUtils.shortShow(this@PayPwdSetActivity, it.errorMsg)
                }
            )
        }
    }

    /**
     * 发送验证码请求
     */
    private fun sendCode(mobile: String) {
        //点击了发送验证码就 可以提交了
        hasSendCode = true
        // The countdown starts only in the success callback, so a failed send leaves the button
        // enabled for another try.
        loginRegisterViewModel.smsCodeSend(
            mobile,
            "PAY_SET_UP",
            {
                countDown()
            },
            {
                MToastUtils.shortShow(this@PayPwdSetActivity, it.errorMsg)
            },
        )
    }

    /**
     * Kept in a field so that onFinish and onDestroy can cancel it and clear it.
     */
    private var countDownTimer: CountDownTimer? = null

    private fun countDown() {
        // The timer runs 60000 ms in 1000 ms ticks. The label comes from the countDown counter,
        // not from millisUntilFinished.
        countDownTimer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The button stays disabled on every tick, which blocks repeat sends while the
                // countdown runs.
                mViewBind.tvGetCode.isEnabled = false
                countDown--
                mViewBind.tvGetCode.text = "${countDown}s"
                mViewBind.tvGetCode.setTextColor(
                    ContextCompat.getColor(
                        this@PayPwdSetActivity,
                        R.color.color_999999
                    )
                )
            }

            // Restores the active color, re-enables the button, resets the counter to 60 and
            // changes the label, so the next send starts a fresh countdown.
            override fun onFinish() {
                mViewBind.tvGetCode.setTextColor(
                    ContextCompat.getColor(
                        this@PayPwdSetActivity,
                        R.color.color_4483F5
                    )
                )
                mViewBind.tvGetCode.isEnabled = true
                countDown = 60
                mViewBind.tvGetCode.text = "重新获取"
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                    countDownTimer = null
                }
            }

        }
        // The !! holds because the field was assigned on the previous statement.
        countDownTimer!!.start()
    }

    override fun onDestroy() {
        // The timer is cancelled before super.onDestroy, so no later tick or finish touches the
        // binding of a destroyed activity.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    private fun changePwd() {

    }

    companion object {
        /**
         * Builds the same route path with the extra that the injector reads. Calling it with no
         * argument opens the screen in change mode.
         */
        fun launch(
            isFirstTimeSet: Boolean = false,
        ) {
            ARouter.getInstance().build("/user/PayPwdSetActivity")
                .withBoolean("isFirstTimeSet", isFirstTimeSet).navigation()
        }
    }
}
