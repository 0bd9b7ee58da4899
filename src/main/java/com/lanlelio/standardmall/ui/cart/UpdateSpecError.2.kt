package com.lanlelio.standardmall.ui.cart

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

internal object UpdateSpecError : Function1<AppException, Unit> {

    override fun invoke(it: AppException) {
        // Spec update failures surface only as a toast of the message.
        ToastUtils.showShort(it.errorMsg)
    }
}
