/*
 * Callback-based payment backend: it fetches pay data for an order and channel, queries payment
 * state, verifies a code or password, and requests a zero-amount pay code. Only getPayInfo reports
 * failures through a separate error callback.
 */
package com.lanlelio.standardmall.pay

import com.lanlelio.standardmall.bean.OperatingResult

import me.hgj.jetpackmvvm.network.AppException

interface IpayModel {

    fun getPayInfo(
        orderNo: String,
        channel: String,
        callback: (payInfo: PayInfo) -> Unit,
        error: (e: AppException) -> Unit
    )

    fun queryPayState(
        orderNo: String,
        channel: String,
        callback: (operatingResult: OperatingResult) -> Unit
    )

    fun verifyCode(
        type: Int,
        code: String,
        passWord: String,
        orderNo: String,
        isBlance: Boolean,
        callback: (operatingResult: OperatingResult) -> Unit
    )

    fun getZeroPayCode(
        orderNo: String,
        tpye: String,
        callback: (isSuccess: Boolean) -> Unit
    )
}
