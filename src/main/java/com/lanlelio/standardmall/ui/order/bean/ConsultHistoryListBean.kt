/*
 * Holds one consult history record with store and user details, two date strings, a log, its
 * messages and its attached image pairs.
 */
package com.lanlelio.standardmall.ui.order.bean

data class ConsultHistoryListBean(
    var id: Int,
    var type: Int,
    var storeId: String,
    var storeName: String,
    var storeMessage: String,
    var avatar: String,
    var nickName: String,
    var date: String,
    var dateStr: String,
    var log: String,
    var messages: MutableList<ConsultHistoryMessageListBean>,
    var files: MutableList<ConsultHistoryMessageImgListBean>
)
