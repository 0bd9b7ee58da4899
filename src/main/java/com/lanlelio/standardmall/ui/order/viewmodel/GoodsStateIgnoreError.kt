/*
 * Error handler for the refund type and reason query that drops the AppException.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**查询退款类型和原因接口失败,不关注错误*/
object GoodsStateIgnoreError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        //不关注错误
    }
}
