/*
 * Handles fetched share info by closing the progress dialog, storing its command on the activity
 * and opening the share popup.
 */
package com.lanlelio.standardmall.ui.goods.activity

import com.lanlelio.standardmall.popu.share.AppSharePopuWindow
import com.lanlelio.standardmall.ui.goods.bean.GoodsShareInfoBean

class ShareInfoHandler(
    private val activity: GoodsDetailActivity
) : (GoodsShareInfoBean?) -> Unit {
    override fun invoke(bean: GoodsShareInfoBean?) {
        activity.mProgressDialog?.dismiss()
        // A null bean resets the command to empty and shows no popup.
        activity.mCommand = bean?.command ?: ""
        bean?.run {
            val shareDialog = AppSharePopuWindow(activity, this)
            shareDialog.showPopuWindow()
        }
    }
}
