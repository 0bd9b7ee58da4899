/*
 * Holds the BankCardApiService singleton. NetworkApi builds it lazily for the mall API host, under
 * synchronized initialization.
 */
@file:JvmName("BankCardViewModelKt")

package com.lanlelio.standardmall.ui.bankcard

import com.zenderex.arch.net.NetworkApi

val bankCardApiService: BankCardApiService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(BankCardApiService::class.java, "https://mall-api.example")
}
