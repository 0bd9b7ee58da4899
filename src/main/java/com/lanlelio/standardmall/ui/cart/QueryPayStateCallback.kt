/*
 * Passes a pay-state query result on to a callback that needs a non-null value.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.bean.OperatingResult

class QueryPayStateCallback(
    private val callback: (OperatingResult) -> Unit
) : ((OperatingResult?) -> Unit) {
    override fun invoke(it: OperatingResult?) {
        // A null result is dropped, and the wrapped callback never runs.
        it?.let(callback)
    }
}
