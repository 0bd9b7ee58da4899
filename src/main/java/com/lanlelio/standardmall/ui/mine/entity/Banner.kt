package com.lanlelio.standardmall.ui.mine.entity

/**
 * Banner
 */
data class Banner(
        // ID
        var id: Int,
        // 图片路径
        var image: String,
        var router: String
)
