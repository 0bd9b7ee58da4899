/*
 * Describes one calendar day by its date string, its numeric sign status and its display text.
 */
package com.lanlelio.standardmall.ui.mine.mine_collect

data class SignItem(
    val dateStr: String,
    val signStatus: Int,
    val signDesc: String
)
