/*
 * Wraps a success callback in a class that passes each nullable BaseResponse on to it, including
 * null.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.model.response.BaseResponse

/**
 * 删除产品收藏 成功
 */
class DelCollectSuccess(private val success:(BaseResponse?) -> Unit):(BaseResponse?)->Unit {
    override fun invoke(p1: BaseResponse?) {
        success(p1)
    }
}
