package com.lanlelio.standardmall.ui.cart

/**
 * Forwards the body unchanged, including null, so the callback must handle a null cart.
 */
internal class GetShoppingCartListSuccess(
    private val success: (CartInfoBean?) -> Unit,
) : (CartInfoBean?) -> Unit {

    override fun invoke(bean: CartInfoBean?) {
        success.invoke(bean)

    }

}
