/*
 * Ties one store's id and name to the goods listed under it.
 */
package com.lanlelio.standardmall.ui.order.bean

data class OrderDetailsStoreInfo(
    var storeId: String,
    var storeName: String,
    var goodsList: List<OrderDetailsGoodsBean>
)
