/*
 * Holds the sign-in status, its texts and URLs, and a calendar of SignItem days; imageUrl defaults
 * to an empty string and calendar to an empty list.
 */
package com.lanlelio.standardmall.ui.mine.mine_collect

data class SignData(
    val imageUrl: String? = "",
    val signStatus: Int,
    val signDesc: String,
    val signButtonDesc:String,
    val signDays:String,
    val signRuleUrl:String,
    val signIconUrl:String,
    val calendar: List<SignItem> = ArrayList()
)
