/*
 * Forwards a delivery type list to the callback only when it is non-null; a null list is silently
 * dropped.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.bean.DeliveryType

internal class DeliverWaySelectSuccess(
    private val callback: (List<DeliveryType>) -> Unit,
) : (List<DeliveryType>?) -> Unit {
    override fun invoke(list: List<DeliveryType>?) {
        list?.let(callback)
    }
}
