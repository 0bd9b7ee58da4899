/*
 * Immutable data holder for a title and a type string, compared by value.
 */
package com.lanlelio.standardmall.ui.cart

data class ShopDiscountTag(
    val title: String,
    val type: String

)
