/*
 * Exposes one lazily built EntryApiService shared across the app.
 */
package com.lanlelio.standardmall.ui.login

import com.zenderex.arch.net.NetworkApi

/**
 * SYNCHRONIZED makes concurrent first access build only one instance.
 */
val entryApiService: EntryApiService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(EntryApiService::class.java, "https://api.example")
}
@JvmName("getEntryApiServiceFn") fun getEntryApiService() = entryApiService
