/*
 * Wraps a success callback so the refund type and reason result is forwarded as received.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.AfterSalesDialog

/**查询退款类型和原因接口成功*/
class GoodsStateSuccess(private val success: (AfterSalesDialog) -> Unit) :
    (AfterSalesDialog) -> Unit {
    override fun invoke(it: AfterSalesDialog) {
        success(it)
    }
}
