/*
 * Asks the backend where a service request should go and then opens it. startService builds a
 * request from type and an optional id and calls customerService.kefu through the shared request
 * helper with a loading dialog. It then acts on the type that comes back.
 */
package com.lanlelio.standardmall.util

import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.routerlib.RouterUtils
import com.lanlelio.standardmall.wxapi.WXService
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ServiceViewModel : BaseViewModel() {
    fun startService(type:Int, id:String) {
        request({
            val requestModel = BaseRequestModel()
            val params = hashMapOf<String, Any?>()
            params["type"] = type
            // An empty id is left out of the params entirely rather than sent as an empty value.
            if (!TextUtils.isEmpty(id)) {
                params["id"] = id
            }
            requestModel.data = params
            customerService.kefu(requestModel)
        }, success = { result ->
            result?.let {
                // Type 1 routes inside the app to serviceUrl, and type 2 starts WXService with url
                // and corpId. Any other type, or a null result, does nothing.
                when (it.type) {
                    1 -> {
                        // Double-quote characters are removed first, so "\"abc\"" is routed as
                        // abc.
                        RouterUtils.navigationTo(App.instance, it.serviceUrl.replace("\"", ""))
                    }
                    2 -> {
                        WXService.start(
                            it.url,
                            it.corpId
                        )
                    }
                }
            }
        }, error = {
            ToastUtils.showShort(it.errorMsg)
        }, isShowDialog = true)
    }
}
