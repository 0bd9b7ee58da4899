/*
 * Wraps a success callback so the gift-card list is forwarded to it as received.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.GetGiftCardBean

/**订单获取领取礼品卡接口成功*/
class GetGiftCardListSuccess(private val success: (List<GetGiftCardBean>) -> Unit) :
    (List<GetGiftCardBean>) -> Unit {
    override fun invoke(it: List<GetGiftCardBean>) {
        success(it)
    }
}
