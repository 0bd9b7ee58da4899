/*
 * Balance payment option: check gates the flow on wallet state and balance, and pay hands off to a
 * BlancePayCallback chosen by PayInfo.balanceVerifyType.
 */
package com.lanlelio.standardmall.pay

import androidx.fragment.app.FragmentActivity

import com.lanlelio.standardmall.ui.mine.activity.RechargeActivity
import com.lanlelio.standardmall.util.dialog.DialogUtil

class BlancePay (override val name: String, override val image: Int, override val desc: String, override val enable: Int,override val isBalanceEnough: Boolean) : IPay() {

    override val channel: String
        get() = "balance"

    var price = 0f

    var isWallet = 0 //0 未开通 1开通

    var callback :BlancePayCallback? = null

    /**
     * Returns true only when the wallet is open but the balance is short and the recharge screen
     * was launched; any nonzero isWallet counts as open.
     */
    fun check(fragmentActivity: FragmentActivity, callback: () -> Unit, dissmisCallback: () -> Unit): Boolean {
        if (isWallet == 0) {
            DialogUtil.checkBlanceState(fragmentActivity) {
                dissmisCallback()
            }
            return false
        } else {
            if (isBalanceEnough) {
                callback()
                return false
            } else {
                RechargeActivity.launch()
                return true
            }
        }

    }

    override fun pay(payInfo: PayInfo) {
        // 1, 2 and 3 select no code, a verification code or a password; other values, including
        // the default -1, do nothing, as does a null callback.
        when (payInfo.balanceVerifyType) {
            1 -> callback?.withoutCode()
            2 -> callback?.verificationCode()
            3 -> callback?.passwordCode()
        }
    }

    interface BlancePayCallback{
        fun passwordCode()
        fun verificationCode()
        fun withoutCode()
    }
}
