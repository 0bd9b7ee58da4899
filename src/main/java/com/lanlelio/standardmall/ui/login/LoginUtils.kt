/*
 * Holds the login session helpers: it opens the one-key login screen, saves a login response, and
 * keeps the fetched user profile in memory. cacheLoginData writes the token, ids and credentials
 * to SpUtil, sets the logged-in flag and stores the whole response in ACache. cacheUserData only
 * keeps the profile in userInfoDTO and saves its mobile, so userInfoDTO stays null until that
 * call.
 */
package com.lanlelio.standardmall.ui.login

import android.app.Activity
import android.content.Context
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lanlelio.standardmall.bean.LoginDTO
import com.lanlelio.standardmall.bean.UserInfoDTO
import com.lanlelio.standardmall.event.ComponentBusEvent
import com.lanlelio.standardmall.util.ACache
import com.lanlelio.standardmall.util.Constants
import com.lanlelio.standardmall.util.SpUtil

object LoginUtils {

    /**
     * JvmOverloads gives Java callers overloads for the trailing defaults; requestCode defaults to
     * OneKeyLoginActivity.INVALID_REQUEST_CODE.
     */
    @JvmOverloads
    fun jumpToLoginActivity(isNeedToHome: Boolean = false, isBind: Boolean = false,
                            jumpUrl: String = "", openId: String = "", unionId: String = "",
                            activity: Activity? = null, requestCode: Int = OneKeyLoginActivity.INVALID_REQUEST_CODE) {
        // The close event is posted before launch, so subscribers receive it before the new screen
        // is requested.
        LiveEventBus.get(ComponentBusEvent::class.java).post(ComponentBusEvent("close_one_key_login", ""))
        OneKeyLoginActivity.launch(isNeedToHome, isBind, jumpUrl, openId, unionId, activity, requestCode)
    }

    /**
     * 缓存登陆返回的数据
     * @param context 上下文
     */
    fun cacheLoginData(context: Context, data: LoginDTO, mobile: String, password: String) {
        SpUtil.saveUserId(context, data.userId.toString())
        SpUtil.saveToken(context, data.token)
        SpUtil.saveUserName(context, data.userName)
        SpUtil.saveMobileUn(context, mobile)
        SpUtil.savePwd(context, password)
        SpUtil.setIsLogin(context, true)

        // The full LoginDTO is cached under USER_CACHE, alongside the single fields saved above.
        ACache.get(context).put(Constants.USER_CACHE, data)
    }

    /**
     * 缓存数据至内存中
     * @param context 上下文
     */
    fun cacheUserData(context: Context, data: UserInfoDTO) {
        this.userInfoDTO = data
        SpUtil.saveMobile(context, data.userInfo.mobile)
    }

    /**
     * Only cacheUserData assigns this; it lives only in memory, so a new process starts with null.
     */
    var userInfoDTO: UserInfoDTO? = null
        private set
}
