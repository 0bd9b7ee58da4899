/*
 * Street entry whose null children make it a leaf, so choosing one always ends the selection.
 */
package com.jallera.parking.widget.address

data class StreetBean(
    val streetId: String,
    val streetName: String
) : AddressSelect {
    override fun name(): String = streetName
    override fun value(): String = streetId
    override fun childList(): MutableList<AddressSelect>? = null
}
