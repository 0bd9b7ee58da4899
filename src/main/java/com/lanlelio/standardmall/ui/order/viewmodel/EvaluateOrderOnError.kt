/*
 * Wraps an error callback in a class that hands each AppException to it unchanged.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import me.hgj.jetpackmvvm.network.AppException

private class EvaluateOrderOnError(private val onError: (AppException) -> Unit) :
    (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        onError(p1)
    }
}
