/*
 * Receives the loaded list of invoice titles once a request completes.
 */
package com.lanlelio.standardmall.popu

import com.lanlelio.standardmall.ui.mine.entity.InvoiceTitleBean

interface InvoiceTitleListtener {
    fun onResult(list: List<InvoiceTitleBean>)
}
