/*
 * One price row: a title, tips, content text and a content style string.
 */
package com.lanlelio.standardmall.ui.cart

data class ConfirmOrderPriceItemInfo(
    val title:String,
    val tips:String,
    val content:String,
    val contentStyle:String
)
