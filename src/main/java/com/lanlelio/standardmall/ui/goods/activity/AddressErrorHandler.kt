/*
 * Error callback that shows the failed request's error message as a short toast.
 */
package com.lanlelio.standardmall.ui.goods.activity

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

object AddressErrorHandler : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        ToastUtils.showShort(it.errorMsg)
    }
}
