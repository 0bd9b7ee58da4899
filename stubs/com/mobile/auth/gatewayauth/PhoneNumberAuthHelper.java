// Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth; a carrier sign-in service, not rebuilt and not served by Maven Central): enough for the app's code to run.
package com.mobile.auth.gatewayauth;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;

/**
 * No carrier gateway is reachable here: the device's own number (its SIM's line number) stands for
 * what the gateway would recognise. Without one the environment check fails, so the app falls back
 * to its own login screen. With one, getLoginToken shows the authorisation page (the masked number,
 * a login button and the views the app registered); its button hands the app a token, "pns-" and
 * the number, which the mall server stand-in turns back into the number as the carrier's number
 * lookup would.
 */
public final class PhoneNumberAuthHelper {
    public static final int SERVICE_TYPE_LOGIN = 2;
    private static PhoneNumberAuthHelper instance;
    private TokenResultListener listener;
    private String sdkInfo;
    private Context context;
    private final List<AuthRegisterViewConfig> views = new ArrayList<>();
    private Dialog page;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) instance = new PhoneNumberAuthHelper();
        instance.context = context.getApplicationContext();
        instance.listener = listener;
        return instance;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    public void checkEnvAvailable(int type) {
        if (number() == null) answer(false, ResultCode.CODE_ERROR_ENV_CHECK_FAIL, ResultCode.MSG_ERROR_ENV_CHECK_FAIL, null);
        else answer(true, ResultCode.CODE_ERROR_ENV_CHECK_SUCCESS, "终端支持认证", null);
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
        views.add(config);
    }

    public void removeAuthRegisterViewConfig() {
        views.clear();
    }

    private static TextView label(Context context, String text, int sp, int color) {
        TextView v = new TextView(context);
        v.setText(text);
        v.setTextSize(sp);
        v.setTextColor(color);
        v.setGravity(Gravity.CENTER);
        return v;
    }

    /** Opens the authorisation page over [context] (an activity); the page's button answers with the token. */
    public void getLoginToken(Context context, int timeout) {
        final String number = number();
        if (number == null) {
            answer(false, ResultCode.CODE_GET_TOKEN_FAIL, "获取token失败", null);
            return;
        }
        quitLoginPage();
        float dp = context.getResources().getDisplayMetrics().density;
        FrameLayout body = new FrameLayout(context);
        body.setBackgroundColor(Color.WHITE);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView masked = label(context, number.substring(0, 3) + "****" + number.substring(7), 24, Color.BLACK);
        masked.setTypeface(Typeface.DEFAULT_BOLD);
        column.addView(masked);
        column.addView(label(context, "认证服务由运营商提供", 12, Color.GRAY));
        TextView login = label(context, "本机号码一键登录", 16, Color.WHITE);
        login.setBackgroundColor(Color.parseColor("#3478F6"));
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * dp));
        lp.setMargins((int) (32 * dp), (int) (24 * dp), (int) (32 * dp), 0);
        column.addView(login, lp);
        body.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        for (AuthRegisterViewConfig config : views) {
            View v = config.getView();
            if (v.getParent() instanceof ViewGroup) ((ViewGroup) v.getParent()).removeView(v);
            body.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        page = new Dialog(context, android.R.style.Theme_DeviceDefault_Light_NoActionBar_Fullscreen);
        page.setContentView(body);
        page.setOnCancelListener(d -> answer(false, ResultCode.CODE_ERROR_USER_CANCEL, "用户取消操作", null));
        login.setOnClickListener(v -> answer(true, ResultCode.CODE_SUCCESS, "获取token成功", "pns-" + number));
        page.show();
    }

    public void quitLoginPage() {
        if (page != null) page.dismiss();
        page = null;
    }

    /** The SIM's line number, or null when the device has none (or may not read it). */
    private String number() {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String n = tm == null ? null : tm.getLine1Number();
            if (n == null) return null;
            n = n.replaceAll("[^0-9]", "");
            return n.length() == 11 ? n : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    private void answer(boolean success, String code, String msg, String token) {
        TokenRet ret = new TokenRet();
        ret.setCode(code);
        ret.setMsg(msg);
        ret.setToken(token);
        final String json = ret.toJsonString();
        final TokenResultListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (success) l.onTokenSuccess(json);
            else l.onTokenFailed(json);
        });
    }
}
