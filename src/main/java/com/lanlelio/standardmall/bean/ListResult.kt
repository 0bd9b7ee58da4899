/*
 * Generic page wrapper with paging counters and one list of records of type T.
 */
package com.lanlelio.standardmall.bean

data class ListResult<T>(
        val pages: Int,
        val current: Int,
        val total: Int,
        val size: Int,
        val records: List<T>
)
