/*
 * Holds a merchant's contacts, addresses and pickup time; hasConsigneeRight is declared in the
 * body, so equals and copy ignore it.
 */
package com.lanlelio.standardmall.ui.order.bean

/**
 * 商家信息
 */
data class MerchantInfo(
    val address: String,
    val consigneeName: String,
    val consigneePhone: String,
    val location: Location,
    val mobile: String,
    val shopAddress: String,
    val selfPickupTime: String,
    val storeName: String
) {
    //区分现在的情况是否有配送权限
    var hasConsigneeRight = false
    /**
     * Latitude and longitude are kept as strings, not numbers.
     */
    data class Location(
        val latitude: String,
        val longitude: String
    )
}
