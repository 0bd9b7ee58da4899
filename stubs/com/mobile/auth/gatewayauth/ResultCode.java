// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth; a carrier sign-in service, not rebuilt and not served by Maven Central): enough for the app's code to run.
package com.mobile.auth.gatewayauth;

public final class ResultCode {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_GET_TOKEN_FAIL = "600011";
    public static final String CODE_ERROR_ENV_CHECK_SUCCESS = "600024";
    public static final String CODE_ERROR_ENV_CHECK_FAIL = "600025";
    public static final String CODE_ERROR_USER_CANCEL = "700000";
    public static final String MSG_ERROR_ENV_CHECK_FAIL = "终端环境检查失败，不支持本机号码认证";

    private ResultCode() {
    }
}
