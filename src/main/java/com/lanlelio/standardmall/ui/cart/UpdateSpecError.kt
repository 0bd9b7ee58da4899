package com.lanlelio.standardmall.ui.cart

import me.hgj.jetpackmvvm.network.AppException

object UpdateSpecError : ((AppException) -> Unit) {
    override fun invoke(it: AppException) {

    }
}
