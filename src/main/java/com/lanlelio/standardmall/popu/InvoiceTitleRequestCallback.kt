/*
 * Host hooks that report the chosen store invoice and load company or person title lists.
 */
package com.lanlelio.standardmall.popu

import com.lanlelio.standardmall.ui.cart.StoreInvoice

interface InvoiceTitleRequestCallback {
    fun onSeleccted(storeInvoice: StoreInvoice)
    fun requestCompany(listtener: InvoiceTitleListtener)
    fun requestPerson(listtener: InvoiceTitleListtener)

    fun selectReciveInfo() {

    }
}
