/*
 * Packs nine string arguments into a map, each under a key equal to its parameter name. It
 * attaches the map to a BaseRequestModel, sends it through
 * entryApiService.basicInformationSubmission and returns the response.
 */
package com.lanlelio.standardmall.ui.login

import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 使用协程请求的函数
 */
suspend fun basicInformationSubmissionRequest(
    companyName: String,
    uniCredit: String,
    legalName: String,
    legalIds: String,
    legalPhone: String,
    accountNo: String,
    parentBankName: String,
    bankName: String,
    unionBank: String
): BaseResponse<Any> {
    val request = BaseRequestModel()
    val data: MutableMap<String, String> = HashMap()
    data["companyName"] = companyName
    data["uniCredit"] = uniCredit
    data["legalName"] = legalName
    data["legalIds"] = legalIds
    data["legalPhone"] = legalPhone
    data["accountNo"] = accountNo
    data["parentBankName"] = parentBankName
    data["bankName"] = bankName
    data["unionBank"] = unionBank
    // The map is attached only after every key is set, and the values go out exactly as passed,
    // with no checks or trimming.
    request.data = data
    return entryApiService.basicInformationSubmission(request)
}
