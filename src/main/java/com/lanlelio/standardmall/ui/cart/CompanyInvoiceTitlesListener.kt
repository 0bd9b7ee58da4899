/*
 * Forwards a loaded list of company invoice titles to the wrapped InvoiceTitleListtener; a null
 * list is dropped and onResult is not called.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.popu.InvoiceTitleListtener
import com.lanlelio.standardmall.ui.mine.entity.InvoiceTitleBean

class CompanyInvoiceTitlesListener(private val listener: InvoiceTitleListtener) : (List<InvoiceTitleBean>?) -> Unit {
    override fun invoke(titles: List<InvoiceTitleBean>?) {
        titles?.let { listener.onResult(it) }
    }
}
