package com.lanlelio.standardmall.ui.giftcard

import com.zenderex.arch.net.NetworkApi

// API 接口
val giftCardApiService: GiftCardApiService by lazy {
    // Created on first use and then reused; every call goes to this base URL.
    NetworkApi.INSTANCE.getApi(GiftCardApiService::class.java, "https://mall-api.example")
}
