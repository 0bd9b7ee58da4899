/*
 * Share-info failure callback that only closes the activity's progress dialog, showing no message.
 */
package com.lanlelio.standardmall.ui.goods.activity

import me.hgj.jetpackmvvm.network.AppException

class ShareErrorHandler(
    private val activity: GoodsDetailActivity
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        activity.mProgressDialog?.dismiss()
    }
}
