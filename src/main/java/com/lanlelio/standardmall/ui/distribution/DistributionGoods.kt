/*
 * Pairs a goods name with its image; both are plain strings.
 */
package com.lanlelio.standardmall.ui.distribution

data class DistributionGoods(
    val goodsName: String,
    val goodsImage: String
)
