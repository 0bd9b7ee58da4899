/*
 * Wraps a SignData handler in a private class whose invoke passes each value straight to that
 * handler.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.ui.mine.mine_collect.SignData

private class GetUserSignLogDataSuccess(private val success: (SignData) -> Unit) :
    (SignData) -> Unit {
    override fun invoke(p1: SignData) {
        success.invoke(p1)
    }
}
