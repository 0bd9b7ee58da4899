/*
 * Describes one goods line of an order as a mutable data class, keeping identifiers and price as
 * strings and states as integer codes.
 */
package com.lanlelio.standardmall.ui.order.bean

/**
 * Every field is non-null and has no default, so each one must be supplied when an instance is
 * built.
 */
data class OrderDetailsGoodsBean(var id: Int,
                                 var num: Int,
                                 var goodsId: String,
                                 var goodsName: String,
                                 var goodsImage: String,
                                 var goodsThumbnail: String,
                                 var goodsInfoId: String,
                                 var sku: String,
                                 var markPrice: String,
                                 var afterSaleState: Int,//售后状态
                                 var returnNoList: List<String>,//售后列表
                                 var showGroupDetail: Int)//是否为多规格
