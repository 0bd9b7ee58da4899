/*
 * Store details shown on the about page, including certification image URLs.
 */
package com.lanlelio.standardmall.ui.store

data class StoreAboutBean(
    val aptitude: List<String>,
    val storeId: Int,
    val storeLogo: String,
    val storeName: String,
    val isAttention: Boolean = false
)
