package com.lanlelio.standardmall.ui.mine.viewmodel

import com.zenderex.arch.net.NetworkApi
import com.lanlelio.standardmall.ui.mine.service.CouponApiService

/**
 * Created on first access only; default lazy locking keeps one instance.
 */
val couponApiService: CouponApiService by lazy {
    NetworkApi.INSTANCE.getApi(CouponApiService::class.java, "https://mall-api.example")
}
