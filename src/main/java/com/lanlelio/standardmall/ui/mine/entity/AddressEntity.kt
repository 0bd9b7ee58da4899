/*
 * Holds one address as a serializable value, keeping each of province, city, area and street as a
 * code and name pair. Its two methods convert between these pairs and an AddressSelectResult, so a
 * region picker can be filled from the entity and its choice written back.
 */
package com.lanlelio.standardmall.ui.mine.entity

import com.jallera.parking.widget.address.AddressSelectResult

import java.io.Serializable

/**
 * 地址
 */
data class AddressEntity(
        val address: String = "",
        var area: String = "",
        var areaCode: String = "",
        var city: String = "",
        var cityCode: String = "",
        // 详细地址
        var detailAddress: String = "",
        val id: String = "",
        var isDefault: Int = 1,
        // 联系人电话
        var receivePhone: String = "",
        var receiveName: String = "",
        val needUpdate: Int = 0,
        // 省
        var province: String = "",
        var provinceCode: String = "",
        // 街道
        var street: String = "",
        var streetCode: String = "",
        var status: Int = 1
) : Serializable {

        /**
         * Passes each level's code before its name, from province down to street.
         */
        fun getAddressSelect(): AddressSelectResult {
                return AddressSelectResult(provinceCode, province,
                        cityCode, city, areaCode, area, streetCode, street)
        }

        /**
         * Overwrites only the eight region fields; contact, detail address, id and flags stay
         * unchanged.
         */
        fun save(selectResult: AddressSelectResult) {
                provinceCode = selectResult.provinceId
                province = selectResult.provinceName
                city = selectResult.cityName
                cityCode = selectResult.cityId
                areaCode = selectResult.areaId
                area = selectResult.areaName
                streetCode = selectResult.streetId
                street = selectResult.streetName
        }
}
