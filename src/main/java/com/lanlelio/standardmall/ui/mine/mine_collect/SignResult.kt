/*
 * Carries the sign-in result's integralNumDesc text, which may be null.
 */
package com.lanlelio.standardmall.ui.mine.mine_collect

data class SignResult(
    val integralNumDesc: String?
)
