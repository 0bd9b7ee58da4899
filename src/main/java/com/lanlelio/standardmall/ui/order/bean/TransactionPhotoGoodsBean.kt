/*
 * Holds one goods line of an order: quantity, goods and SKU identifiers, images, marked price, and
 * detail number.
 */
package com.lanlelio.standardmall.ui.order.bean

data class TransactionPhotoGoodsBean(
        var num: Int,
        var goodsId: String,
        var goodsName: String,
        var goodsImage: String,
        var goodsThumbnail: String,
        var goodsInfoId: String,
        var sku: String,
        var markPrice: String,
        var orderDetailNo: String)
