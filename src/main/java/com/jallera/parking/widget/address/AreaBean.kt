/*
 * Area node in the address tree whose children are streets. Its value is areaId, or id when areaId
 * is null.
 */
package com.jallera.parking.widget.address

data class AreaBean(val areaId:String?, val areaName:String, val streets:List<StreetBean>?, var id:String = "") :
    AddressSelect {
    override fun name(): String {
        return areaName
    }

    override fun value(): String {
        return areaId ?: id
    }

    override fun childList(): List<StreetBean>? {
        return streets
    }
}
