/*
 * Error handler for the gift-card list that drops the AppException without acting on it.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

/**获取礼品卡列表失败,不关注错误*/
object GiftCardListIgnoreError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // 不处理错误
    }
}
