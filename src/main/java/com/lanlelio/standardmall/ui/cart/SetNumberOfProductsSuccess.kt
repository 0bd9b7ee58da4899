/*
 * Passes a product-count success response, which may be null, on to the given handler unchanged.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.model.response.BaseResponse

class SetNumberOfProductsSuccess(
    private val success: (BaseResponse?) -> Unit
) : ((BaseResponse?) -> Unit) {
    override fun invoke(it: BaseResponse?) {
        success.invoke(it)
    }
}
