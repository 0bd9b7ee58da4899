package com.lanlelio.standardmall.ext

/**
 * 匹配的数据
 */
data class TextMatchIndex(
    val text: String,
    val start: Int,
    val end: Int
)
