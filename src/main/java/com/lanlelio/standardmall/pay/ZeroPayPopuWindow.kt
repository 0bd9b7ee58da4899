/*
 * Shows a centered popup that confirms a zero-amount order with an SMS code instead of a payment.
 * On creation it requests a code for the order and starts a 60-second resend countdown if the
 * request succeeds. A complete code goes to payModel.verifyCode, and the result goes to
 * listener.onSuccess before the popup closes. Cancelling, or confirming abandonment after back is
 * pressed, calls listener.onClose instead.
 */
package com.lanlelio.standardmall.pay

import android.content.Context
import android.os.CountDownTimer
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.zenderex.ui.view.verifycode.VerificationCodeView
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopuZeroPayBinding
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.util.SpUtil
import com.lanlelio.standardmall.widget.extension.click

/**
 * 金额为0时，提供发短信验证支付
 */
class ZeroPayPopuWindow(context: FragmentActivity, val payWayInfo: PayWayInfo, var listener: PayListener, val payModel: IpayModel) :
    CenterPopupView(context), IPayPopuWindow {

    /**
     * Assigned in onCreate, so it must not be read before the popup is created.
     */
    lateinit var binding : PopuZeroPayBinding



    // 是否是余额支付
    var isBlancePay = false

    /**
     * Null until the first code request succeeds; each successful request replaces it with a new
     * timer.
     */
    private var countDownTimer: CountDownTimer? = null
    override fun onCreate() {
        super.onCreate()
        fitsSystemWindows = true
        binding = PopuZeroPayBinding.bind(rootView.findViewById(R.id.parent)).apply {
            tvMoblie.text = "发送号码：${SpUtil.getMobile(App.instance)}"
        }
        // The template key depends on isBlancePay; the countdown starts only when the callback
        // reports true.
        payModel.getZeroPayCode(payWayInfo.orderNo,if(isBlancePay) "TPL_BALANCE_PAY" else "PARAM_TPL_PAY"){
            if(it){
                startCountDown()
            }
        }
        binding.tvPopuCancel.click {
            listener.onClose()
            dismiss()
        }

        // Requests a new code only while the button is enabled, which the countdown blocks until
        // it finishes.
        binding.tvSendCode.click {
            payModel.getZeroPayCode(payWayInfo.orderNo,if(isBlancePay) "TPL_BALANCE_PAY" else "PARAM_TPL_PAY"){
                if(it){
                    startCountDown()
                }
            }
        }
        binding.vcvCode.setVerificationCodeViewListener( object : VerificationCodeView.OnVerificationCodeViewListener{
            override fun onComplete(code: String) {
                // The listener closes the popup whatever result the callback passes on, and
                // listener.onSuccess receives that value unchanged.
                payModel.verifyCode(payWayInfo.payType,code,"",payWayInfo.orderNo,isBlancePay){
                    listener.onSuccess(it)
                    dismiss()
                }
            }

            override fun onInput() {
            }
        })

    }



    internal fun startCountDown() {
        countDownTimer = object : CountDownTimer((60 * 1000).toLong(), 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division of the remaining milliseconds gives whole seconds, so 42500 ms
                // shows "42S".
                binding.tvSendCode.text = (millisUntilFinished / 1000).toString() + "S"
                binding.tvSendCode.isEnabled = false
                binding.tvSendCode.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            override fun onFinish() {
                binding.tvSendCode.text = "重新发送"
                binding.tvSendCode.isEnabled = true
                binding.tvSendCode.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }.start()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.popu_zero_pay
    }

    /**
     * Paying here only shows the popup; the actual work starts in onCreate.
     */
    override fun pay() {
        showPopuWindow()
    }


    fun showPopuWindow() {
        getPopuBuilder(activity)
            .asCustom(this@ZeroPayPopuWindow)
            .show()

    }


    fun showCloce(){
        val params = PopuWindowParams()
        params.title = "是否放弃本次付款" //弹窗标题
        params.cancelText = "放弃" //取消按钮文字
        params.confirmText = "继续付款" //确定按钮文字
        params.confirmClick = {
        } //确定按钮点击事件
        // Only the "放弃" button closes the popup; "继续付款" does nothing and leaves it open.
        params.cancelClick = {
            listener.onClose()  //取消按钮点击事件
            dismiss()
        }
        ConfirmPopuWindow(context, params).showPopuWindow()
    }

    /**
     * Returning true consumes the back press, so the popup stays open until the user chooses in
     * the dialog.
     */
    override fun onBackPressed(): Boolean {
        showCloce()
        return true
    }
    override fun onDismiss() {
        hideInput(binding.etHide)
        // Cancelling stops later ticks from writing to views of a popup that is already gone.
        countDownTimer?.cancel()
        super.onDismiss()
    }

    /**
     * Disables outside-touch dismissal and drag, so the popup closes only through the code paths
     * in this class.
     */
    private fun getPopuBuilder(activity: android.app.Activity): XPopup.Builder {
        return XPopup.Builder(activity)
            .autoDismiss(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .autoOpenSoftInput(false)  //设置自动显示键盘
            .autoFocusEditText(true)
            .moveUpToKeyboard(true)    //是否移动到软键盘上面
            .hasShadowBg(true)
    }

    /**
     * Does nothing if the input method service cannot be obtained.
     */
    private fun hideInput(editText: EditText) {
        context.getSystemService(Context.INPUT_METHOD_SERVICE)
            .let { it as InputMethodManager? }
            ?.let {
                it.hideSoftInputFromWindow(editText.windowToken, 0)
            }
    }

}
