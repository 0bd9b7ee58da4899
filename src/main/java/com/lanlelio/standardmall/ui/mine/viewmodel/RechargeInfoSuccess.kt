/*
 * Success handler that forwards the received Recharge object unchanged to the callback given at
 * construction.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.ui.mine.entity.Recharge

class RechargeInfoSuccess(private val success: (Recharge) -> Unit) : (Recharge) -> Unit {
    override fun invoke(recharge: Recharge) {
        success(recharge)
    }
}
