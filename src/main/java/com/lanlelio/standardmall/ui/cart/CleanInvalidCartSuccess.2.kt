package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.model.response.BaseResponse

internal class CleanInvalidCartSuccess(
    private val fragment: ShoppingCartFragment
) : Function1<BaseResponse?, Unit> {

    override fun invoke(response: BaseResponse?) {
        // Reloads the cart after cleaning; the response itself is not inspected.
        fragment.getShoppingCartList()
    }
}
