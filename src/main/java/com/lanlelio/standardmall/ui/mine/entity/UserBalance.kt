/*
 * Holds five non-null strings, so amounts and dates stay as text.
 */
package com.lanlelio.standardmall.ui.mine.entity

data class UserBalance(
    val typeDesc: String,
    val date: String,
    val changes: String,
    val balance: String,
    val monthDesc: String
)
