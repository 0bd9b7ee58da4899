/*
 * Wraps an error callback so a failed refund type and reason query passes its AppException
 * straight on.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**查询退款类型和原因接口失败*/
class GoodsStateError(private val error: (AppException) -> Unit) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        error(it)
    }
}
