/*
 * Wraps an error callback as a function object that forwards each AppException unchanged to that
 * callback.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import me.hgj.jetpackmvvm.network.AppException

private class GetFollowStoresError(private val onError: (AppException) -> Unit) :
    (AppException) -> Unit {
    override fun invoke(it: AppException) {
        onError(it)
    }
}
