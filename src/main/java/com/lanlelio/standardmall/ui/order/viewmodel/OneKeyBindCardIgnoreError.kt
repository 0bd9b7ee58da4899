/*
 * Singleton error handler with an empty invoke, so every AppException it receives is discarded.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**
 * 一键绑卡
 * */
object OneKeyBindCardIgnoreError : (AppException) -> Unit {
    override operator fun invoke(p1: AppException) {

    }
}
