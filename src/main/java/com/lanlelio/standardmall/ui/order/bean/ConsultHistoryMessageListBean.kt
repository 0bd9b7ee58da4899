/*
 * Holds one consult message with a title, content text and its own list of image pairs.
 */
package com.lanlelio.standardmall.ui.order.bean

data class ConsultHistoryMessageListBean(
    var title: String,
    var content: String,
    var files: ArrayList<ConsultHistoryMessageImgListBean>
)
