/*
 * City node in the address tree whose children are areas. Its value is cityId, or id when cityId
 * is null.
 */
package com.jallera.parking.widget.address

data class CityBean(val cityId:String?, val cityName:String, val areas:List<AreaBean>?, var id:String = "") :
    AddressSelect {
    override fun name(): String {
        return cityName
    }

    override fun value(): String {
        return cityId?:id
    }

    override fun childList(): List<AreaBean>? {
        return areas
    }
}
