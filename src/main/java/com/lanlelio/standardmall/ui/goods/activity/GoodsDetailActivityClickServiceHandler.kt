/*
 * Passes the view model's current goodsSpecInfo value to loadSuccess with the customer-service
 * handler; does nothing while that value is null.
 */
package com.lanlelio.standardmall.ui.goods.activity

import com.lanlelio.standardmall.widget.extension.loadSuccess

class GoodsDetailActivityClickServiceHandler(private val goodsDetailActivity: GoodsDetailActivity) : () -> Unit {

	override fun invoke() {
		goodsDetailActivity.mViewModel.goodsSpecInfo.value?.loadSuccess(GoodsDetailActivityServiceHandler)
	}
}
