/*
 * Pairs a section title with its ordered list of detail rows.
 */
package com.lanlelio.standardmall.ui.order.bean

data class AfterSalesOrderDetailsListBean(
    var title: String, // 标题
    var infoList: List<AfterSalesOrderDetailsListInfoBean> // 信息集合
)
