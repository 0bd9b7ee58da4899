/*
 * Confirms a payment with a code and password, choosing the balance-pay or SMS-pay endpoint by a
 * flag.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.model.request.BaseRequestModel

suspend fun verifyCodeRequest(
    orderNo: String,
    code: String,
    password: String,
    type: Int,
    isBlancePay: Boolean
) = if (isBlancePay) {
    cartApiService.balancePay(
        BaseRequestModel(
            hashMapOf(
                "orderNo" to orderNo,
                "code" to code,
                "password" to password,
                "type" to type
            )
        )
    )
} else {
    cartApiService.smsPay(
        BaseRequestModel(
            hashMapOf(
                "orderNo" to orderNo,
                "code" to code,
                "password" to password,
                "type" to type
            )
        )
    )
}
