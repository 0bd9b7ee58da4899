/*
 * A singleton error handler whose invoke does nothing, so any AppException passed to it is
 * discarded.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

object UploadImgIgnoreError: (AppException)->Unit{
    override fun invoke(p1: AppException) {

    }
}
