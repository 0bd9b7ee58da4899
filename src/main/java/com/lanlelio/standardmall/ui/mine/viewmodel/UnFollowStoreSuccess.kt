/*
 * Success handler forwarding the model.response BaseResponse, not the network one, to its callback
 * unchanged.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.model.response.BaseResponse

class UnFollowStoreSuccess(private val success: (BaseResponse) -> Unit) : (BaseResponse) -> Unit {
    override fun invoke(response: BaseResponse) {
        success(response)
    }
}
