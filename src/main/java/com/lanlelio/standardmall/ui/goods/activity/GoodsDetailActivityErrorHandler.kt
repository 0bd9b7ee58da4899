/*
 * Handles an AppException by hiding the activity's skeleton only while the network is connected,
 * then always shows the error message in a toast.
 */
package com.lanlelio.standardmall.ui.goods.activity

import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import me.hgj.jetpackmvvm.network.AppException

class GoodsDetailActivityErrorHandler(private val goodsDetailActivity: GoodsDetailActivity) : (AppException) -> Unit {

	override fun invoke(it: AppException) {
		if (NetworkUtils.isConnected()) {
			goodsDetailActivity.hideSkeleton()
		}
		ToastUtils.showShort(it.errorMsg)
	}
}
