/*
 * Holds the full province list of the address tree together with a version string.
 */
package com.jallera.parking.widget.address

data class AddressBean(val address: List<ProvinceBean>, var version:String)
