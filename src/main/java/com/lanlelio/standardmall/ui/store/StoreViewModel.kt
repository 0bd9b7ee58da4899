package com.lanlelio.standardmall.ui.store

import com.zenderex.arch.net.NetworkApi

/**
 * One shared instance, built on first access. SYNCHRONIZED makes concurrent first accesses build
 * it once.
 */
val storeApiService: StoreApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(StoreApiService::class.java, "https://mall.example")
}
