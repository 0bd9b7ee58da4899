/*
 * Extensions that run a callback only when a ResultState is the matching case, Success with its
 * data or Error with its AppException.
 */
package com.lanlelio.standardmall.widget.extension

import com.lanlelio.standardmall.network.ResultState
import me.hgj.jetpackmvvm.network.AppException

fun <T> ResultState<T>.loadSuccess(callback: (data: T) -> Unit) {
    if (this is ResultState.Success) {
        callback.invoke(data)
    }
}

fun <T> ResultState<T>.loadError(callback: (error: AppException) -> Unit) {
    if (this is ResultState.Error) {
        callback.invoke(error)
    }
}
