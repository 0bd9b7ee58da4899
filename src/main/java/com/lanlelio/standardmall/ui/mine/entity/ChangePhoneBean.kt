package com.lanlelio.standardmall.ui.mine.entity

/**
 * Result of changing the bound mobile; type 1 means the number is already bound to another account.
 */
data class ChangePhoneBean(
    val type: Int = 0
)
