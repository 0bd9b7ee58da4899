/*
 * Creates the shared ClassificationService on first use through NetworkApi. SYNCHRONIZED makes
 * concurrent first accesses build only one instance.
 */
@file:JvmName("ClassificationViewModelKt")

package com.lanlelio.standardmall.ui.classification

import com.zenderex.arch.net.NetworkApi
import com.lanlelio.standardmall.ui.classification.service.ClassificationService
import kotlin.LazyThreadSafetyMode

/**
 * 分类接口
 */
val addressService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(ClassificationService::class.java, "https://mall-api.example")
}
