/*
 * Carries goods sharing details: command, image, name, price, program URL and share items.
 */
package com.lanlelio.standardmall.ui.goods.bean

data class GoodsShareInfoBean(
    val command: String,
    val image: String,
    val name: String,
    val price: String,
    val programUrl: String,
    val shareItems: List<String>
)
