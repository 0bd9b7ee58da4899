/*
 * Error handler that discards every AppException it receives, doing nothing.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import me.hgj.jetpackmvvm.network.AppException

object SignIgnoreError : (AppException) -> Unit {
    override fun invoke(exception: AppException) {

    }
}
