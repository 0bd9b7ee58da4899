/*
 * number and date sit outside the constructor, so the data-class equals, hashCode, copy and
 * toString ignore them.
 */
package com.lanlelio.standardmall.ui.store

data class StoreAd(
    var image: String,
    var route: String,
    val startDate: String,
    val endDate: String,
    var pushFrequency: String,
    val id: String,
) {
    var number: Int = 0 // 弹窗次数
    var date: String = ""// 上次展示日期
}
