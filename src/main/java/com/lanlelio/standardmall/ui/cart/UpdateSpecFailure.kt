/*
 * Wraps a spec-update failure handler and passes each exception straight to it.
 */
package com.lanlelio.standardmall.ui.cart

import me.hgj.jetpackmvvm.network.AppException

class UpdateSpecFailure(
    private val error: (AppException) -> Unit
) : ((AppException) -> Unit) {
    override fun invoke(it: AppException) {
        error.invoke(it)
    }
}
