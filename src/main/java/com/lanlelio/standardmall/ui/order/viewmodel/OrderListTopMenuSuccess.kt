/*
 * Builds a success callback that replaces the shared orderListTopMenus contents with non-null
 * data, then calls the caller's callback.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.OrderListTopMenuBean

internal inline fun orderListTopMenuSuccess(
    crossinline success: (List<OrderListTopMenuBean>?) -> Unit,
): (List<OrderListTopMenuBean>?) -> Unit = { data ->
    if (null != data) {
        orderListTopMenus.clear()
        orderListTopMenus.addAll(data)
    }
    success(data)
}
