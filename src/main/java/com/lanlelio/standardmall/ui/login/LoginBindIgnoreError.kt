/*
 * A singleton handler whose empty invoke drops any AppException passed in.
 */
package com.lanlelio.standardmall.ui.login

import me.hgj.jetpackmvvm.network.AppException

internal object LoginBindIgnoreError : (AppException) -> Unit {
    override fun invoke(it: AppException) {}
}
