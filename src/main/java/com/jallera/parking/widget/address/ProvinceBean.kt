/*
 * Province node at the top of the address tree whose children are cities. Its value is provinceId,
 * or id when provinceId is null.
 */
package com.jallera.parking.widget.address

data class ProvinceBean(val provinceId:String?, val provinceName:String, val citys:List<CityBean>?, var id:String = "") :
    AddressSelect {
    override fun name(): String {
        return provinceName
    }

    override fun value(): String {
        return provinceId?:id
    }

    override fun childList(): List<CityBean>? {
        return citys
    }
}
