/*
 * Function object that passes each TransactionPhotoBean it receives to the wrapped success
 * callback, adding no processing of its own.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.TransactionPhotoBean

class TransactionPhotoSuccess(private val success: (TransactionPhotoBean) -> Unit) :
    (TransactionPhotoBean) -> Unit {
    override operator fun invoke(p1: TransactionPhotoBean) {
        success(p1)
    }
}
