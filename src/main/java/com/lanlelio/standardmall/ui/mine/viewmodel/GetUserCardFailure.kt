/*
 * Wraps an AppException handler in a private class whose invoke forwards each exception to it
 * unchanged.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import me.hgj.jetpackmvvm.network.AppException

private class GetUserCardFailure(private val error: (AppException) -> Unit) :
    (AppException) -> Unit {
    override fun invoke(e: AppException) {
        error.invoke(e)
    }
}
