/*
 * Pairs a store id with that store's chosen invoice, initially none.
 */
package com.lanlelio.standardmall.ui.cart

data class TempStoreInvoice(
    val storeId: String,
    var invoiceInfo: StoreInvoice? = null
)
