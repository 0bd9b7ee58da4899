/*
 * Pairs a tips string with the mutable list of shipment entries.
 */
package com.lanlelio.standardmall.ui.order.bean

data class LookLogisticsListBean(
        var tips:String,
        var expressList:MutableList<LookLogisticsExpressListBean>
)
