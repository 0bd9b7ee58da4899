// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth; a carrier sign-in service, not rebuilt and not served by Maven Central): enough for the app's code to run.
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.model.TokenRet;

/**
 * No carrier gateway is reachable here, so every environment check reports to onTokenFailed that
 * this device cannot use number authentication; the app then falls back to its own login screen.
 */
public final class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_AUTH = 1;
    public static final int SERVICE_TYPE_LOGIN = 2;
    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;
    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void checkEnvAvailable(int type) {
        TokenRet ret = new TokenRet();
        ret.setCode(ResultCode.CODE_ERROR_ENV_CHECK_FAIL);
        ret.setMsg(ResultCode.MSG_ERROR_ENV_CHECK_FAIL);
        final String json = ret.toJsonString();
        final TokenResultListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onTokenFailed(json));
    }

    public void checkEnvAvailable() {
        checkEnvAvailable(SERVICE_TYPE_LOGIN);
    }
}
