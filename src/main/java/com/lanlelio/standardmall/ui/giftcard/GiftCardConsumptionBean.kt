/*
 * Holds a paged history for one gift card. Each record keeps its amount both as a number and as
 * display text.
 */
package com.lanlelio.standardmall.ui.giftcard

data class GiftCardConsumptionBean(
    val cardNo: String,
    val current: Long,
    val pages: Long,
    val records: List<GiftCardConsumptionBeanRecord>,//流水记录
    val size: Long,
    val total: Long
) {
    data class GiftCardConsumptionBeanRecord(
        val amount: Double, //流水金额
        val amountString: String, //美元，人民币的金额
        val balance: String,
        val orderNo: String,//订单编号
        val time: String//时间
    )
}
