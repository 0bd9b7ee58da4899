/*
 * Applies a loaded cart to the state and views of ShoppingCartFragment. The primary constructor
 * accepts any success handler. The secondary constructor builds the standard handler: it rebuilds
 * allProductList from the stores plus a pseudo store of unavailable goods, stores the bean, and
 * toggles the empty state and item-count badges. It then ends the pull-to-refresh. invoke simply
 * passes the bean on to that handler.
 */
package com.lanlelio.standardmall.ui.cart

import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.lanlelio.standardmall.ext.gone
import com.lanlelio.standardmall.ext.visible

internal class GetShoppingCartListSuccess(
    private val success: (CartInfoBean?) -> Unit,
) : (CartInfoBean?) -> Unit {

    constructor(
        addressId: String,
        deliverId: String,
        fragment: ShoppingCartFragment,
        calculationCart: Boolean,
    ) : this({ bean ->
            val length = addressId.length
            // Selections are cleared only when the address id is non-empty and deliverId is
            // exactly "1"; for example, an empty addressId with deliverId "1" keeps them.
            if (length > 0) {
                if (deliverId == "1") {
                    SelectProductManager.clean()
                }
            }
            fragment.mIsShowProgressDialog = true
            fragment.hideSkeleton()
            fragment.updateAddress(bean?.addressInfo)
            // A fresh list is assigned on every load, so stores from an earlier response never
            // linger, and a null bean leaves the list empty.
            fragment.allProductList = ArrayList()
            (fragment.allProductList as ArrayList).addAll(bean?.storeList.orEmpty())
            // Unavailable goods are shown as an extra pseudo store at the end of the list
            if (bean != null && !bean.uselessGoods.isNullOrEmpty()) {
                val invalidStore =
                    CartInfoBean.Store(
                        bean.uselessGoods!!.toMutableList(),
                        "invalid_id",
                        "失效商品",
                        "",
                        null,
                        null,
                        0,
                        0,
                        null,
                        null,
                        null
                    )
                (fragment.allProductList as ArrayList).add(invalidStore)
            }
            fragment.cartInfoBean = bean
            fragment.getProductId()
            if (!calculationCart) {
                fragment.isSelectAll_2()
            }
            fragment.shoppingCartAdapter.setNewData(fragment.allProductList)
            if (fragment.allProductList.isEmpty()) {
                fragment.setNull(true)
            } else {
                fragment.setNull(false)
            }
            // The empty view is attached only once, on the first load where none is set, and its
            // height is fixed to 380dp converted to pixels.
            if (fragment.shoppingCartAdapter.emptyView == null) {
                fragment.shoppingCartAdapter.emptyView = fragment.emptyView
                val layoutParams = fragment.shoppingCartAdapter.emptyView!!.layoutParams
                (layoutParams as RecyclerView.LayoutParams).height = SizeUtils.dp2px(380f)
            }
            // Badges show only for a total above zero; a null bean, a null total or a total of 0
            // all give an empty label and hide both badges.
            val hasTotal = bean?.total?.let { it > 0 } == true
            fragment.mViewBind.tvTitleLeftNumber.text =
                    if (hasTotal) bean?.total.toString() else ""
            if (hasTotal) {
                fragment.mViewBind.numberLeft.visible()
                fragment.mViewBind.numberRight.visible()
            } else {
                fragment.mViewBind.numberLeft.gone()
                fragment.mViewBind.numberRight.gone()
            }
            fragment.mViewBind.srlShoppingCart.finishRefresh()
    })

    override fun invoke(bean: CartInfoBean?) {
        success.invoke(bean)

    }

}
