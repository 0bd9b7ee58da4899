package com.lanlelio.standardmall.ui.home.bean

/**
 * 首页导航菜单项：图标、标题和点击后的路由
 */
data class Nav(
    val id: Int,
    val image: String,
    val router: String,
    val title: String
)
