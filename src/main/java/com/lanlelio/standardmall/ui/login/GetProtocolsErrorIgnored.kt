/*
 * Stateless singleton error handler that accepts any AppException and does nothing with it.
 */
package com.lanlelio.standardmall.ui.login

import me.hgj.jetpackmvvm.network.AppException

private object GetProtocolsErrorIgnored : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // Errors are ignored.
    }
}
