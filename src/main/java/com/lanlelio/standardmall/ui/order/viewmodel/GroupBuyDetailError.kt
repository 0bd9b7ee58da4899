/*
 * Wraps an error callback so a failed group-buy detail query passes its AppException straight on.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**订单页面查询拼团详情接口接口失败*/
class GroupBuyDetailError(private val error: (AppException) -> Unit) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        error(it)
    }
}
