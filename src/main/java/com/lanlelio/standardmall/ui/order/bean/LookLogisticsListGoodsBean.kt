/*
 * Identifies one carried item by its two ids and two image strings.
 */
package com.lanlelio.standardmall.ui.order.bean

data class  LookLogisticsListGoodsBean (
        var goodsId:String,
        var goodsInfoId:String,
        var image:String,
        var thumbnail:String

)
