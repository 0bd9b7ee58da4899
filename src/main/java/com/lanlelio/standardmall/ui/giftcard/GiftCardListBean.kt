/*
 * Holds one page of gift card results: paging counters plus a records list that may be null, so
 * callers must handle a missing list.
 */
package com.lanlelio.standardmall.ui.giftcard

data class GiftCardListBean(
    val current: Int,
    val pages: Int,
    val records: List<Card>?,
    val size: Int,
    val total: Int
) {
    data class Card(
        val balance: String,
        val cardNo: String,
        val faceValue: String,
        val id: String,
        val name: String,
        val state: Int,
        val validityDate: String,
        val bindState: Int,
        val secret: String
    )
}
