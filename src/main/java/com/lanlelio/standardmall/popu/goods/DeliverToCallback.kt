/*
 * Reports either a chosen address or a request to add one.
 */
package com.lanlelio.standardmall.popu.goods

import com.lanlelio.standardmall.ui.mine.entity.AddressEntity

interface DeliverToCallback {
    fun selectedAddress(addressEntity: AddressEntity)

    fun addAddress()
}
