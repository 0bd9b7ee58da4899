/*
 * One page of records plus its paging position and totals.
 */
package com.zenderex.arch.net

data class BaseListResponse<T>(
    var current: Int,
    var pages: Int,
    var size: Int,
    var total: Int,
    var records: List<T>,
)
