/*
 * Declares one Retrofit call that POSTs a BaseRequestModel and suspends until the platform
 * category tree returns as a list of Classification.
 */
package com.lanlelio.standardmall.ui.classification.service

import com.zenderex.arch.net.ApiResponse
import com.lanlelio.standardmall.bean.Classification
import com.lanlelio.standardmall.model.request.BaseRequestModel
import retrofit2.http.Body
import retrofit2.http.POST

interface ClassificationService {
    @POST("/std-app/category/platformCategoryTree")
    suspend fun getAllClassification(@Body body: BaseRequestModel): ApiResponse<List<Classification>>
}
