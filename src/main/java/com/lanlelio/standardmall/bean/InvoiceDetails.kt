/*
 * Carries an invoice's type and status, each as a code plus display string, along with attributes,
 * receiving contact and store order data.
 */
package com.lanlelio.standardmall.bean

import com.lanlelio.standardmall.ui.order.bean.OrderListBean

data class InvoiceDetails(
    val getInvoiceTypeStr: String,
    val getInvoiceType: Int,
    val invoiceStatus: Int,
    val invoiceStatusStr: String,
    val progressDesc: String,
    val invoiceUrl: String,
    val attributes: MutableList<CommonAttributes>,
    val receiveInfo: ReciveInfo,
    val storeInfo: OrderListBean
) {
    /**
     * Receiving contact with name, phone and address as plain strings.
     */
    data class ReciveInfo(val name:String,val phone:String,val address:String)
}
