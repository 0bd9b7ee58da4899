/*
 * Pairs a goods image string with its thumbnail string, both non-null.
 */
package com.lanlelio.standardmall.bean

data class GoodsDetail(
    val image: String,
    val thumbnail: String
)
