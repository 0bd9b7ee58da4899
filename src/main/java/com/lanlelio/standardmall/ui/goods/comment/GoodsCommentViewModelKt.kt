/*
 * A single API proxy shared by this package, built on first access under a lock so that concurrent
 * callers get the same instance.
 */
@file:JvmName("GoodsCommentViewModelKt")

package com.lanlelio.standardmall.ui.goods.comment

import com.zenderex.arch.net.NetworkApi
import com.lanlelio.standardmall.ui.goods.service.GoodsApiService

val goodsApiService: GoodsApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(GoodsApiService::class.java, "https://mall.example")
}
