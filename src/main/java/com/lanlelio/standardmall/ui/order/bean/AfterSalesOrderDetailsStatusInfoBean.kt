package com.lanlelio.standardmall.ui.order.bean

/**
 * Price, integral and timestamp are plain Strings; nothing here parses or checks their format.
 */
data class AfterSalesOrderDetailsStatusInfoBean(
    var title: String, // 主标题
    var subtitle: String, // 副标题
    var content: String, // 内容
    var priceAndIntegral: String, // 价格和积分
    var timestamp: String, // 时间
)
