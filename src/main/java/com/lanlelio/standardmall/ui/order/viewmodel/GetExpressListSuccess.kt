/*
 * Wraps a success callback so the supported-logistics-company list is passed to it as received.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.ChooseLogisticsCompanyBean

/**获取支持的物流公司接口成功*/
class GetExpressListSuccess(private val success: (List<ChooseLogisticsCompanyBean>) -> Unit) :
    (List<ChooseLogisticsCompanyBean>) -> Unit {
    override fun invoke(it: List<ChooseLogisticsCompanyBean>) {
        success(it)
    }
}
