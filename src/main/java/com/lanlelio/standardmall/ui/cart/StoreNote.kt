package com.lanlelio.standardmall.ui.cart

/**
 * 给卖家留言
 */
data class StoreNote(val storeId: String,var note:String = "")
