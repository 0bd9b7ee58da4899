package com.lanlelio.standardmall.ui.cart

// 店铺发票
class StoreInvoice {
    var invoiceVerify: String = "" // 	是否开票
    /**
     * Derived from invoiceFlag, not invoiceType; the default -1 or any other value yields an empty
     * string.
     */
    val typeStr: String// 	发票类型 0：普通发票 1：专用发票 2：无需发票
        get() {
            return when(invoiceFlag){
                0 -> "普通发票"
                1 -> "专用发票"
                2 -> "无需发票"
                else ->""
            }
        }
    var taxNo: String = ""// 	税号
    var registerAddress: String = ""// 	注册地址
    var registerPhone: String = ""// 	注册电话
    var depositBank: String = ""// 	开户银行
    var bankAcount: String = ""// 	银行账号
    var receiveName: String = "" // 	收票人姓名
    var receivePhone: String = "" // 	收票人电话
    var receiveRegion: String = "" // 	发票所在省
    var receiveAddress: String = "" // 	发票地址详情

    /**
     * -1 marks no choice yet, so typeStr stays empty.
     */
    var invoiceFlag: Int = -1 // 	0:普通发票 1：专用发票 2：无需发票
    var getInvoiceType: Int = -1
    var invoiceType: Int = -1
    var invoiceContent: Int = 1
    var orderNo: String = "" //订单编号
}
