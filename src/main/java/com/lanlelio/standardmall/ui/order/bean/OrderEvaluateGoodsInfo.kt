package com.lanlelio.standardmall.ui.order.bean

import java.io.File

/**
 * Equality and hashCode cover every var, including videoFile and photoList, so mutating an
 * instance used as a set or map key breaks lookup.
 */
data class OrderEvaluateGoodsInfo(
    var num : Int,// 商品数量
    var goodsId : String,// 商品SPU ID
    var goodsName : String,// 商品名称
    var goodsImage : String,// 商品图片
    var goodsThumbnail : String,// 商品缩略图
    var goodsInfoId : String,// 商品SKU ID
    var sku : String,// 商品规格
    var markPrice : String,// 商品sku市场价
    var score: Int, //评价分数
    var content : String,// 评论内容
    var orderDetailNo: String, // 订单明细唯一标识
    var isAnonymity : Int,  // 是否匿名
    var images: List<String>, // 图片列表
    var photoList: List<PhotoBean>, // 图片对象列表
    var video: String, // 视频地址
    var videoLength: String, // 视频长度
    var videoImg: String, // 视频封面
    var videoFile: File?, // 文件对象
    var evaluateAdapterItemId: Int,
    var storeName: String //店铺名称
)
