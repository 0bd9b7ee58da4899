/*
 * Reports true to the callback on any successful send; the response body, even a null one, is
 * ignored.
 */
package com.lanlelio.standardmall.ui.cart

import com.zenderex.arch.net.BaseResponse

internal class GetZeroPayCodeSuccess(
    private val callback: (success: Boolean) -> Unit,
) : (BaseResponse?) -> Unit {
    override fun invoke(response: BaseResponse?) {
        callback(true)
    }
}
