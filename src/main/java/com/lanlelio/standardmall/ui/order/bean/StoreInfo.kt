/*
 * Holds one goods line of a store: ids, name, image, string prices and an integer quantity.
 */
package com.lanlelio.standardmall.ui.order.bean

data class StoreInfo(val storeId:String, val storeName:String, val sku:String, val otPrice:String, val markPrice:String, val num : Int, val goodsName : String, val goodsImage : String, val goodsId:String)
