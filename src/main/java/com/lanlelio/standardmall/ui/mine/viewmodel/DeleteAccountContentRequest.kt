/*
 * Sends a request model with an empty data map to mineService.deleteAccountContent and returns the
 * AccountCancelInfoBean response.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.mine.entity.AccountCancelInfoBean
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 账号注销—内容
 */
suspend fun deleteAccountContentRequest(): BaseResponse<AccountCancelInfoBean> {
    val model = BaseRequestModel()
    // The call takes no parameters, so the data map is set but stays empty.
    model.data = HashMap<String, Any>()
    return mineService.deleteAccountContent(model)
}
