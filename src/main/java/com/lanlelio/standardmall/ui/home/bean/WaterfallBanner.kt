/*
 * Has the same fields as TopBanner in its own type, all fixed after construction.
 */
package com.lanlelio.standardmall.ui.home.bean

data class WaterfallBanner(
    val bgColor: String,
    val bgImage: String,
    val id: Int,
    val image: String,
    val router: String,
    val title: String
)
