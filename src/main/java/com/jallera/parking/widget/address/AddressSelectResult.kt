/*
 * Builds a four-level address choice of province, city, area and street, each kept as an id and a
 * name. Each select call stores its own level and then clears every deeper level, so levels are
 * meant to be picked from the top down. For example, picking a new province after a full selection
 * wipes the earlier city, area and street.
 */
package com.jallera.parking.widget.address

/**
 * The street id starts as "0" instead of empty, and every clean method puts it back to "0".
 */
data class AddressSelectResult(var provinceId:String = "",
                               var provinceName:String = "",
                               var cityId:String = "",
                               var cityName:String = "",
                               var areaId:String = "",
                               var areaName:String = "",
                               var streetId:String = "0",
                               var streetName:String = "") {

    fun cleanAll(){
        provinceId = ""
        provinceName = ""
        cityId = ""
        cityName = ""
        areaId = ""
        areaName = ""
        streetId = "0"
        streetName = ""
    }

    fun cleanToProvice(){
        cityId = ""
        cityName = ""
        areaId = ""
        areaName = ""
        streetId = "0"
        streetName = ""
    }

    fun cleanToCity(){
        areaId = ""
        areaName = ""
        streetId = "0"
        streetName = ""
    }

    fun cleanToArea(){
        streetId = "0"
        streetName = ""
    }

    fun selectProvice(value:AddressSelect){
        provinceId = value.value()
        provinceName = value.name()
        cleanToProvice()
    }

    fun selectCity(value:AddressSelect){
        cityId = value.value()
        cityName = value.name()
        cleanToCity()
    }

    fun selectArea(value:AddressSelect){
        areaId = value.value()
        areaName = value.name()
        cleanToArea()
    }

    /**
     * Street is the deepest level, so nothing below it needs clearing.
     */
    fun selectStreet(value:AddressSelect){
        streetId = value.value()
        streetName = value.name()
    }

    /**
     * True when the node's id and name both match any one stored level. The level is not checked,
     * so a city with the same id and name as the stored province also counts as selected.
     */
    fun isSelect(value:AddressSelect):Boolean{
        return value.value() == provinceId && value.name() == provinceName ||
                value.value() == cityId && value.name() == cityName ||
                value.value() == areaId && value.name() == areaName ||
                value.value() == streetId && value.name() == streetName
    }
}
