/*
 * Holds one page of point records with paging counts; records is a mutable var that can be
 * replaced or extended.
 */
package com.lanlelio.standardmall.ui.integral.bean

data class IntegralDetailBean(
        val countId: String,
        val current: Int,
        val optimizeCountSql: Boolean,
        val ordersList: List<Any>,
        val pages: Int,
        var records: MutableList<IntegralRecords>,
        val searchCount: Boolean,
        val total: Int,
        val size: Int

)
