/*
 * Holds data for one after-sales application: goods count, refund limits as strings with their
 * display texts, the goods, and a mutable list of after-sales types.
 */
package com.lanlelio.standardmall.ui.order.bean

data class ApplyForAfterSalesBean(

    var goodsNumDesc:String,
    var maxRefundAmountDesc:String,
    var goodsNum:Int,
    var maxRefundDesc:String,
    var refundDesc:String,
    var maxRefundAmount:String,
    var maxRefundPoints:String,
    var goods:GoodsListBean,
    var appAfterSaleTypeVOList:MutableList<AfterSalesListBean>
)
