/*
 * Wraps a handler for a ListResult of UserBalance in a private class whose invoke passes each
 * result straight to that handler, adding nothing.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.bean.ListResult
import com.lanlelio.standardmall.ui.mine.entity.UserBalance

private class GetUserBalanceSuccess(private val success: (ListResult<UserBalance>) -> Unit) :
    (ListResult<UserBalance>) -> Unit {
    override fun invoke(it: ListResult<UserBalance>) {
        success.invoke(it)
    }
}
