/*
 * Function object that hands each TransactionPhotoDetailsBean it receives straight to the success
 * callback given at construction, doing nothing else.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.TransactionPhotoDetailsBean

class TransactionPhotoDetailSuccess(private val success: (TransactionPhotoDetailsBean) -> Unit) :
    (TransactionPhotoDetailsBean) -> Unit {
    override operator fun invoke(p1: TransactionPhotoDetailsBean) {
        success(p1)
    }
}
