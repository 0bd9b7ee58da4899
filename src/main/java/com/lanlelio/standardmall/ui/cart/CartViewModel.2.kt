package com.lanlelio.standardmall.ui.cart

import com.zenderex.arch.net.NetworkApi
import kotlin.LazyThreadSafetyMode

/**
 * Built once, on first access; concurrent first callers block, so only one API instance is ever
 * created.
 */
val cartApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(CartApiService::class.java, "https://mall.example")
}
