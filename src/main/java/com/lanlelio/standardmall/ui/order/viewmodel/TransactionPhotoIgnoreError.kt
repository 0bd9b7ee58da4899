/*
 * Singleton error handler with an empty invoke, so any AppException is dropped.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**
 * 交易内容上传
 * */
object TransactionPhotoIgnoreError : (AppException) -> Unit {
    override operator fun invoke(p1: AppException) {

    }
}
