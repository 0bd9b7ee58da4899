/*
 * Holds one goods record with its store, brand and property text; every field, prices included, is
 * a reassignable string.
 */
package com.lanlelio.standardmall.ui.order.bean

data class TransactionPhotoDetailsGoodsBean(
    var storeId : String,
    var storeName : String,
    var goodsId : String,
    var goodsName : String,
    var goodsImage : String,
    var markPrice : String,
    var otPrice : String,
    var brandName : String,
    var goodsProps : String
)
