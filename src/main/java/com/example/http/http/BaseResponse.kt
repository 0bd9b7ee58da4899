/*
 * Response wrapper where the exception field picks the branch: next runs its block only when
 * exception is null, and catchException only when it is set.
 */
package com.example.http.http

class BaseResponse<out T> {
    val code: Int? = null
    val data: T? = null
    //响应错误信息
    val errorMsg: String? = null
    var exception: Throwable? = null
}

fun <T> BaseResponse<T>.next(bloc:(BaseResponse<T>) -> Unit) = this.apply {
    if (exception == null)
        bloc(this)
}

fun <T> BaseResponse<T>.catchException(bloc:(Throwable) -> Unit) {
    if (this.exception != null)
        bloc(exception!!)
}
