/*
 * Wraps three withdrawal calls behind a view model: fetching withdraw info, sending a verification
 * code, and checking a code. Each method builds a BaseRequestModel whose data map carries its
 * parameters and hands it to the shared service inside request. request then routes the result to
 * the caller's success callback or the AppException to its error callback.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.zenderex.arch.net.NetworkApi
import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.mine.entity.CheckCode
import com.lanlelio.standardmall.ui.mine.entity.WithdrawInfo
import com.lanlelio.standardmall.ui.mine.entity.WithdrawTips
import com.lanlelio.standardmall.ui.mine.service.WithdrawService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * SYNCHRONIZED lazy builds the service once, on first access from any thread, and every view model
 * shares that instance.
 */
val withdrawService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NetworkApi.INSTANCE.getApi(WithdrawService::class.java, "https://api.example") }

class WithdrawViewModel : BaseViewModel() {

    fun withdrawInfo(amount: String?, success: (WithdrawInfo) -> Unit, error: (AppException) -> Unit) {
        request({
            BaseRequestModel().apply {
                // "amount" is only sent when one is given
                data = HashMap<String, Any>().apply {
                    amount?.let { put("amount", it) }
                }
            }.let { withdrawService.withdrawInfo(it) }
        }, {
            success(it)
        }, {
            error(it)
        })
    }

    fun withdrawSendCode(
        amount: String,
        account: String,
        success: (WithdrawTips) -> Unit,
        error: (AppException) -> Unit
    ) {
        // Unlike withdrawInfo, this call and checkCode pass two extra arguments to request.
        request({
            BaseRequestModel().apply {
                // Both keys are always sent, since neither parameter is nullable.
                data = hashMapOf("amount" to amount, "account" to account)
            }.let { withdrawService.withdrawSendCode(it) }
        }, {
            success(it)
        }, {
            error(it)
        }, true, "")
    }

    fun checkCode(code: String, type: String, success: (CheckCode) -> Unit, error: (AppException) -> Unit) {
        request({
            BaseRequestModel().apply {
                // Both code and type are always sent.
                data = hashMapOf("code" to code, "type" to type)
            }.let { withdrawService.checkCode(it) }
        }, {
            success(it)
        }, {
            error(it)
        }, true, "")
    }

}
