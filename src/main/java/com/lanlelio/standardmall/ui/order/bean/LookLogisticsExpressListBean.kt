/*
 * One shipment entry holds its id, title, tracking number, status and content text, plus the goods
 * it carries.
 */
package com.lanlelio.standardmall.ui.order.bean

data class LookLogisticsExpressListBean(
        var id:String,
        var title:String,
        var expressNo:String,
        var expressStatus:String,
        var expressContent:String,
        var goodsList:MutableList<LookLogisticsListGoodsBean>
)
