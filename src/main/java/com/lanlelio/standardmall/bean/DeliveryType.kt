/*
 * Describes one delivery option; minPrice and notSupportToast start empty, are set later and are
 * excluded from equals and copy.
 */
package com.lanlelio.standardmall.bean

data class DeliveryType(
    val id: String,
    val title: String,
    val desc: String,
    val isEnable: Int
) {
    var minPrice: String = ""
    var notSupportToast: String = ""
}
