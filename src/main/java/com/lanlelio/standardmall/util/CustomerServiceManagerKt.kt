/*
 * Exposes one shared ServiceInterface, created on first access by NetworkApi under a lock and
 * reused afterwards.
 */
@file:JvmName("CustomerServiceManagerKt")

package com.lanlelio.standardmall.util

import com.zenderex.arch.net.NetworkApi
import kotlin.LazyThreadSafetyMode

val customerService: ServiceInterface by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
    NetworkApi.INSTANCE.getApi(
        ServiceInterface::class.java,
        "https://customer-service.example"
    )
}
