/*
 * Centered popup that collects a payment password and submits it. pay() builds the XPopup and
 * shows this view; onCreate then binds the layout and wires up input, confirm and cancel. Confirm
 * stays disabled until the code view reports a complete entry. It then sends the MD5 of the
 * password, with an empty code, to payModel.verifyCode and passes the result to listener.onSuccess
 * before dismissing.
 */
package com.lanlelio.standardmall.pay

import android.app.Activity
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.zenderex.arch.net.utils.MD5Utils
import com.zenderex.ui.view.verifycode.VerificationCodeView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopuPasswordPayBinding
import com.lanlelio.standardmall.util.EditUtil
import com.lanlelio.standardmall.widget.extension.click

class PasswordPayPopuWindow(context: FragmentActivity, val payWayInfo: PayWayInfo,
                            var listener: PayListener, val payModel:IpayModel) : CenterPopupView(context), IPayPopuWindow {
    /**
     * Forwarded to verifyCode as its isBlance flag, so it must be set before the user confirms.
     */
    var isBlancePay = false
    override fun pay() {
        showPopuWindow()
    }

    override fun onCreate() {
        super .onCreate()
        setFitsSystemWindows(true)
        binding = PopuPasswordPayBinding.bind(rootView.findViewById<View>(R.id.parent))

        binding.vcvPassword.setVerificationCodeViewListener(object :VerificationCodeView.OnVerificationCodeViewListener{
            override fun onComplete(code: String) {
                binding.tvConfirm.alpha =1f
                binding.tvConfirm.isEnabled = true
                mPassword = code
            }

            override fun onInput() {
                // Any edit disables confirm again, so the stored mPassword is only submitted after
                // a fresh complete entry.
                binding.tvConfirm.alpha =0.4f
                binding.tvConfirm.isEnabled = false
            }

        })
        binding.tvConfirm.click {
            payModel.verifyCode(payWayInfo.payType,"",MD5Utils.MD5(mPassword),payWayInfo.orderNo,isBlancePay){
                listener.onSuccess(it)
                dismiss()
            }
        }
        binding.tvCancel.click {
            listener.onClose()
            dismiss()
        }
    }



    fun showPopuWindow() {
        val popuBuilder = getPopuBuilder(getActivity())
        popuBuilder.asCustom(this).show()
    }

    private fun getPopuBuilder(activity: Activity): XPopup.Builder {
        // Outside touches and auto dismissal are off, so only cancel or a verify result closes the
        // popup.
        return XPopup.Builder(activity)
                .autoDismiss(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .autoOpenSoftInput(false)
                .autoFocusEditText(true)
                .moveUpToKeyboard(true)
                .hasShadowBg(true)
    }

    lateinit var binding :PopuPasswordPayBinding
    private var mPassword = ""

    override fun getImplLayoutId(): Int {
        return R.layout.popu_password_pay
    }

    override fun onDismiss() {
        // Hides the soft keyboard opened for the code view before the base dismissal runs.
        EditUtil.hideKeyboard(binding.vcvPassword)
        super.onDismiss()
    }
}
