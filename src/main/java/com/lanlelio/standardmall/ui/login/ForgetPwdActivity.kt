/*
 * Runs a three-step password reset: enter a phone number, confirm an SMS code, then set a new
 * password twice. The integer `sign` records the step (0 phone, 1 code, 2 password), and the title
 * bar's back action uses it to step back instead of closing. `sendCode` moves from step 0 to 1
 * through `initCodeView`, and `getRegisterCodeCheck` moves from step 1 to 2 through `initPwdView`.
 * Both rely on view model callbacks and do nothing further on failure beyond showing the error.
 * `sendVerificationCodeUtil` drives the resend button, and it is stopped on back navigation and in
 * `onDestroy`.
 */
package com.lanlelio.standardmall.ui.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zenderex.utilscode.MToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityForgetPwdBinding
import com.lanlelio.standardmall.ui.PurchaseSuccessActivity
import com.lanlelio.standardmall.util.ColorUtil
import com.lanlelio.standardmall.util.EditUtil
import com.lanlelio.standardmall.util.PhoneNumberUtil
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.SendVerificationCodeUtil
import com.lanlelio.standardmall.util.VerCodeUtil
import com.lanlelio.standardmall.widget.TitleView

/**
 * 忘记密码界面
 */
@Route(path = "/user/forget/pwd")
class ForgetPwdActivity : BaseFullScreenActivity<LoginRegisterViewModel, ActivityForgetPwdBinding>(),
    RxView.Action1<View> {
    /**
     * Created in `initView` and replaced when the user backs out of the code step, so the next
     * send starts from a fresh instance. `onDestroy` reads it, so it must be assigned before the
     * activity is destroyed.
     */
    private lateinit var sendVerificationCodeUtil: SendVerificationCodeUtil
    /**
     * Tracks whether `etPwd` is shown in plain text; each `checkButtom` click flips it.
     */
    private var eyeOpen = false
    private var eyeOpenConfirm = false
    /**
     * Current step: 0 phone entry, 1 code entry, 2 new password. Set to 1 by `initCodeView` and to
     * 2 by `initPwdView`; the back handler lowers it one step at a time.
     */
    private var sign = 0

    companion object {
        fun launch() {
            ARouter.getInstance().build("/user/forget/pwd").navigation()
        }
    }

    /**
     * All views listed in `initListener` arrive here and are matched by identity against the
     * binding.
     */
    override fun onClick(v: View) {
        when (v) {
            mViewBind.delPwdConfirmLayout -> {
                mViewBind.pwdConfirmEdt.setText(Editable.Factory.getInstance().newEditable(""))
            }
            mViewBind.deleteLinear -> {
                mViewBind.etPhone.setText(Editable.Factory.getInstance().newEditable(""))
            }
            mViewBind.phoneNextBtn -> {
                // `false` means a first send: the phone number is validated, and on success the
                // screen moves to the code step.
                sendCode(false)
            }
            mViewBind.yzmBtn -> {
                // `true` means a resend from the code step: validation is skipped and the screen
                // stays where it is.
                sendCode(true)
            }
            mViewBind.codeNextBtn -> {
                // Sends the trimmed code. The button is enabled only once the code reaches six
                // characters.
                getRegisterCodeCheck(mViewBind.etYzm.text.toString().trim())
            }
            mViewBind.deletePwdLinear -> {
                mViewBind.etPwd.text = Editable.Factory.getInstance().newEditable("")
            }
            mViewBind.pwdNextBtn -> {
                resetPwd()
            }
            mViewBind.checkConfirmButton -> {
                // Toggles between masked and plain text and keeps the checkbox state in step with
                // `eyeOpenConfirm`.
                if (eyeOpenConfirm) {
                    mViewBind.pwdConfirmEdt.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    mViewBind.checkConfirmButton.isChecked = false
                    eyeOpenConfirm = false
                } else {
                    mViewBind.pwdConfirmEdt.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    mViewBind.checkConfirmButton.isChecked = true
                    eyeOpenConfirm = true
                }
                // Moves the cursor back to the end of the text after the transformation change.
                mViewBind.pwdConfirmEdt.setSelection(mViewBind.pwdConfirmEdt.text.toString().length)
            }
            mViewBind.checkButtom -> {
                if (eyeOpen) {
                    mViewBind.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
                    mViewBind.checkButtom.isChecked = false
                    eyeOpen = false
                } else {
                    mViewBind.etPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    mViewBind.checkButtom.isChecked = true
                    eyeOpen = true
                }
                mViewBind.etPwd.setSelection(mViewBind.etPwd.text.toString().length)
            }

        }
    }

    override fun initListener() {
        // All nine views route to `onClick`; a view missing from this list does nothing when
        // tapped.
        RxView.setOnClickListeners(this, mViewBind.deleteLinear, mViewBind.phoneNextBtn, mViewBind.yzmBtn,
            mViewBind.codeNextBtn, mViewBind.deletePwdLinear, mViewBind.pwdNextBtn,
            mViewBind.checkConfirmButton,mViewBind.checkButtom,mViewBind.delPwdConfirmLayout)
        // Step-aware back: step 0 closes the screen. Step 1 stops the countdown, swaps in a new
        // util and shows the phone form again. Step 2 returns to the code form without resending.
        mViewBind.titleView.backClick = {
            if (sign == 0) {
                finish()
            } else if (sign == 1) {
                sign = 0
                sendVerificationCodeUtil.stopCountDown()
                sendVerificationCodeUtil = SendVerificationCodeUtil()
                mViewBind.phoneLinearLayout.visibility = View.VISIBLE
                mViewBind.codeLinearLayout.visibility = View.GONE
            } else if (sign == 2) {
                sign = 1
                mViewBind.codeLinearLayout.visibility = View.VISIBLE
                mViewBind.pwdLinearLayout.visibility = View.GONE
            }
        }
        // The delete and eye icons are shown only while the field has focus and holds non-blank
        // text. Losing focus runs the password check, and the error icon `ivRegister2` is shown
        // when the check fails.
        mViewBind.etPwd.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && mViewBind.etPwd.text.toString().trim().isNotEmpty()) {
                mViewBind.deletePwdLinear.visibility = View.VISIBLE
                mViewBind.showPwdLayout.visibility = View.VISIBLE
            } else {
                mViewBind.deletePwdLinear.visibility = View.GONE
                mViewBind.showPwdLayout.visibility = View.GONE
            }
            if (!hasFocus) {
                if (VerCodeUtil.checkPassWordEditTextHint(
                        mViewBind.etPwd, mViewBind.textviewRegister2, getString(R.string.password_error)
                    )
                ) {
                    mViewBind.ivRegister2.visibility = View.GONE
                } else {
                    mViewBind.ivRegister2.visibility = View.VISIBLE
                }
            }
        }
        mViewBind.pwdConfirmEdt.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && mViewBind.pwdConfirmEdt.text.toString().trim().isNotEmpty()) {
                mViewBind.delPwdConfirmLayout.visibility = View.VISIBLE
                mViewBind.showPwdConfirmLayout.visibility = View.VISIBLE
            } else {
                mViewBind.delPwdConfirmLayout.visibility = View.GONE
                mViewBind.showPwdConfirmLayout.visibility = View.GONE
            }
            if (!hasFocus) {
                // The confirm field's error row uses INVISIBLE rather than GONE when valid, so it
                // keeps its layout space.
                if (!VerCodeUtil.checkPassWordEditTextHint(
                        mViewBind.pwdConfirmEdt, mViewBind.textviewRegister3, getString(R.string.password_error)
                    )){
                    mViewBind.llRegister3.visibility = View.VISIBLE
                } else {
                    mViewBind.llRegister3.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // All three next buttons start disabled; the text watchers enable them once their input is
        // complete.
        setClickStatus(false, mViewBind.phoneNextBtn)
        setClickStatus(false, mViewBind.codeNextBtn)
        setClickStatus(false, mViewBind.pwdNextBtn)
        // Created here, before `initPhoneView`, so any send that follows has an instance to use.
        sendVerificationCodeUtil = SendVerificationCodeUtil()
        initPhoneView()
        changePwd()
    }

    /**
     * Starts both password fields masked and puts the cursor at the end of `etPwd`.
     */
    private fun changePwd() {
        mViewBind.checkButtom.isChecked = true
        mViewBind.etPwd.setSelection(mViewBind.etPwd.text.toString().length)
        mViewBind.etPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        mViewBind.pwdConfirmEdt.transformationMethod = PasswordTransformationMethod.getInstance()
    }

    private fun initPhoneView() {
        setClickStatus(false, mViewBind.phoneNextBtn)
        mViewBind.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Reformats the number with `VerCodeUtil.setFormatPhone` on each non-empty change. The
            // delete icon follows whether the field is empty.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    mViewBind.deleteLinear.visibility = View.GONE
                    mViewBind.phoneInputLayout.setHint(resources.getString(R.string.text_hint_14), false)
                } else {
                    mViewBind.phoneInputLayout.setHint(resources.getString(R.string.text_hint_14), false)
                    mViewBind.deleteLinear.visibility = View.VISIBLE
                    VerCodeUtil.setFormatPhone(mViewBind.etPhone, s, start, before)
                }
                // Compares the raw length of the field text, so 12 characters keeps the next
                // button disabled and 13 enables it.
                setClickStatus(s.length > 12, mViewBind.phoneNextBtn)

            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Called only after the first SMS request succeeds. It starts the resend button through the
     * util and echoes the entered phone text in the hint line.
     */
    fun initCodeView() {
        sign = 1

        mViewBind.codeLinearLayout.visibility = View.VISIBLE
        sendVerificationCodeUtil.sendCode(mViewBind.yzmBtn)
        val phone = mViewBind.etPhone.text.toString()
        mViewBind.codeHintTv.text = "验证码短信已发送至" + phone
        mViewBind.etYzm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty field restores the plain hint and disables the next button.
                if (s.isEmpty()) {
                    mViewBind.codeInputLayout.setHint("短信验证码", false)
                    setClickStatus(false, mViewBind.codeNextBtn)
                    return
                } else {
                    // Enabled once the code has at least 6 characters. Clearing the field disables
                    // the button before returning.
                    setClickStatus(s.length > 5, mViewBind.codeNextBtn)
                    mViewBind.codeInputLayout.setHint("短信验证码", false)
                }

            }

            override fun afterTextChanged(s: Editable) {}
        })


    }

    /**
     * Reached only from a successful code check. It shows the keyboard on `etPwd`, retitles the
     * bar and swaps the code form for the password form with its button disabled.
     */
    private fun initPwdView() {
        EditUtil.showKeyboard(mViewBind.etPwd)
        mViewBind.showPwdLayout.visibility = View.GONE
        sign = 2
        mViewBind.titleView.title("重置密码")
        mViewBind.codeLinearLayout.visibility = View.GONE
        mViewBind.pwdLinearLayout.visibility = View.VISIBLE
        setClickStatus(false, mViewBind.pwdNextBtn)
        mViewBind.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Shows or hides `etPwd`'s delete and eye icons based only on emptiness. It does not
            // change the next button's state.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    mViewBind.deletePwdLinear.visibility = View.GONE
                    mViewBind.showPwdLayout.visibility = View.GONE
                } else {
                    mViewBind.deletePwdLinear.visibility = View.VISIBLE
                    mViewBind.showPwdLayout.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        mViewBind.pwdConfirmEdt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit in the confirm field hides the first field's eye icon.
                mViewBind.showPwdLayout.visibility = View.GONE
                if (s.isEmpty()) {
                    mViewBind.delPwdConfirmLayout.visibility = View.GONE
                    mViewBind.showPwdConfirmLayout.visibility = View.GONE
                } else {
                    mViewBind.delPwdConfirmLayout.visibility = View.VISIBLE
                    mViewBind.showPwdConfirmLayout.visibility = View.VISIBLE
                }
                // Enables the reset button only when both fields are non-empty and each passes
                // `checkPassWordEditTextHint`. Whether the two entries match is checked only in
                // `resetPwd`.
                setClickStatus(s.isNotEmpty() &&
                        mViewBind.etPwd.text.toString().trim().isNotEmpty() &&
                        VerCodeUtil.checkPassWordEditTextHint(
                            mViewBind.etPwd, mViewBind.textviewRegister2, getString(
                                R.string.password_error
                            )
                        )&&  VerCodeUtil.checkPassWordEditTextHint(
                    mViewBind.pwdConfirmEdt, mViewBind.textviewRegister3, getString(
                        R.string.password_error
                    )
                ), mViewBind.pwdNextBtn)
            }

            override fun afterTextChanged(s: Editable) {}
        })


    }


    /**
     * Keeps the enabled flag and the colour from `ColorUtil` in step, so a button never looks
     * active while disabled.
     */
    private fun setClickStatus(isReg: Boolean, tv: TextView) {
        tv.isEnabled = isReg
        ColorUtil.setClickStatus(tv, isReg)
    }


    override fun initData() {

    }

    /**
     * 验证短信验证码
     */
    private fun getRegisterCodeCheck(code: String) {
        // Spaces are stripped from the phone text before the check. On failure, the error message
        // goes into the code field's hint and the screen stays on the code step.
        mViewModel.checkRegisterCode(
            mViewBind.etPhone.text.toString().replace(" ", ""),code,"TPL_ZHAOHUIMIMA",{ it ->
                initPwdView()
            },{ it ->
                mViewBind.codeInputLayout.setHint(it.errorMsg,true)
            })
    }

    /**
     * 发送验证码
     */
    private fun sendCode(isAgain: Boolean) {
        // A resend restarts the button through the util before the request. A first send instead
        // validates the phone field and returns early without any request if it fails.
        if (isAgain) {
            sendVerificationCodeUtil.sendCode(mViewBind.yzmBtn)
        } else {
            if (!VerCodeUtil.checkPhoneEditTextHint(mViewBind.etPhone, mViewBind.phoneInputLayout)) {
                return
            }
        }
        val phone = PhoneNumberUtil.getPhoneNumber(mViewBind.etPhone)

        // The first send moves to the code step only inside the success callback. A failed send
        // shows a toast and leaves the phone form visible.
        mViewModel.smsCodeSend(phone,"TPL_ZHAOHUIMIMA",{ it ->
                if (!isAgain) {
                    mViewBind.phoneLinearLayout.visibility = View.GONE
                    initCodeView()
                }
        },{ it ->
            MToastUtils.shortShow(this@ForgetPwdActivity,it.errorMsg)
        })
    }

    /**
     * 重新设置密码
     */
    private fun resetPwd( ) {
        // First re-checks the password rule and shows `ivRegister2` on failure. Then it compares
        // the two fields and shows a toast on mismatch. A request is made only when both checks
        // pass.
        if (!VerCodeUtil.checkPassWordEditTextHint(
                mViewBind.etPwd, mViewBind.textviewRegister2, getString(
                    R.string.password_error
                )
            )
        ) {
            mViewBind.ivRegister2.visibility = View.VISIBLE
            return
        } else {
            mViewBind.ivRegister2.visibility = View.GONE
        }
        if (!VerCodeUtil.checkPwdEditSameable(mViewBind.etPwd,mViewBind.pwdConfirmEdt)) {
            MToastUtils.shortShow(this@ForgetPwdActivity, "密码两次输入不一致")
            return
        } else {
            // Restores the hint text and grey colour in `textviewRegister2` after validation
            // succeeds.
            mViewBind.textviewRegister2.setText(R.string.password_error)
            mViewBind.textviewRegister2.setTextColor(ContextCompat.getColor(this@ForgetPwdActivity, R.color.color_999))
        }

        val phone = PhoneNumberUtil.getPhoneNumber(mViewBind.etPhone)
        val password = PhoneNumberUtil.getPhoneNumber(mViewBind.etPwd)
        // On success the activity finishes, and first opens `PurchaseSuccessActivity` with the
        // result if it is non-null. On failure the server message is shown as a toast and the form
        // stays open.
        mViewModel.resetPwd(phone,password,{ it ->
            if(it != null){
                PurchaseSuccessActivity.launch(it)
            }
            finish()
        },{ it ->
            MToastUtils.shortShow(this@ForgetPwdActivity,it.errorMsg)
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops any running countdown when the screen goes away.
        sendVerificationCodeUtil.stopCountDown()
    }

    override fun layoutId() = R.layout.activity_forget_pwd

    override fun getTitleView(): TitleView {
        return mViewBind.titleView
    }
}
