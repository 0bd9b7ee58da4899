/*
 * Sends three account calls through commonApiService. Each call puts its arguments in a HashMap,
 * sets that map as the data of a new BaseRequestModel, and passes the block to the request
 * extension with the same trailing true and empty-string arguments. logout and getDataByCommand
 * give results and AppException failures to caller-supplied callbacks, and their error callback
 * does nothing by default. userAlias takes no input: it reads the stored sign and login state from
 * SpUtil and only logs the outcome.
 */
package com.lanlelio.standardmall.event

import android.util.Log
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.bean.Command
import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.model.response.BaseResponse
import com.lanlelio.standardmall.ui.common.commonApiService
import com.lanlelio.standardmall.util.SpUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

/**
 * 描述　全局的viewmodel
 */
class AppViewModel : BaseViewModel() {

    /**
     * 退出登录
     */
    fun logout(token: String, success: (BaseResponse) -> Unit, error: (AppException) -> Unit = {}) {

        request({
            val baseRequestModel = BaseRequestModel()
            val data = HashMap<String, Any>()
            data["token"] = token
            baseRequestModel.data = data
            commonApiService.logout(baseRequestModel)
        }, success, error, true, "")

    }

    fun getDataByCommand(
        command: String,
        success: (Command) -> Unit,
        error: (AppException) -> Unit = {}
    ) {

        request({
            val baseRequestModel = BaseRequestModel()
            val data = HashMap<String, Any>()
            data["command"] = command
            baseRequestModel.data = data
            commonApiService.getDataByCommand(baseRequestModel)
        }, success, error, true, "")

    }

    /**
     * 已登录时设置推送别名，未登录时删除别名
     */
    fun userAlias() {

        request({

            val sign = SpUtil.getSign(App.instance)
            // Hyphens are removed only for the code field, so a sign "ab-cd" sends code "abcd",
            // while the sign field below gets the unmodified value.
            val user_sign = sign.replace("-","")
            val baseRequestModel = BaseRequestModel()
            val data = HashMap<String, Any>()
            data["code"] = user_sign
            // type is 1 when logged in and 2 otherwise.
            data["type"] = if(SpUtil.isLogin(App.instance)) 1 else 2
            data["platform"] = 2
            data["sign"] = SpUtil.getSign(App.instance)
            baseRequestModel.data = data
            commonApiService.userAlias(baseRequestModel)
        }, {

            // Login state is read again when the response arrives, so if it changed after sending,
            // this message can disagree with the type that was sent.
            if(SpUtil.isLogin(App.instance)){
                Log.e("AppViewModel","别名设置成功")
            }else{
                Log.e("AppViewModel","删除别名成功")
            }

        }, {
            if(SpUtil.isLogin(App.instance)){
                Log.e("AppViewModel","别名设置失败")
            }else{
                Log.e("AppViewModel","删除别名失败")
            }
        }, true, "")
    }
}
