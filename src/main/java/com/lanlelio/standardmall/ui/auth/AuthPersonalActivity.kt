/*
 * Runs a three-step personal verification screen: phone binding with an SMS code, a real-name
 * check with name and ID number, then bank card binding with its own SMS code. The step field is
 * set from the route extra or by success callbacks, and it drives updateStep, which shows one
 * step's panel and colors the progress bar to match. onClick checks the current step's inputs
 * locally and toasts on the first failure; otherwise it calls the view model. A success callback
 * moves to the next step and redraws, and the last step finishes the activity. Both code buttons
 * share one SendVerificationCodeUtil, which is started only after the view model reports the SMS
 * as sent.
 */
package com.lanlelio.standardmall.ui.auth

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.zenderex.utilscode.MToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityAuthPersonalBinding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.SendVerificationCodeUtil
import com.lanlelio.standardmall.util.SpannableUtils.buildSpannableString

/**
 * 个人认证
 */
@Route(path = "/auth/activity/personalAuth")
class AuthPersonalActivity : BaseFullScreenActivity<LoginRegisterViewModel, ActivityAuthPersonalBinding>(),
    RxView.Action1<View> {

    @JvmField
    var step = 1

    /**
     * Created in onCreate and used by the success callbacks of both code requests, so it must
     * exist before any click arrives.
     */
    private lateinit var sendVerificationCodeUtil: SendVerificationCodeUtil

    private val colorStrEnable = "#FFED5130"
    /**
     * Same RGB as the enabled color, with alpha 0x66 (102/255, about 40% opacity) for steps not
     * yet reached.
     */
    private val colorStrDisable = "#66ED5130"
    /**
     * The string form is kept because traverseLayout's span builder takes a color string, while
     * these int forms serve text and background colors.
     */
    private val colorEnable = Color.parseColor(colorStrEnable)
    private val colorDisable = Color.parseColor(colorStrDisable)
    /**
     * 是否二次获取验证码
     */
    private var isAgainGetCode: Boolean = false
    private var isAgainGetCardCode: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One helper instance serves both the phone-code button and the card-code button.
        sendVerificationCodeUtil = SendVerificationCodeUtil(180, "获取验证码")
        // Both states get the same color, so the button text color does not change between states.
        sendVerificationCodeUtil.setTextColor(
            Color.parseColor("#0055FF"),
            Color.parseColor("#0055FF")
        )
    }

    override fun initData() {

    }

    override fun initListener() {
        // Routes taps on the three buttons to this activity's onClick through the RxView.Action1
        // interface.
        RxView.setOnClickListeners(
            this,
            mViewBind.tvNext,
            mViewBind.tvGetCode,
            mViewBind.tvGetCardCode
        )
        mViewBind.etCardPhone.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    // Warns only when focus leaves a non-empty field that is not 11 characters
                    // long. An empty field stays silent here and is caught by the Next button's
                    // check instead.
                    if (mViewBind.etCardPhone.text.toString().isNotEmpty() && mViewBind.etCardPhone.text.toString().length != 11) {
                        ToastUtils.showShort("请输入正确的银行预留手机号")
                    }
                }
            }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // Marks the asterisks in the progress area first. updateStep then sets the colors and
        // visibility for the injected step.
        traverseLayout(mViewBind.llProgress)
        updateStep()
    }

    private fun updateStep() {
        when (step) {
            1 -> {
                mViewBind.llStep1.visible()
                mViewBind.llStep2.gone()
                mViewBind.llStep3.gone()
                mViewBind.tvStep1.isEnabled = true
                mViewBind.tvStep2.isEnabled = false
                mViewBind.tvStep3.isEnabled = false
                mViewBind.tvStep1Hint.setTextColor(colorEnable)
                mViewBind.tvStep2Hint.setTextColor(colorDisable)
                mViewBind.tvStep3Hint.setTextColor(colorDisable)
                mViewBind.vStepLine1.setBackgroundColor(colorDisable)
                mViewBind.vStepLine2.setBackgroundColor(colorDisable)
            }
            2 -> {
                mViewBind.llStep1.gone()
                mViewBind.llStep2.visible()
                mViewBind.llStep3.gone()
                mViewBind.tvStep1.isEnabled = true
                mViewBind.tvStep2.isEnabled = true
                mViewBind.tvStep3.isEnabled = false
                mViewBind.tvStep1Hint.setTextColor(colorEnable)
                mViewBind.tvStep2Hint.setTextColor(colorEnable)
                mViewBind.tvStep3Hint.setTextColor(colorDisable)
                mViewBind.vStepLine1.setBackgroundColor(colorEnable)
                mViewBind.vStepLine2.setBackgroundColor(colorDisable)
            }
            3 -> {
                mViewBind.llStep1.gone()
                mViewBind.llStep2.gone()
                mViewBind.llStep3.visible()
                mViewBind.tvStep1.isEnabled = true
                mViewBind.tvStep2.isEnabled = true
                mViewBind.tvStep3.isEnabled = true
                mViewBind.tvStep1Hint.setTextColor(colorEnable)
                mViewBind.tvStep2Hint.setTextColor(colorEnable)
                mViewBind.tvStep3Hint.setTextColor(colorEnable)
                mViewBind.vStepLine1.setBackgroundColor(colorEnable)
                mViewBind.vStepLine2.setBackgroundColor(colorEnable)
            }

        }
    }

    // 以 * 开头的文字，把 * 标成高亮色
    private fun traverseLayout(root: ViewGroup) {
        // Depth-first: nested ViewGroups are searched recursively. Any TextView subclass, such as
        // an EditText or Button, is checked as well.
        for (i in 0 until root.childCount) {
            val child = root.getChildAt(i)
            if (child is ViewGroup) {
                traverseLayout(child)
            } else if (child is TextView) {
                // For example, "*姓名" becomes a "*" in the enabled color followed by "姓名"
                // unchanged. The text is captured first because the builder replaces the view's
                // content.
                if (child.text.startsWith("*")) {
                    val text = child.text
                    child.buildSpannableString {
                        addText("*") { setForegroundColor(colorStrEnable) }
                        addText(text.subSequence(1, text.length).toString())
                    }
                }
            }
        }
    }

    private fun setHint(editText: EditText, strHint: String, dpSize: Int) {
    }

    /**
     * Hands the title bar view to the base full-screen activity.
     */
    override fun getTitleView(): View = mViewBind.titleView

    override fun onClick(v: View) {
        // The clicked view is matched against the bound views, and only the three registered
        // buttons have branches.
        when (v) {
            mViewBind.tvNext -> {
                when (step) {
                    1 -> {
                        // The phone number must be exactly 11 characters. An empty field also
                        // fails this check, and then its hint text is shown as the toast.
                        if (mViewBind.etPhone.text.toString().length != 11) {
                            if (TextUtils.isEmpty(mViewBind.etPhone.text)) {
                                ToastUtils.showShort(mViewBind.etPhone.hint)
                            } else {
                                ToastUtils.showShort("请输入正确的手机号")
                            }
                            return
                        }
                        // The SMS code is only checked for being non-empty; its content is left to
                        // the server.
                        if (TextUtils.isEmpty(mViewBind.etCode.text)) {
                            ToastUtils.showShort(mViewBind.etCode.hint)
                            return
                        }
                        // 手机号绑定
                        mViewModel.userBindMobile(
                            mViewBind.etPhone.text.toString(),
                            mViewBind.etCode.text.toString(),
                            1, {
                                // 认证成功，调转
                                step = 2
                                // On success the screen moves to step 2 and redraws. On failure
                                // the server's errorMsg is shown and the step stays at 1.
                                updateStep()
                            }, {
                                MToastUtils.shortShow(this, it.errorMsg)
                            })


                    }
                    2 -> {
                        if (mViewBind.etName.text.toString().isEmpty()) {
                            if (TextUtils.isEmpty(mViewBind.etName.text)) {
                                ToastUtils.showShort(mViewBind.etName.hint)
                            } else {
                                ToastUtils.showShort("请填写姓名")
                            }
                            return
                        }
                        // The ID number must be exactly 18 characters, so 17 or 19 characters get
                        // "请输入正确的身份证号码".
                        if (mViewBind.etIdNo.text.toString().length != 18) {
                            if (TextUtils.isEmpty(mViewBind.etIdNo.text)) {
                                ToastUtils.showShort(mViewBind.etIdNo.hint)
                            } else {
                                ToastUtils.showShort("请输入正确的身份证号码")
                            }
                            return
                        }
                        // 实名认证
                        mViewModel.realNameAuthentication(
                            mViewBind.etName.text.toString(),
                            mViewBind.etIdNo.text.toString(), {
                                // 认证成功，调转
                                step = 3
                                // On success step 3, bank card binding, is shown. On failure the
                                // screen stays on step 2.
                                updateStep()
                            }, {
                                MToastUtils.shortShow(this, it.errorMsg)
                            })

                    }
                    3 -> {
                        // There is only a lower bound: a card number of 16 or 19 characters
                        // passes, while 14 characters fails.
                        if (mViewBind.etCardNo.text.toString().length < 15) {
                            if (TextUtils.isEmpty(mViewBind.etCardNo.text)) {
                                ToastUtils.showShort(mViewBind.etCardNo.hint)
                            } else {
                                ToastUtils.showShort("请输入正确卡号")
                            }
                            return
                        }
                        // The bank's reserved phone number must be exactly 11 characters, the same
                        // rule as the focus-loss warning.
                        if (mViewBind.etCardPhone.text.toString().length != 11) {
                            if (TextUtils.isEmpty(mViewBind.etCardPhone.text)) {
                                ToastUtils.showShort(mViewBind.etCardPhone.hint)
                            } else {
                                ToastUtils.showShort("请输入正确的电话号码")
                            }
                            return
                        }
                        if (TextUtils.isEmpty(mViewBind.etCardCode.text)) {
                            ToastUtils.showShort(mViewBind.etCardCode.hint)
                            return
                        }
                        mViewModel.confirmBindBankNo(
                            mViewBind.etCardNo.text.toString(),
                            mViewBind.etCardPhone.text.toString(),
                            mViewBind.etCardCode.text.toString(), {
                                // 绑定银行卡成功
                                ToastUtils.showShort("开户成功")
                                // Closes the screen once the card is bound. A failure only shows a
                                // toast and keeps step 3 open.
                                finish()
                            }, {
                                ToastUtils.showShort(it.errorMsg)
                            })

                    }
                }

            }
            mViewBind.tvGetCode -> {
                // Applies the same phone rule as step 1 before requesting a code, so an invalid
                // number never reaches the server.
                if (mViewBind.etPhone.text.toString().length != 11) {
                    if (TextUtils.isEmpty(mViewBind.etPhone.text)) {
                        ToastUtils.showShort(mViewBind.etPhone.hint)
                    } else {
                        ToastUtils.showShort("请输入正确的手机号")
                    }
                    return
                }
                sendCode(
                    isAgainGetCode,
                    mViewBind.tvGetCode,
                    mViewBind.etPhone,
                    "TPL_PERSONAL_AUTH"
                )
                // This is set right after the request is issued, not in its success callback.
                isAgainGetCode = true
            }

            mViewBind.tvGetCardCode -> {
                if (mViewBind.etCardPhone.text.toString().length != 11) {
                    if (TextUtils.isEmpty(mViewBind.etCardPhone.text)) {
                        ToastUtils.showShort(mViewBind.etCardPhone.hint)
                    } else {
                        ToastUtils.showShort("请输入正确的电话号码")
                    }
                    return
                }
                // The card number is sent as typed, and this branch does not check it.
                mViewModel.bindBankNoSendSms(
                    mViewBind.etCardPhone.text.toString(),
                    mViewBind.etCardNo.text.toString(),
                    {
                        // The helper is started on the card-code button only when the server
                        // accepts the SMS request.
                        sendVerificationCodeUtil.sendCode(mViewBind.tvGetCardCode)
                    }, {
                        MToastUtils.shortShow(this, it.errorMsg)
                    })
                isAgainGetCardCode = true
            }
        }
    }


    /**
     * Requests an SMS of the given type template for the phone in etPhone. tvSend is handed to the
     * shared helper only on success, and failures show the server's errorMsg.
     */
    private fun sendCode(
        isAign: Boolean, tvSend: TextView, etPhone: EditText,
        type: String
    ) {
        // 短信验证码
        mViewModel.smsCodeSend(
            etPhone.text.toString(),
            type, {
                sendVerificationCodeUtil.sendCode(tvSend)
            }, {
                MToastUtils.shortShow(this, it.errorMsg)
            })
    }


    companion object {
        fun launch(step: Int = 1) {
            ARouter.getInstance()
                .build("/auth/activity/personalAuth")
                .withInt("step", step)
                .navigation()
        }
    }

    override fun getNavigationBarColor(): Int {
        // Returns a color resource id, not a resolved ARGB value.
        return R.color.white
    }
}
