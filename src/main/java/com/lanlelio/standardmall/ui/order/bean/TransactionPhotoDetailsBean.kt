/*
 * Groups tips, order info text, one goods record, and two image lists that share the
 * GoodsImageBean type.
 */
package com.lanlelio.standardmall.ui.order.bean

data class TransactionPhotoDetailsBean(
    var tips : String,
    var orderInfo : String,
    var goods : TransactionPhotoDetailsGoodsBean,
    var goodsImages : List<GoodsImageBean>,
    var goodsDetails : List<GoodsImageBean>
)
