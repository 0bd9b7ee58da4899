/*
 * Wraps one tips string, with generated equals, hashCode and copy.
 */
package com.lanlelio.standardmall.ui.mine.entity

data class WithdrawTips(
    val tips: String
)
