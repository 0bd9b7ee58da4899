package com.lanlelio.standardmall.ui.cart

import me.hgj.jetpackmvvm.network.AppException

/**
 * Forwards every clean-up failure unchanged to the given error callback.
 */
class CleanInvalidCartError(private val error: (AppException) -> Unit) : (AppException) -> Unit {
    override fun invoke(p1: AppException) {
        error(p1)
    }
}
