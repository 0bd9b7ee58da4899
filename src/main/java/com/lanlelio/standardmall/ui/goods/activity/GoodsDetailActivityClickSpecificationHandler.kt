/*
 * Picks the specification popup's mode from goodsInfo's activity type and status, then shows the
 * popup. Types 1 and 3 branch on status 1, and type 2 branches on status 2. Any other type,
 * including a null one, goes to goodsType: 0 selects plain specification mode and any other value
 * selects buy mode, each through checkLogin.
 */
package com.lanlelio.standardmall.ui.goods.activity

import com.lanlelio.standardmall.popu.specification.SpecificationSelectionType

class GoodsDetailActivityClickSpecificationHandler(private val goodsDetailActivity: GoodsDetailActivity) : () -> Unit {

	override fun invoke() {
		// goodsInfo must already be set, since !! throws when it is null. A null activityInfo
		// gives a null type and ends up in the else branch.
		when (goodsDetailActivity.goodsInfo!!.activityInfo?.activityType) {
			1 -> {
				if (goodsDetailActivity.goodsInfo!!.activityInfo?.activityStatus == 1) {
					goodsDetailActivity.specificationSelectionPopuWindow?.type = SpecificationSelectionType.SECKILL_UN_START
				} else {
					goodsDetailActivity.specificationSelectionPopuWindow?.type = SpecificationSelectionType.SECKILL_START
				}
			}

			2 -> {
				if (goodsDetailActivity.goodsInfo!!.activityInfo?.activityStatus == 2) {
					goodsDetailActivity.specificationSelectionPopuWindow?.type = SpecificationSelectionType.MAX_OUT_ING_SEPARATELY
				} else {
					goodsDetailActivity.specificationSelectionPopuWindow?.type = SpecificationSelectionType.SPECIFICATION
				}
			}

			3 -> {
				if (goodsDetailActivity.goodsInfo!!.activityInfo?.activityStatus == 1) {
					goodsDetailActivity.specificationSelectionPopuWindow?.type = SpecificationSelectionType.GROUP_UN_START_SPECIFICATION
				} else {
					goodsDetailActivity.specificationSelectionPopuWindow?.type = SpecificationSelectionType.GROUP_START_SPECIFICATION
				}
			}

			else -> {
				when (goodsDetailActivity.goodsInfo!!.goods?.goodsType) {
					0 -> goodsDetailActivity.checkLogin(GoodsDetailActivitySpecificationHandler(goodsDetailActivity))
					else -> goodsDetailActivity.checkLogin(
						GoodsDetailActivityBuySpecificationHandler(goodsDetailActivity)
					)
				}
			}
		}
		// Runs on every branch. In the else branch the type changes only if checkLogin calls the
		// handler before this line.
		goodsDetailActivity.specificationSelectionPopuWindow?.showPopuWindow()
	}
}
