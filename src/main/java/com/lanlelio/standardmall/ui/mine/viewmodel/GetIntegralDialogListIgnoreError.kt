/*
 * A single shared error handler that drops every AppException it receives.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import me.hgj.jetpackmvvm.network.AppException

private object GetIntegralDialogListIgnoreError : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        // do nothing
    }
}
