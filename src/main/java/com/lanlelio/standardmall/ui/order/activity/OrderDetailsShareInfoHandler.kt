/*
 * Opens the share popup with the received share info.
 */
package com.lanlelio.standardmall.ui.order.activity

import com.lanlelio.standardmall.popu.share.AppSharePopuWindow
import com.lanlelio.standardmall.ui.goods.bean.GoodsShareInfoBean

internal class OrderDetailsShareInfoHandler(
    private val activity: OrderDetailsActivity
) : (GoodsShareInfoBean?) -> Unit {

    override fun invoke(shareInfo: GoodsShareInfoBean?) {
        // A null result opens nothing and shows no message.
        if (shareInfo == null) return
        AppSharePopuWindow(activity, shareInfo).showPopuWindow()
    }
}
