/*
 * Sends a pay-setting request through mineService that holds only the statuses the caller
 * supplies, and returns the wrapped PaySettingBean response.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.bean.PaySettingBean
import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun orUpdatePaySettingRequest(
    nonSecretPaymentStatus: Int?,
    verCodePaymentStatus: Int?
): BaseResponse<PaySettingBean> {
    return mineService.getOrUpdatePaySetting(BaseRequestModel().apply {
        data = hashMapOf<String, Any>().apply {
            // A null argument leaves its key out of the map rather than sending null, so (1, null)
            // sends only nonSecretPaymentStatus=1, and (null, null) sends an empty map.
            nonSecretPaymentStatus?.let {
                put("nonSecretPaymentStatus", it)
            }
            verCodePaymentStatus?.let {
                put("verCodePaymentStatus", it)
            }
        }
    })
}
