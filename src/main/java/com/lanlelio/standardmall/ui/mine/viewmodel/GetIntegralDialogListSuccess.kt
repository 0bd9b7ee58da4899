/*
 * Wraps a success callback as a function object that hands each IntegralDetailBean straight to it.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.ui.integral.bean.IntegralDetailBean

private class GetIntegralDialogListSuccess(
    private val onSuccess: (IntegralDetailBean) -> Unit
) : (IntegralDetailBean) -> Unit {
    override fun invoke(bean: IntegralDetailBean) {
        onSuccess(bean)
    }
}
