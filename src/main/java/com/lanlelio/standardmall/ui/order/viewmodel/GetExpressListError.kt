/*
 * Wraps an error callback so a failed supported-logistics-company query hands its AppException
 * straight to it.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**获取支持的物流公司接口失败*/
class GetExpressListError(private val error: (AppException) -> Unit) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        error(it)
    }
}
