/*
 * A function object that forwards each upload AppException, unchanged, to the wrapped error
 * callback.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

class UploadImgError(val error: (e:AppException)->Unit): (AppException)->Unit{
    override fun invoke(p1: AppException) {
        error(p1)
    }
}
