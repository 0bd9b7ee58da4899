/*
 * Pairs a tips string with a list of goods entries; both fields can be reassigned.
 */
package com.lanlelio.standardmall.ui.order.bean

data class TransactionPhotoBean(
    var tips : String,
    var goodsList : List<TransactionPhotoGoodsBean>
)
