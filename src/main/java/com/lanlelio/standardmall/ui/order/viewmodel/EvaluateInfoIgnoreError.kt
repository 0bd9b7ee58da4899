/*
 * Singleton error handler whose invoke does nothing, so any AppException passed in is dropped.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**
 * 跳转评论页
 * */
object EvaluateInfoIgnoreError : (AppException) -> Unit {
    override operator fun invoke(p1: AppException) {

    }
}
