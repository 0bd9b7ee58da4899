package com.ixbenex.auxiliaryjar.verification_code

import android.content.Context
import android.util.AttributeSet

/**
 * The ui module's code boxes with this module's callback: I_inputOver hears the code once every
 * box is filled.
 */
class VerificationCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.zenderex.ui.view.verifycode.VerificationCodeView(context, attrs, defStyleAttr) {

    interface I_inputOver {
        fun inputCodeOver(code: String)
    }

    fun setInputOver(inputOver: I_inputOver?) {
        setVerificationCodeViewListener(if (inputOver == null) null else object : OnVerificationCodeViewListener {
            override fun onComplete(code: String) = inputOver.inputCodeOver(code)
            override fun onInput() {}
        })
    }
}
