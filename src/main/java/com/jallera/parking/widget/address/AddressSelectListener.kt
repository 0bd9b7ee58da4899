/*
 * Callback that receives the completed address selection.
 */
package com.jallera.parking.widget.address

interface AddressSelectListener {
    fun onSelect(addressSelectResult: AddressSelectResult)
}
