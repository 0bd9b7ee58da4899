/*
 * Error callback for an AppException that does nothing, so the failure is silently ignored.
 */
package com.lanlelio.standardmall.ui.cart

import me.hgj.jetpackmvvm.network.AppException

internal object CheckIntegralNumError : Function1<AppException, Unit> {

    override fun invoke(it: AppException) {
    }
}
