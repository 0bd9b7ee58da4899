/*
 * Holds one date group of footprint records plus the group's selected flag.
 */
package com.lanlelio.standardmall.ui.mine.mine_footprint

data class MineFootprintDateListEntity(
    var selected: Boolean,
    var date: String,
    var records: MutableList<MineFootprintListEntity>
)
