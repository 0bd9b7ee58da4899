/*
 * Wraps a success callback so the group-buy detail result is forwarded as received.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.GroupBuyDetailBean

/**订单页面查询拼团详情接口成功*/
class GroupBuyDetailSuccess(private val success: (GroupBuyDetailBean) -> Unit) :
    (GroupBuyDetailBean) -> Unit {
    override fun invoke(it: GroupBuyDetailBean) {
        success(it)
    }
}
