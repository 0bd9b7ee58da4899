/*
 * Holds one banner's numeric id plus its color, image, router and title strings.
 */
package com.lanlelio.standardmall.ui.home.bean

data class TopBanner(
    val bgColor: String,
    val bgImage: String,
    val id: Int,
    val image: String,
    val router: String,
    val title: String
)
