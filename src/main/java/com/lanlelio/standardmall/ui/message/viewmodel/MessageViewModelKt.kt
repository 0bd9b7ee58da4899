/*
 * Creates the single MessageService used by MessageViewModel on first access. Synchronized lazy
 * init stops concurrent first calls from building two.
 */
package com.lanlelio.standardmall.ui.message.viewmodel

import com.zenderex.arch.net.NetworkApi
import com.lanlelio.standardmall.ui.message.service.MessageService

import kotlin.LazyThreadSafetyMode

/**
 * 消息接口服务
 */
val messageService: MessageService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkApi.INSTANCE.getApi(
        MessageService::class.java,
        "https://mall-api.example"
    )
}
