/*
 * Screen for binding a new phone number: the user types a number and a six-character code,
 * requests an SMS code, then submits both to MineViewModel.updateMobile. Text watchers on both
 * fields keep the submit button enabled only when both lengths match. Code sending goes through
 * LoginRegisterViewModel, and only a successful send starts a 60-second countdown on the get-code
 * button. The updateMobileResult observer either shows a blocking popup or finishes the flow.
 */
package com.lanlelio.standardmall.ui.mine.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.base.BaseFullScreenActivity
import com.lanlelio.standardmall.databinding.ActivityChangePhoneStep2Binding
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.ui.login.LoginRegisterViewModel
import com.lanlelio.standardmall.ui.mine.viewmodel.MineViewModel
import com.lanlelio.standardmall.util.ActivityUtils
import com.lanlelio.standardmall.util.RxView
import com.lanlelio.standardmall.util.ToastUtil
import com.lanlelio.standardmall.util.VerCodeUtil
import com.lanlelio.standardmall.widget.extension.loadError
import com.lanlelio.standardmall.widget.extension.loadSuccess

/**
 * Implementing RxView.Action1 lets RxView.setOnClickListeners send clicks on the registered views
 * to onClick.
 */
class ChangePhoneActivity:BaseFullScreenActivity<MineViewModel, ActivityChangePhoneStep2Binding>(),RxView.Action1<View> {

    /**
     * Kept in a field so onFinish and onDestroy can cancel and clear it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Seconds left, shown on the get-code button; onFinish resets it to 60 for the next send.
     */
    private var countDown = 60

    /**
     * Used only to send the SMS code; the number update itself goes through mViewModel.
     */
    private val loginRegisterViewModel: LoginRegisterViewModel by viewModels()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        RxView.setOnClickListeners(this, mViewBind.tvGetCode, mViewBind.ivClose, mViewBind.tvSubmit)
    }

    override fun initListener() {
        super.initListener()
        mViewBind.etPhone.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The length checks below use the text as typed, spaces included, so 13 is
                // compared against the formatted string; spaces are stripped only when the number
                // is sent.
                if (s.isNotEmpty()) {
                    VerCodeUtil.setFormatPhone(mViewBind.etPhone, s, start, before)
                }
                // The same rule appears in the code watcher, so editing either field re-checks
                // both lengths.
                if(s.length==13 && mViewBind.etCode.text.toString().length==6) {
                    mViewBind.tvSubmit.alpha = 1f
                    mViewBind.tvSubmit.isEnabled=true
                }else {
                    mViewBind.tvSubmit.alpha = 0.4f
                    mViewBind.tvSubmit.isEnabled=false
                }
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
        mViewBind.etCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The clear icon is shown only when there is code text to clear.
                if(s.isEmpty()){
                    mViewBind.ivClose.gone()
                }else{
                    mViewBind.ivClose.visible()
                }
                if(s.length==6&&mViewBind.etPhone.text.toString().length==13) {
                    mViewBind.tvSubmit.alpha = 1f
                    mViewBind.tvSubmit.isEnabled=true
                }else {
                    mViewBind.tvSubmit.alpha = 0.4f
                    mViewBind.tvSubmit.isEnabled=false
                }
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })
    }

    override fun getTitleView(): View {
        return mViewBind.titleView
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.updateMobileResult.observe(this) {
            it.loadSuccess {v->
                if(v!=null&&v.type==1){
                    val params =
                        PopuWindowParams().apply {
                            this.title = "您申请绑定的手机号已被其他账号绑定，为了您的账号安全，暂时不能绑定该手机号。"
                            noCancel=true
                            confirmText="确定"
                            confirmClick={

                            }
                        }
                    ConfirmPopuWindow(this, params).showPopuWindow()
                }else{
                    ToastUtils.showShort("修改成功")
                    ActivityUtils.finishChangePhoneActivity()
                }
            }
            it.loadError {
                ToastUtils.showShort(it.errorMsg)
            }
        }
    }

    override fun onClick(v: View) {
        when (v) {
            mViewBind.tvGetCode -> {
                // Checks the formatted text (13 characters, starting with 1) before any request is
                // sent.
                if (!mViewBind.etPhone.text.toString().startsWith("1") || mViewBind.etPhone.text.toString().length!=13) {
                    ToastUtil.showShort(this, "请输入正确的手机号")
                    return
                }

                // Spaces are removed so the server gets digits only.
                sendCode(mViewBind.etPhone.text.toString().replace(" ",""))

            }
            mViewBind.ivClose -> {
                mViewBind.etCode.setText("")
            }
            mViewBind.tvSubmit -> {
                // Length is not rechecked here because the watchers enable tvSubmit only at 13
                // phone and 6 code characters.
                if (!mViewBind.etPhone.text.toString().startsWith("1")) {
                    ToastUtil.showShort(this, "请输入正确的手机号")
                    return
                }
                mViewModel.updateMobile(mViewBind.etCode.text.toString(),mViewBind.etPhone.text.toString().replace(" ",""))
            }
        }
    }

    /**
     * 重新获取验证码
     */
    private fun sendCode(mobile:String) {
        // The countdown starts only in the success callback; on failure the failure callback is
        // empty, so the button stays usable.
        loginRegisterViewModel.smsCodeSend(mobile, "TPL_SETMOBILE", {
            countDown()
        }, {
        })
    }

    private fun countDown() {
        // Ticks every 1000 ms for 60000 ms; the button stays disabled from the first tick until
        // onFinish.
        countDownTimer = object : CountDownTimer(60 * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mViewBind.tvGetCode.isEnabled = false
                // Decrementing before display makes the first tick show "59s", the next "58s", and
                // so on.
                countDown--
                mViewBind.tvGetCode.text = "${countDown}s"
                mViewBind.tvGetCode.setTextColor(
                    ContextCompat.getColor(
                        this@ChangePhoneActivity,
                        R.color.color_999999
                    )
                )
            }

            override fun onFinish() {
                mViewBind.tvGetCode.setTextColor(
                    ContextCompat.getColor(
                        this@ChangePhoneActivity,
                        R.color.color_4483F5
                    )
                )
                mViewBind.tvGetCode.isEnabled = true
                countDown = 60
                mViewBind.tvGetCode.text = "重新获取"
                // Clearing the field lets a later countDown call create a new timer.
                countDownTimer?.let {
                    it.cancel()
                    countDownTimer = null
                }

            }
        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        // Cancelling here stops pending ticks from updating views after the activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    companion object {
        fun launch() {
            // Opens this screen by its ARouter path, so callers pass no Context or Intent.
            ARouter.getInstance().build("/mine/ChangePhoneActivity").navigation();
        }
    }
}
