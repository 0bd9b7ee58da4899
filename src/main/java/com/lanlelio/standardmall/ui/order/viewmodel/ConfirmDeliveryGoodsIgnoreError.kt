/*
 * A single shared instance whose invoke discards every AppException it is given.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**忽略错误提示*/
object ConfirmDeliveryGoodsIgnoreError : (AppException) -> Unit {
    override fun invoke(data: AppException) {
    }
}
