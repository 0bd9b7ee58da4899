/*
 * Result of an address version check: an update flag and a version string.
 */
package com.jallera.parking.widget.address

data class AddressVersionBean(val isNeedUpdate:Int,val version:String)
