/*
 * Passes any success result, null included, unchanged to the wrapped callback.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

private class EvaluateOrderOnSuccess(private val onSuccess: (Any?) -> Unit) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        onSuccess(p1)
    }
}
