package com.lanlelio.standardmall.ui.message.bean

/**
 * 二级消息列表（分页）：records 为当前页消息，current/pages 用于判断是否还有下一页
 */
data class MessageSecondBean(
    val current: Int,
    val pages: Int,
    val size: Int,
    val total: Int,
    val records: MutableList<Record>,
)
