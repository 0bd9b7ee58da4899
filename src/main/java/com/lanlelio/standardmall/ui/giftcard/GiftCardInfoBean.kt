/*
 * Holds a balance, help URL and two card counts: usableNum and uselessNum.
 */
package com.lanlelio.standardmall.ui.giftcard

data class GiftCardInfoBean(
    val balance: String,
    val helpUrl: String,
    val usableNum: Int,
    val uselessNum: Int
)
