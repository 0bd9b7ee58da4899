/*
 * Holds one after-sales order as a data class of mutable fields. It pairs order, store, logistics
 * and refund values with a nested GoodsListBean. Its companion object keeps the integer status
 * codes.
 */
package com.lanlelio.standardmall.ui.order.bean

/**
 * Every field is a non-null var, so equals, hashCode and copy cover all of them. The refund values
 * are Strings, so any arithmetic on them needs parsing first.
 */
data class AfterSalesOrderListBean(
                        var id:Int,//订单id
                        var afterSaleOrderNo:String,//售后单号
                        var storeName:String,//店铺名称
                        var storeId:Int,//店铺id
                        var orderNo:String,//订单号
                        var expressNo:String,//物流单号
                        var company:String,//物流公司

                        var refundAmount:String,//退款金额
                        var refundPoints:String,//退款积分
                        var refundGiftCard:String,//退款余额
                        var afterSaleStatus:Int,//售后状态
                        var afterSaleStatusDesc:String,//售后状态描述
                        var afterSaleType:Int,//售后类型
                        var expressState:Int,//物流状态
                        var afterSaleTypeDesc:String,//售后类型描述
                        var goods:GoodsListBean,//所属商品

        ){
    /**
     * The codes are not consecutive: only 0, 1, 2, 5 and 7 are defined, so a status of 3, 4 or 6
     * matches none of these constants.
     */
    companion object{
        //待审核
        const val STATUS_AUDIT=0
        //待收货
        const val STATUS_TAKE=2
        //物流信息（待发货、待收货）
        const val STATUS_LOGISTICS=1
        //交易完成
        const val STATUS_COMPLETED=5
        //已作废
        const val STATUS_VOIDED=7
    }
}
