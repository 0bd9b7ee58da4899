/*
 * Success handler that passes the SignResult unchanged to the callback supplied at construction.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.ui.mine.mine_collect.SignResult

class SignSuccess(private val success: (SignResult) -> Unit) : (SignResult) -> Unit {
    override fun invoke(result: SignResult) {
        success(result)
    }

}
