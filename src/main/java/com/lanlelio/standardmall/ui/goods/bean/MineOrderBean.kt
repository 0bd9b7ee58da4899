/*
 * Pairs a name and num string with an Int res value.
 */
package com.lanlelio.standardmall.ui.goods.bean

data class MineOrderBean(
    val name: String,
    val num: String,
    val res: Int
)
