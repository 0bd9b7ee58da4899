/*
 * Holds a shop discount tag's title and its type, both as strings.
 */
package com.lanlelio.standardmall.ui.order.bean

data class ShopDiscountTag(
    val title: String,
    val type: String
)
