/*
 * Error handler for the group-buy detail query that drops the AppException unhandled.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**订单页面查询拼团详情接口接口失败,不关注错误*/
object GroupBuyDetailIgnoreError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        //不关注错误
    }
}
