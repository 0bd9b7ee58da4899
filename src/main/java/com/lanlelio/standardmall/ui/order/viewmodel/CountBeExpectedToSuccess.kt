/*
 * Wraps a success callback so each CountBeExpectedToBean result is passed straight to it,
 * unchanged.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.ui.order.bean.CountBeExpectedToBean

class CountBeExpectedToSuccess(
    private val success: ((CountBeExpectedToBean) -> Unit)
) : (CountBeExpectedToBean) -> Unit {
    override fun invoke(data: CountBeExpectedToBean) {
        success.invoke(data)
    }
}
