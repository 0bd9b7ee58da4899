/*
 * Starts customer service for the result's goods id. An empty id is passed when the result, its
 * goods or its goodsId is null.
 */
package com.lanlelio.standardmall.ui.goods.activity

import com.lanlelio.standardmall.bean.GoodsInfoResult
import com.lanlelio.standardmall.util.CustomerServiceManager

object GoodsDetailActivityServiceHandler : (GoodsInfoResult?) -> Unit {

	override fun invoke(result: GoodsInfoResult?) {

		var goodsId = result?.goods?.goodsId ?: ""
		CustomerServiceManager.startService(1, goodsId)
	}
}
