/*
 * Wraps a handler for a list of BankCard in a private class whose invoke passes the list straight
 * through.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.ui.mine.entity.BankCard

private class GetUserCardSuccess(private val success: (List<BankCard>) -> Unit) : (List<BankCard>) -> Unit {
    override fun invoke(p1: List<BankCard>) {
        success.invoke(p1)
    }
}
