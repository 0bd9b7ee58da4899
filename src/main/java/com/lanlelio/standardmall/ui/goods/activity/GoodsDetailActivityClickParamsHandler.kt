/*
 * Replaces the activity's product attribute popup with one built from the result's goodsProps,
 * using an empty list when the result or its goodsProps is null.
 */
package com.lanlelio.standardmall.ui.goods.activity

import com.lanlelio.standardmall.bean.GoodsInfoResult
import com.lanlelio.standardmall.popu.ProductAttributePoPuwindow

class GoodsDetailActivityClickParamsHandler(private val goodsDetailActivity: GoodsDetailActivity) : (GoodsInfoResult?) -> Unit {

	override fun invoke(result: GoodsInfoResult?) {
		goodsDetailActivity.productAttributePoPuwindow =
			ProductAttributePoPuwindow(goodsDetailActivity, result?.goodsProps ?: ArrayList())
	}
}
