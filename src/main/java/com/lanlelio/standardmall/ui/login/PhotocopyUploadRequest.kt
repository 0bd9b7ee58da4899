/*
 * Sends three file keys for a photocopy upload in one request map. Returns the suspended API
 * response unchanged.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.bean.OperatingResult
import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

//upload business license and legal id card photocopies
internal suspend fun photocopyUploadRequest(
        businessLicenseKey: String,
    legalIdCardFrontKey: String,
    legalIdCardBackKey: String): BaseResponse<OperatingResult> {
    return entryApiService.photocopyUpload(BaseRequestModel().apply {
        // Each key goes under its own fixed field name. All three parameters are plain Strings, so
        // swapped arguments still compile, and callers must keep the declared order.
        data = HashMap<String, String>().apply {
            put("businessLicense", businessLicenseKey)
            put("legalIdCardFront", legalIdCardFrontKey)
            put("legalIdCardBack", legalIdCardBackKey)
        }
    })
}
