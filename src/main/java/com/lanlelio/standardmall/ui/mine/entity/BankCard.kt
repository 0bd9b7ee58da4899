package com.lanlelio.standardmall.ui.mine.entity

/**
 * 银行卡
 */
data class BankCard(
    val cardNo: String?,
    val cardNoStr: String?
)
