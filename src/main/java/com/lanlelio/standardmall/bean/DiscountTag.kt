/*
 * Pairs a discount label with an integer type code.
 */
package com.lanlelio.standardmall.bean

data class DiscountTag(
        val title: String,
        val type: Int
)
