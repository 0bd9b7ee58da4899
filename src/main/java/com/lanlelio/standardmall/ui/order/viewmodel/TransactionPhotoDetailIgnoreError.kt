/*
 * Singleton error handler whose invoke is empty, so any AppException is ignored.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**
 * 交易内容详情
 * */
object TransactionPhotoDetailIgnoreError : (AppException) -> Unit {
    override operator fun invoke(p1: AppException) {

    }
}
