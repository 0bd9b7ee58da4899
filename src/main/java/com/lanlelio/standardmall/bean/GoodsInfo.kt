/*
 * Holds one goods variant's prices, stock flags and sell-number limits; stock is set after
 * construction and is outside equals and copy.
 */
package com.lanlelio.standardmall.bean

data class GoodsInfo(
    val goodsId:String,
    val goodsInfoId:String,
    val goodsInfoImg: String,
    val goodsInfoNo: String,
    val isOutOfStock: Int,
    var limitSellNum:Int=99,
    val marketPrice:String,
    val marketPriceDecimal:String,
    val mockSpecDetailIds:List<Int>,
    val mockSpecIds:List<String>,
    val otPrice:String,
    val outOfStockTips:String,
    var startSellNum:Int?=null
) {
    val goodsImage:String=""

    // Stock is capped at 99 when read
    var stock: Int=0
        get() {
            // Example: a stored 150 reads back as 99, while 99 or less, negatives included,
            // returns unchanged.
            return if (field > 99) 99 else field
        }
}
