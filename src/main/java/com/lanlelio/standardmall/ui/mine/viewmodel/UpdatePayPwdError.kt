/*
 * Wraps an AppException callback in a class and passes each exception to it unchanged.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import me.hgj.jetpackmvvm.network.AppException

internal class UpdatePayPwdError(
    private val error: (AppException) -> Unit,
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        error(it)
    }
}
