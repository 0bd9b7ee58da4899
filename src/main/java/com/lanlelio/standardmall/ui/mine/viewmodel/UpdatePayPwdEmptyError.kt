/*
 * A shared error handler that ignores every AppException it receives.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import me.hgj.jetpackmvvm.network.AppException

internal object UpdatePayPwdEmptyError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
    }
}
