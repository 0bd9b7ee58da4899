/*
 * Wraps an error callback so a failed order gift-card query passes its AppException straight on.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**订单获取领取礼品卡接口失败*/
class GetGiftCardListError(private val error: (AppException) -> Unit) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        error(it)
    }
}
