/*
 * Holds a pickup code's store name, address and code image URL.
 */
package com.lanlelio.standardmall.ui.order.bean

data class PickupCodeBean(val storeName: String, val address: String, val codeUrl: String)
