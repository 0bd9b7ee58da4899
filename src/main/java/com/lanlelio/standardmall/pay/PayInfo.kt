/*
 * Payment data for one order; only the two constructor fields take part in the data class
 * equality, copy and toString.
 */
package com.lanlelio.standardmall.pay

data class PayInfo(
    val alipayRequest: String?,     //支付宝支付信息
    val wechatRequest: WechatPayInfo?//微信支付信息
) {
    val orderNo: String = ""
    val aliPayUrl: String = ""    //支付宝支付 url
    val appId: String = ""
    val miniProgramUrl: String = ""    //小程序支付 url
    val balanceVerifyType: Int = -1
}
