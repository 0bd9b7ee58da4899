/*
 * Holds one page of collected goods plus its paging counters.
 */
package com.lanlelio.standardmall.ui.mine.mine_collect

data class MineCollectEntity (
	val current : Int,
	val pages : Int,
	val records : ArrayList<MineCollectListEntity>,
	val size : Int,
	val total : Int
)
