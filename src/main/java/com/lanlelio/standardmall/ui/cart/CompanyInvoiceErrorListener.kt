/*
 * Shows the error message of a failed company invoice-title request as a short toast.
 */
package com.lanlelio.standardmall.ui.cart

import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

class CompanyInvoiceErrorListener : (AppException) -> Unit {
    override fun invoke(error: AppException) {
        ToastUtils.showShort(error.errorMsg)
    }
}
