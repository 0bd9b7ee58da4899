/*
 * Submits a confirmed order, choosing the save endpoint by the request's activity type.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.model.request.BaseRequestModel

/**
 * For example, activityType 1 goes to the spike endpoint and 3 to the spell endpoint; any other
 * value, including 2, uses the plain save.
 */
suspend fun saveOrderRequest(confirmOrderInfoRequest: ConfirmOrderInfoRequest) = when(confirmOrderInfoRequest.activityType) {
    1 -> {
        cartApiService.saveOrderSpikeActivity(BaseRequestModel(confirmOrderInfoRequest))
    }
    3 -> {
        cartApiService.saveOrderSpellActivity(BaseRequestModel(confirmOrderInfoRequest))

    }
    else -> cartApiService.saveOrder(BaseRequestModel(confirmOrderInfoRequest))
}
