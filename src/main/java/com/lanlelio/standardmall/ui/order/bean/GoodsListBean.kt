/*
 * Carries one goods line of an order: ids, count, name, images, SKU, marked price and type, with
 * no behavior.
 */
package com.lanlelio.standardmall.ui.order.bean

data class GoodsListBean(
        var id: Int,//礼品卡编码
        var num: Int,//礼品卡张数
        var goodsId: String,//商品id
        var goodsName: String,
        var goodsImage: String,
        var goodsThumbnail: String,
        var goodsInfoId: String,//skid
        var sku: String,
        var markPrice: String,
        var goodsType: Int//商品类型
)
