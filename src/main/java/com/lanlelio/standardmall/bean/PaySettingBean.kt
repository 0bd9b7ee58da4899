/*
 * Value holder whose two error fields default to null, so constructors may omit them.
 */
package com.lanlelio.standardmall.bean

data class PaySettingBean(
    val errorCode: Int? = null,
    val errorTips: String? = null,
    val nonSecretPaymentStatus: Int,
    val paymentPasswordFlag: Int,
    val verCodePaymentStatus: Int
)
