/*
 * Pairs a store's id and name with its list of discount details.
 */
package com.lanlelio.standardmall.ui.cart

data class StorePreferentialDetails(
    val storeId: String,
    val storeName: String,
    val discounts: MutableList<PreferentialDetails>
)
