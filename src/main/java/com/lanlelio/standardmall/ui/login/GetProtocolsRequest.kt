/*
 * Fetches protocols of the given type from the common API service rather than the entry one; the
 * type is the only field placed in the request data, and the response is returned unchanged.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.bean.ProtocolsDTO
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.common.getCommonApiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun getProtocolsRequest(type: Int): BaseResponse<ProtocolsDTO> {
    return getCommonApiService().getProtocols(
        BaseRequestModel().apply {
            data = hashMapOf(
                "type" to type
            )
        }
    )
}
