/*
 * Groups price detail rows under one title; the row list stays mutable.
 */
package com.lanlelio.standardmall.ui.cart

data class ConfirmOrderPriceInfo(
    val title:String,
    val infoList:MutableList<ConfirmOrderPriceItemInfo>
)
