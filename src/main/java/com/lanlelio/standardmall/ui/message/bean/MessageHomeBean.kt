package com.lanlelio.standardmall.ui.message.bean

/**
 * 消息首页：未读总数与各消息分类的最新一条
 */
data class MessageHomeBean(
    val unReadNum: Int,
    val records: MutableList<MessageCategory>,
)

//消息分类---------------------------------------------------------------------------------------
data class MessageCategory(
    val category: Int,
    val categoryName: String,
    val content: String,
    val date: String,
    val image: String,
    val unReadNum: Int,
)
