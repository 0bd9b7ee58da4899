/*
 * Passes confirmation invoice data to the callback only when it is non-null; null results are
 * dropped without notice.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.bean.InvoiceResultData

internal class IntegralConfirmSuccess(
    private val callback: (data: InvoiceResultData) -> Unit,
) : (InvoiceResultData?) -> Unit {
    override fun invoke(data: InvoiceResultData?) {
        data?.let(callback)

    }
}
