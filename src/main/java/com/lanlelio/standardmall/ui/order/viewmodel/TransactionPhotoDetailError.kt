/*
 * Forwards each AppException it receives unchanged to the error callback supplied at construction.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

class TransactionPhotoDetailError(private val error: (AppException) -> Unit) : (AppException) -> Unit {
    override operator fun invoke(p1: AppException) {
        error(p1)
    }
}
