/*
 * Holds one lazily built FilterService used by FilterViewModel; SYNCHRONIZED makes concurrent
 * first reads create it only once.
 */
@file:JvmName("FilterViewModelKt")

package com.lanlelio.standardmall.ui.goods.viewmodel

import com.zenderex.arch.net.NetworkApi
import com.lanlelio.standardmall.ui.goods.service.FilterService
import kotlin.LazyThreadSafetyMode

val filterService: FilterService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE
        .getApi(FilterService::class.java, "https://mall.example")
}
