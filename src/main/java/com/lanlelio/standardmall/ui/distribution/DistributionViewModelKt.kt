/*
 * Builds the distribution API service from NetworkApi on first use; synchronized lazy
 * initialization gives every caller one shared instance.
 */
@file:JvmName("DistributionViewModelKt")

package com.lanlelio.standardmall.ui.distribution

import com.zenderex.arch.net.NetworkApi
import kotlin.LazyThreadSafetyMode

val distributionApiService: DistributionApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        DistributionApiService::class.java,
        "https://mall-api.example"
    )
}
