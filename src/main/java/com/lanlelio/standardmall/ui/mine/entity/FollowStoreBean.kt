/*
 * Wraps one page of followed stores; each nested Record defaults its optional display fields to
 * null and saleStatus to 1.
 */
package com.lanlelio.standardmall.ui.mine.entity

data class FollowStoreBean(
    val current: Long,
    val pages: Long,
    val records: List<Record>,
    val size: Long,
    val total: Long
){
    data class Record(
        var id: String?,
        val storeId: String,
        val storeLogo: String? = null,
        val storeName: String?= null,
        val saleStatus : Int = 1,
        val storeTag : String? = null
    )
}
