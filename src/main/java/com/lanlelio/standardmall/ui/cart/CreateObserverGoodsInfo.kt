/*
 * Observer callback that passes a goods-info result, which may be null, straight to the cart
 * fragment's specification popup without checking it.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.bean.GoodsInfoResult

internal class CreateObserverGoodsInfo(
    private val fragment: ShoppingCartFragment
) : Function1<GoodsInfoResult?, Unit> {

    override fun invoke(result: GoodsInfoResult?) {
        fragment.showGoodsSpecificationPopuWindow(result)
    }
}
