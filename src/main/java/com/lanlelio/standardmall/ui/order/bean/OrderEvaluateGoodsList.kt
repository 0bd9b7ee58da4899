package com.lanlelio.standardmall.ui.order.bean

/**
 *
 * @Description: 商品评论结构体参数  orderDetailNo：商品订单详情id   score：评价分数
 */
data class OrderEvaluateGoodsList(
    var score : Int, //评价分数
    var content : String, //评论内容
    var orderDetailNo : String, // 订单明细唯一标识
    var isAnonymity : Int, // 是否匿名
    var images: List<String>, // 图片
    var video: String, // 視頻地址
    var videoLength: String, // 視頻長度
    var videoImg: String // 視頻封面
)
