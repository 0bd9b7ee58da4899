/*
 * A centred popup that fills its title, tips, content, input hint and button labels from
 * InputWindowParams and reports clicks back through that object's optional lambdas. The get-code
 * click passes its own TextView, so the caller can drive a countdown on it through changeText.
 * Confirm passes the EditText, and cancel runs its lambda and then closes. The keyboard is raised
 * shortly after showing and lowered on dismissal. binding exists only after onCreate, so
 * changeText must not be called before then.
 */
package com.lanlelio.standardmall.popu

import android.annotation.SuppressLint
import android.app.Activity
import androidx.core.content.ContextCompat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.databinding.PopuLookPasswordBinding
import com.lanlelio.standardmall.util.EditUtil
import com.lanlelio.standardmall.widget.extension.click

@SuppressLint("ViewConstructor")
class LookCardPasswordPopuWindow(activity: Activity, val params: InputWindowParams) :
    CenterPopupView(activity) {
    // 绑定
    private lateinit var binding: PopuLookPasswordBinding

    override fun onCreate() {
        super.onCreate()
        //绑定
        binding = PopuLookPasswordBinding.bind(rootView.findViewById(R.id.parent_view))
        // Any missing lambda in params is skipped by the safe calls below, so that button does
        // nothing beyond its own built-in behaviour.
        binding.includedTitle.tvPopuTitle.text = params.title
        binding.tvTips.text = params.tips
        binding.tvContent.text = params.contentText
        binding.etInput.hint = params.hintText
        binding.tvCancel.text = params.cancelText
        binding.tvConfirm.text = params.confirmText
        binding.tvGetCode.click {
            params.getCodeClick?.invoke(binding.tvGetCode)
        }
        binding.tvCancel.click {
            params.cancelClick?.invoke()
            dismiss()
        }
        // Confirm does not dismiss, so the caller chooses when to close, for example after
        // checking the input.
        binding.tvConfirm.click {
            params.confirmClick?.invoke(binding.etInput)
        }

    }

    override fun getImplLayoutId(): Int = R.layout.popu_look_password

    fun showPopuWindow(): LookCardPasswordPopuWindow {
        // Returning the instance lets the caller keep a reference for later changeText calls.
        getPopuBuilder(activity).asCustom(this).show()
        return this
    }

    /**
     * 动态改变获取验证码的文字
     */
    fun changeText(content: String, isEnable: Boolean, colorRes: Int) {
        binding.tvGetCode.text = content
        binding.tvGetCode.isEnabled = isEnable
        // colorRes must be a colour resource id, because it is resolved through ContextCompat
        // against the activity.
        binding.tvGetCode.setTextColor(ContextCompat.getColor(activity, colorRes))
    }

    /**
     * 构建者
     */
    private fun getPopuBuilder(activity: Activity): XPopup.Builder {
        val builder =
            XPopup.Builder(activity).autoDismiss(false).hasShadowBg(true)
        return builder
    }

    override fun onDismiss() {
        // The keyboard is hidden before the base dismissal runs, while etInput is still available.
        EditUtil.hideKeyboard(binding.etInput)
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
        // The keyboard request is posted 50 ms after onShow rather than made inside it.
        binding.etInput.postDelayed({
            EditUtil.showKeyboard(binding.etInput)
        }, 50)
    }
}
