/*
 * Mutable data holder for a title, a content string and an integer type code.
 */
package com.lanlelio.standardmall.ui.order.bean

data class AfterSalesListBean(
    var title: String,
    var content: String,
    var type:Int
)
