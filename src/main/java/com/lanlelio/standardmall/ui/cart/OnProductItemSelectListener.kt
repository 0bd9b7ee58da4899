/*
 * Callbacks for selecting, deleting or collecting a cart good; selection also passes a position.
 */
package com.lanlelio.standardmall.ui.cart

interface OnProductItemSelectListener {

    fun onProductItemSelectListener(bean: CartInfoBean.Goods,positing: Int)

    fun deleteItem(bean: CartInfoBean.Goods)

    fun collectionItem(bean: CartInfoBean.Goods)


}
