/*
 * Holds one after-sale order's details, nesting status, address, goods and refund sections beside
 * the order, shipment and type fields.
 */
package com.lanlelio.standardmall.ui.order.bean

/**
 * Every property is non-null with no default, so each must be supplied at construction.
 */
data class AfterSalesOrderDetailsBean(
    var orderStatus: Int,
    var orderStatusDesc: String,
    var orderNo: String,

    var expressState: Int,
    var afterSaleType: Int,
    var afterSaleTypeDesc: String,
    var expressNo: String, // 快递单号

    var company: String, // 快递公司


    var statusInfo: AfterSalesOrderDetailsStatusInfoBean, // 订单状态信息

    var addressInfo: AfterSalesOrderDetailsAddressBean, // 地址信息

    var goods: GoodsListBean,
    var refundInfo: AfterSalesOrderDetailsListBean, // 退款信息
)
