/*
 * Bank names grouped under one section label per group.
 */
package com.lanlelio.standardmall.ui.bankcard

data class BankCardListBean(
    val list: List<ListElement>,
    val section: String
) {
    data class ListElement(
        val bankName: String,
        var section: String
    )
}
