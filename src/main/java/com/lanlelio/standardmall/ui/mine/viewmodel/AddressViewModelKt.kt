package com.lanlelio.standardmall.ui.mine.viewmodel

import com.zenderex.arch.net.NetworkApi
import com.lanlelio.standardmall.ui.mine.service.AddressService

/**
 * Created once on first access and shared by all callers; Kotlin's default lazy synchronizes that
 * first initialization.
 */
val addressService by lazy {
    NetworkApi.INSTANCE.getApi(AddressService::class.java, "https://mall-api.example")
}
