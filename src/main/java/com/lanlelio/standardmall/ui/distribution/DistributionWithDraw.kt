package com.lanlelio.standardmall.ui.distribution

data class DistributionWithDraw(
    /**
     * 余额
     */
    val balance: String,
    /**
     * 提现限额文案
     */
    val limit: String,
    /**
     * 提现类型，1:银行卡,其他:支付宝
     */
    val type: Int,
    /**
     * 最小提现金额
     */
    val minAmount: String,
    val rate: String,
    /**
     * 最大提现次数
     */
    val maxCount: Int,
    /**
     * 剩余提现次数
     */
    val remainingCount: Int
)
