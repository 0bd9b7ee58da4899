/*
 * Holds one page of gift card records with paging counters; GiftCardFragment compares current
 * against pages to decide whether more pages remain.
 */
package com.lanlelio.standardmall.ui.giftcard

data class GiftCardDetailListBean(
    val current: Int,
    val pages: Int,
    val records: List<GiftCardDetailBean>,
    val size: Int,
    val total: Int
) {
    data class GiftCardDetailBean(
        val img: String,
        val cardNo: String,
        val faceValue: String,
        val name: String,
        val id: String,
        val statusDesc: String,
        val status: Int,
        val time: String
    )
}
