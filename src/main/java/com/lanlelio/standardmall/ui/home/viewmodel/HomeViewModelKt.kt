/*
 * Lazily builds one HomeService client through NetworkApi on first access, and the home view model
 * shares it.
 */
@file:JvmName("HomeViewModelKt")

package com.lanlelio.standardmall.ui.home.viewmodel

import com.zenderex.arch.net.NetworkApi
import com.lanlelio.standardmall.ui.home.service.HomeService

val homeService: HomeService by lazy {
    NetworkApi.INSTANCE.getApi(HomeService::class.java, "https://mall.example")
}
