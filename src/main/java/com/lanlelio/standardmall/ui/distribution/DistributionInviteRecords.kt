/*
 * Holds one page of invite records, with paging fields current, pages, size and total.
 */
package com.lanlelio.standardmall.ui.distribution

data class DistributionInviteRecords(
    val current: Int,
    val pages: Int,
    val records: List<Record>,
    val size: Int,
    val total: Int
) {
    /**
     * One invited user; note is the only field that can change after construction.
     */
    data class Record(
        val date: String,
        val id: Int,
        val mobile: String,
        val name: String,
        var note: String,
        val userType: Int
    )
}
