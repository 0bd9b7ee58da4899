package com.lanlelio.standardmall.ui.mine.viewmodel

import com.zenderex.arch.net.NetworkApi
import com.lanlelio.standardmall.ui.mine.service.InvoiceService

/**
 * Built once on first read, then shared by every later caller.
 */
val invoiceService: InvoiceService by lazy {
    NetworkApi.INSTANCE.getApi(InvoiceService::class.java, "https://mall-api.example")
}
