/*
 * Drives the splash screen's two network steps: choosing a server and logging in again with a
 * stored token. getBestService sends an empty request, decrypts the reply in two stages, switches
 * the network base URL to the result, saves the returned sign, and may repeat itself once.
 * autoLoginReq sends the token, caches the returned login data, broadcasts a login event and then
 * hands the result to the caller.
 */
package com.lanlelio.standardmall.ui.splash

import android.util.Log
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderex.arch.net.NetConfigManager
import com.zenderex.arch.net.utils.AESOperator
import com.lanlelio.standardmall.App
import com.lanlelio.standardmall.bean.LoginDTO
import com.lanlelio.standardmall.event.ComponentBusEvent
import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.model.request.BaseRequestModel
import com.lanlelio.standardmall.ui.login.LoginUtils
import com.lanlelio.standardmall.ui.login.entryApiService
import com.lanlelio.standardmall.util.SpUtil
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException

class SplashViewModel : BaseViewModel() {
    val TAG = SplashViewModel::class.java.simpleName

    fun getBestService(success: (BestServiceBean) -> Unit,error: (AppException) -> Unit = {}, retry:Boolean = false) {

        request({
            val request = BaseRequestModel()
            val tokenMap = HashMap<String, String>()
            request.data = tokenMap
            entryApiService.getBestService(request)
        }, {
            // A null response ends here, so neither success nor a repeat request runs.
            it?.let {
                // The first decryption yields a key, which the next line uses to decrypt serverIP;
                // the variable holds that key until then.
                var serverIp = AESOperator.getInstance().decrypt(it.key)
                serverIp = AESOperator.getInstance().decryptBySkey(it.serverIP, serverIp)
                Log.i(TAG, "获取最优服务器 - success- $serverIp")
                NetConfigManager.changeBaseUrl(serverIp)
                SpUtil.saveSign(App.instance, it.sign)
                // Query once more if the returned address is not part of the primary URL
                if (retry.not() && "https://mall.example".contains(serverIp).not()) {
                    // Passing retry as true caps this at one extra request; on that pass success
                    // runs whatever the address is.
                    getBestService(success, error, true)
                } else {
                    success(it)
                }
            }
        }, error, false, "")

    }

    fun autoLoginReq(token:String,success: (it: LoginDTO?) -> Unit,
                     error: (AppException) -> Unit = {}) {
        request(
            {
                val request = BaseRequestModel()
                val map = hashMapOf<String,String>()
                map["token"] = token
                request.data = map
                entryApiService.autoLogin(request)
            },
            {
                // Null data skips caching, but the login event and success still fire.
                it?.let {
                    LoginUtils.cacheLoginData(App.instance, it, it.mobile, "")
                }
                LiveEventBus.get(ComponentBusEvent::class.java)
                    .post(ComponentBusEvent("login_event", null))
                success(it)
            },
            error,
            false,
            ""
        )
    }
}
