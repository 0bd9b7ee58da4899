/*
 * Handles a title string for the goods item at a given adapter position. A null or empty title
 * opens the after-sales application at once. Any other title is first shown in a popup, and only
 * its confirm button opens the application.
 */
package com.lanlelio.standardmall.ui.order.activity

import android.text.TextUtils
import com.lanlelio.standardmall.popu.ConfirmPopuWindow
import com.lanlelio.standardmall.popu.PopuWindowParams
import com.lanlelio.standardmall.ui.order.bean.OrderDetailsGoodsBean

internal class OrderDetailsAfterSalesTitleHandler(
    private val activity: OrderDetailsActivity,
    private val position: Int
) : (String?) -> Unit {

    override fun invoke(title: String?) {
        if (TextUtils.isEmpty(title)) {
            ApplyForAfterSalesActivity.launch(
                activity.orderNo,
                (activity.goodsAdapter.data[position] as OrderDetailsGoodsBean).goodsInfoId
            )
        } else {
            ConfirmPopuWindow(
                activity,
                PopuWindowParams().also {
                    it.title = title ?: ""
                    it.noCancel = true
                    it.confirmText = "确定"
                    // Confirm reuses the same position, so both branches open the after-sales
                    // application for the same goods item.
                    it.confirmClick = OrderDetailsAfterSalesConfirm(activity, position)
                }
            ).showPopuWindow()
        }
    }
}
