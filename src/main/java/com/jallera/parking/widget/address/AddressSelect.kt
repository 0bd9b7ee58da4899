/*
 * Common shape of every address tree node: a display name, an id value and an optional list of
 * child nodes.
 */
package com.jallera.parking.widget.address

interface AddressSelect {

    fun name():String

    fun value():String

    fun childList():List<AddressSelect>?
}
