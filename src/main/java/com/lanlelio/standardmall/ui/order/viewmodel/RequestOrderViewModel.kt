package com.lanlelio.standardmall.ui.order.viewmodel

import com.zenderex.arch.net.NetworkApi
import com.lanlelio.standardmall.ui.order.OrderApiService
import com.lanlelio.standardmall.ui.order.bean.OrderListTopMenuBean

/**
 * Created once, on first use, and shared by every request function in this package.
 */
val orderApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(OrderApiService::class.java, "https://api.example")
}


/**
 * Shared process-wide mutable list whose entries may be null.
 */
val orderListTopMenus:MutableList<OrderListTopMenuBean?> = mutableListOf()
