/*
 * Two non-null card number strings plus three amount strings that may be null.
 */
package com.lanlelio.standardmall.ui.mine.entity

data class WithdrawInfo(
    val cardNo: String,
    val desensitizedCardNo: String,
    val walletBalance: String?,
    val fee: String?,
    val amountReceived: String?
)
