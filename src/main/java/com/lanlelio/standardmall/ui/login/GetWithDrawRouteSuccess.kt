/*
 * Wraps a success callback in a function object that forwards the WithdrawEnter, or null,
 * unchanged.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.ui.mine.entity.WithdrawEnter

internal class GetWithDrawRouteSuccess (private val onSuccess: (dto: WithdrawEnter?) -> Unit) : (WithdrawEnter?) -> Unit {
    override fun invoke(enter: WithdrawEnter?) {
        onSuccess(enter)
    }
}
