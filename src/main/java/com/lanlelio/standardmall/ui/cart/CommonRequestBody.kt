package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.model.request.BaseRequestModel

/**
 * 以键值对作为 data 的通用请求体（加密方式同 BaseRequestModel）
 */
class CommonRequestBody(map: Map<String, Any?>) : BaseRequestModel(map)
