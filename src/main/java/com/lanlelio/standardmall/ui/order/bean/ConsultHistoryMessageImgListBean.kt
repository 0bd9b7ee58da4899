/*
 * Pairs an image string with its thumbnail string; consult records and messages list these.
 */
package com.lanlelio.standardmall.ui.order.bean

data class ConsultHistoryMessageImgListBean(
    var image: String,
    var thumbnail: String
)
