/*
 * Describes one detail row, whose contentStyle string may match a companion constant.
 */
package com.lanlelio.standardmall.ui.order.bean

data class AfterSalesOrderDetailsListInfoBean(
    var title: String, // 名称
    var tips: String, // 提示语
    var content: String, // 内容
    var contentStyle: String, // 内容显示样式

) {
    /**
     * The known contentStyle values; as a plain String, contentStyle can hold others too.
     */
    companion object {
        const val NEGOTIATION_HISTORY = "style_after_sale" // 协商记录
        const val ORDER_NO = "style_copy_text" // 订单编号和服务单号
        const val ORDER_TEXT = "style_order_text"
    }
}
