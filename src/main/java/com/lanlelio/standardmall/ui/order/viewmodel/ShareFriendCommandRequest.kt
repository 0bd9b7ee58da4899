/*
 * Fetches share info from the goods service by sending the group number as id, together with a
 * fixed type value.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.goods.bean.GoodsShareInfoBean
import com.lanlelio.standardmall.ui.goods.comment.goodsApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun shareFriendCommandRequest(groupNo: String): BaseResponse<GoodsShareInfoBean> {
    return goodsApiService.getShareInfo(BaseRequestModel().apply {
        // Both values are Strings, so the type goes out as the text "2", not a number.
        data = hashMapOf("type" to "2", "id" to groupNo)
    })
}
