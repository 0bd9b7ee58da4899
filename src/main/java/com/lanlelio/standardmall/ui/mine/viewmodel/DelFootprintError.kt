/*
 * Wraps an AppException handler in a class that passes each invoke call on to it unchanged.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import me.hgj.jetpackmvvm.network.AppException

class DelFootprintError(private val error:(AppException) -> Unit):(AppException)->Unit {
    override fun invoke(p1: AppException) {
        error(p1)
    }
}
