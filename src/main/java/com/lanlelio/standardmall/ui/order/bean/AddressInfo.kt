/*
 * Holds one delivery address: receiver name and phone, an address and a detail line, and a code
 * and name for each of province, city, area and street.
 */
package com.lanlelio.standardmall.ui.order.bean

data class AddressInfo(
    var id: Int,
    var receiveName: String,
    var receivePhone: String,
    var address: String,
    var detailAddress: String,
    var isDefault: Int,
    var needUpdate: Int,
    var provinceCode: String,
    var province: String,
    var cityCode: String,
    var city: String,
    var areaCode: String,
    var area: String,
    var streetCode: String,
    var street: String
)
