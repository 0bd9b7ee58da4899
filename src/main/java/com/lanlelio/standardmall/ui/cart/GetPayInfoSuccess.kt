/*
 * Delivers non-null pay info to callback; a null result is turned into an AppException with code
 * 99 and an empty message, which goes to onError.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.pay.PayInfo

import me.hgj.jetpackmvvm.network.AppException

internal class GetPayInfoSuccess(
    private val onError: (AppException) -> Unit,
    private val callback: (PayInfo) -> Unit,
) : (PayInfo?) -> Unit {

    override fun invoke(info: PayInfo?) {

        info?.let {
            callback(it)
        } ?: onError(AppException(99, ""))
    }

}
