/*
 * Holds one page of footprint records together with its paging counters.
 */
package com.lanlelio.standardmall.ui.mine.mine_footprint

data class MineFootprintEntity(
    val current: Int,
    val pages: Int,
    val records: MutableList<MineFootprintListEntity>,
    val size: Int,
    val total: Int,
)
