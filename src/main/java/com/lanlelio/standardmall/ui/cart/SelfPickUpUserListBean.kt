/*
 * Mutable data holder pairing an integer store id with an optional address id.
 */
package com.lanlelio.standardmall.ui.cart

data class SelfPickUpUserListBean(
    var storeId:Int,
    var addressId:String?
)
