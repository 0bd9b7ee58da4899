/*
 * Holds one CommonApiService, built through NetworkApi on first use and reused afterwards.
 */
@file:JvmName("CommonApiServiceKt")

package com.lanlelio.standardmall.ui.common

import com.zenderex.arch.net.NetworkApi
import kotlin.LazyThreadSafetyMode

/**
 * Synchronized lazy mode makes concurrent first accesses create only one instance.
 */
val commonApiService: CommonApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        NetworkApi.INSTANCE.getApi(
            CommonApiService::class.java,
            "https://mall-api.example",
        )
}
@JvmName("getCommonApiServiceFn") fun getCommonApiService() = commonApiService
