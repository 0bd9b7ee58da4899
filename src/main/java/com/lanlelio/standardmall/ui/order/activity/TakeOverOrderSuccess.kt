package com.lanlelio.standardmall.ui.order.activity

/**
 * After the receipt is confirmed, the order reloads with the progress dialog.
 */
class TakeOverOrderSuccess(private val activity: OrderDetailsActivity) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        activity.mIsShowProgressDialog = true
        activity.getData()
    }
}
