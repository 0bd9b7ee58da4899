/*
 * Stores and reads app settings and session values through one SecuritySharedPreference named
 * "nuocheng_config", opened in private mode and created on first use. Every public accessor goes
 * through the generic putInt/putString/putBoolean or getInt/getString/getBoolean helpers, and each
 * helper calls init first, so the shared store exists before it is touched. The typed wrappers
 * each pair one fixed key with those helpers. List and bean values are written as Gson JSON text
 * and parsed back on read. Absent keys read as -1, an empty string or false, depending on the
 * type.
 */
package com.lanlelio.standardmall.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanlelio.standardmall.App;
import com.lanlelio.standardmall.bean.MallInformationConfigBean;
import com.lanlelio.standardmall.bean.Protocols;

import java.util.List;

/**
 * SharedPreferences工具类
 */

public class SpUtil {
    /**
     * Shared by every method for as long as the class stays loaded; init creates it once and
     * reuses it after that.
     */
    private static SecuritySharedPreference mSp;
    /**
     * Private keys used only by the typed wrappers below; changing a value here leaves data saved
     * under the old key unreachable.
     */
    private static final String TOKEN = "token_flag";
    private static final String USER_ID = "userId";
    private static final String PRE_VERSION = "preVersion";
    private static final String SHOW_PWD = "showPwd";
    private static final String USER_NAME = "user_name";
    private static final String MOBILE = "mobile_flag";
    private static final String BANK_MOBILE = "bank_mobile_flag";
    private static final String MOBILE_UN = "mobile_un_flag";
    private static final String PWD = "pwd_flag";
    private static final String SIGN = "sign_flag";
    private static final String SERVER_IP = "serverIp";
    private static final String OPEN_ACCOUNT_TYPE = "open_account_type";
    private static final String BUSINESS_NAME = "businessName";
    private static final String BUSINESS_CODE = "businessCode";

    /**
     * Public keys, unlike the private ones, are mutable statics that callers can pass straight to
     * the generic get and put methods; reassigning one sends later reads and writes to a different
     * stored entry.
     */
    public static String AVATAR = "avatar";
    public static String LOCAL_SEARCH_HISTORY = "local_search_history";
    public static String LOCAL_COPY_COMMAND = "local_copy_command";
    public static String REGISTER_NOTICE_PROTOCOL = "registerNoticeProtocols";
    public static String MALL_INFORMATION_CONFIG = "MallInformationConfig";

    /**
     * Creates the store only on the first call. Contexts passed on later calls are ignored, so the
     * static field keeps the first caller's context.
     */
    private static void init(Context context){
        if (mSp == null){
            mSp = new SecuritySharedPreference(context, "nuocheng_config",Context.MODE_PRIVATE);
        }
    }


    public static void putInt(Context context, String key, int value) {
        init(context);
        // Each put opens its own editor and applies it, so one call stores exactly one value.
        SecuritySharedPreference.SecurityEditor mSharedPreferencesEditor = mSp.edit();
        mSharedPreferencesEditor.putInt(key, value);
        mSharedPreferencesEditor.apply();
    }

    public static int getInt(Context context, String key) {
        init(context);
        // A key that was never stored reads as -1, so callers cannot tell it apart from a stored
        // -1.
        return mSp.getInt(key, -1);
    }

    public static void putString(Context context, String key, String value) {
        init(context);
        SecuritySharedPreference.SecurityEditor mSharedPreferencesEditor = mSp.edit();
        mSharedPreferencesEditor.putString(key, value);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Blanks the token, password and user id in a single edit. It uses App.instance instead of a
     * caller context, so App.instance must already be set. It ends with commit, where the other
     * writers use apply.
     */
    public static void clearTokenUserIdPwd() {
        init(App.instance);
        SecuritySharedPreference.SecurityEditor mSharedPreferencesEditor = mSp.edit();
        // The values are overwritten with empty strings, not removed, and getString reports an
        // empty string the same way it reports a missing key.
        mSharedPreferencesEditor.putString(TOKEN, "");
        mSharedPreferencesEditor.putString(PWD, "");
        mSharedPreferencesEditor.putString(USER_ID, "");
        mSharedPreferencesEditor.commit();
    }


    public static String getString(Context context, String key) {
        init(context);
        // A missing key reads as an empty string; callers cannot supply their own default.
        return mSp.getString(key, "");
    }

    public static void putBoolean(Context context, String key, boolean value) {
        init(context);
        SecuritySharedPreference.SecurityEditor mSharedPreferencesEditor = mSp.edit();
        mSharedPreferencesEditor.putBoolean(key, value);
        mSharedPreferencesEditor.apply();
    }

    public static boolean getBoolean(Context context, String key) {
        init(context);
        // A missing key reads as false.
        return mSp.getBoolean(key, false);
    }

    public static String getToken(Context context) {
        return getString(context,TOKEN);
    }

    public static void saveToken(Context context, String token) {
        putString(context,TOKEN, token);
    }
    public static void saveUserName(Context context, String userName) {
        putString(context,USER_NAME, userName);
    }

    public static String getUserName(Context context) {
        return getString(context, USER_NAME);
    }

    public static void saveMobile(Context context, String mobile) {
        putString(context,MOBILE, mobile);
    }

    public static String getMobile(Context context) {
        return getString(context, MOBILE);
    }

    public static void saveBankMobile(Context context, String mobile) {
        putString(context, BANK_MOBILE, mobile);
    }

    public static void saveMobileUn(Context context, String mobile) {
        putString(context, MOBILE_UN, mobile);
    }

    public static void saveOpenAccountType(Context context, int type) {
        putInt(context, OPEN_ACCOUNT_TYPE, type);
    }

    /**
     * Returns -1 until a type has been saved, through getInt's default.
     */
    public static int getOpenAccountType(Context context) {
        return getInt(context, OPEN_ACCOUNT_TYPE);
    }
    public static void saveBusinessName(Context context, String businessName) {
        putString(context, BUSINESS_NAME, businessName);
    }
    public static String getBusinessName(Context context) {
        return getString(context, BUSINESS_NAME);
    }
    public static void saveBusinessCode(Context context, String businessCode) {
        putString(context, BUSINESS_CODE, businessCode);
    }
    public static String getBusinessCode(Context context) {
        return getString(context, BUSINESS_CODE);
    }

    public static String getMobileUn(Context context) {
        return getString(context, MOBILE_UN);
    }
    public static void savePwd(Context context, String pwd) {
        putString(context,PWD, pwd);
    }

    public static String getPwd(Context context) {
        return getString(context,PWD);
    }

    public static String getSign(Context context) {
        return getString(context,SIGN);
    }
    public static void saveSign(Context context, String sign) {
        putString(context,SIGN, sign);
    }

    public static String getServerIp(Context context) {
        return getString(context, SERVER_IP);
    }

    public static void saveServerIp(Context context, String serverIp) {
        putString(context, SERVER_IP, serverIp);
    }

    //本地搜索记录
    public static String getLocalSearchHistory(Context context){
        return getString(context,LOCAL_SEARCH_HISTORY);
    }
    public static void saveLocalSearchHistory(Context context, String string){
        putString(context,LOCAL_SEARCH_HISTORY,string);
    }

    //本地粘贴复制的内容
    public static String getLocalCopyCommand(Context context){
        return getString(context,LOCAL_COPY_COMMAND);
    }
    public static void saveLocalCopyCommand(Context context, String string){
        putString(context,LOCAL_COPY_COMMAND,string);
    }

    public static String getUserId(Context context){
        return getString(context,USER_ID);
    }

    public static void saveUserId(Context context, String string){
        putString(context,USER_ID,string);
    }

    public static String getPreVersion(Context context){
        return getString(context,PRE_VERSION);
    }

    public static void savePreVersion(Context context,String string){
        putString(context,PRE_VERSION,string);
    }

    //显示密码开关
    public static void saveShowPwdTag(Context context,boolean b){
        putBoolean(context,SHOW_PWD,b);
    }

    public static boolean getShowPwd(Context context){
        return getBoolean(context, SHOW_PWD);
    }

    //注册协议声明相关
    public static List<Protocols> getRegisterNoticeProtocols(Context context) {
        // TextUtils.isEmpty treats both null and an empty string as no saved list, so a cleared
        // entry yields null, not an empty list.
        String listStr = SpUtil.getString(context, REGISTER_NOTICE_PROTOCOL);
        if (TextUtils.isEmpty(listStr)) {
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass carries the generic element type, so Gson builds
        // Protocols objects and not untyped maps.
        List<Protocols> list = gson.fromJson(listStr, new TypeToken<List<Protocols>>() {
        }.getType());
        return list;
    }
    public static void saveRegisterNoticeProtocols(Context context, List<Protocols> list) {
        // A null or empty list is stored as null, so a later read returns null; an empty list is
        // never written as an empty JSON array.
        if (list==null||list.size()==0){
            putString(context,REGISTER_NOTICE_PROTOCOL,null);
            return;
        }
        Gson gson = new Gson();
        String listStr = gson.toJson(list);
        SpUtil.putString(context, REGISTER_NOTICE_PROTOCOL, listStr);
    }
    //商城配置信息
    public static void saveMallInformationConfig(Context context, MallInformationConfigBean bean) {
        // A null bean is stored as null, which getMallInformationConfig then reports as null.
        if (bean==null){
            putString(context,MALL_INFORMATION_CONFIG,null);
            return;
        }
        Gson gson = new Gson();
        String mallInformationConfig = gson.toJson(bean);
        SpUtil.putString(context, MALL_INFORMATION_CONFIG, mallInformationConfig);
    }
    public static MallInformationConfigBean getMallInformationConfig(Context context) {
        String mallInformationConfig = SpUtil.getString(context, MALL_INFORMATION_CONFIG);
        if (TextUtils.isEmpty(mallInformationConfig)) {
            return null;
        }
        Gson gson = new Gson();
        // Gson throws instead of returning null when the stored text is not valid JSON.
        MallInformationConfigBean bean =
                gson.fromJson(mallInformationConfig, new TypeToken<MallInformationConfigBean>() { }.getType());
        return bean;
    }

    /**
     * Public mutable keys like those above, used by the network and login helpers that follow.
     */
    public static String HTTPS_ENVIRONMENT = "https_ENVRIONMENT";
    public static String HTTPS_TYPE = "https_type";
    public static String IS_LOGIN = "isLogin";
    public static String IS_PRIVACY_SHOWED = "isShowPrivacy";

    public static void setHttpsEnvironment(Context context,String strUrl) {
        putString(context,HTTPS_ENVIRONMENT,strUrl);
    }

    public static String getHttpsEnvironment(Context context) {
        String string = getString(context,HTTPS_ENVIRONMENT);
        // An unset or empty value falls back to the built-in default address, so this never
        // returns null or an empty string.
        if(TextUtils.isEmpty(string)){
            return "https://mall.example";
        }else {
           return string;
        }
    }


    public static void setHttpsTYPE(Context context,String strType) {
        putString(context,HTTPS_TYPE,strType);
    }

    public static String getHttpsType(Context context) {
        String string = getString(context,HTTPS_TYPE);
        // Unlike getHttpsEnvironment there is no fallback, so an unset type reads as an empty
        // string.
        return string;
    }


    /**
     * strType must be non-null, because it is unboxed to a primitive when passed to putBoolean.
     */
    public static void setIsLogin(Context context,Boolean strType) {
        putBoolean(context,IS_LOGIN,strType);
    }

    public static Boolean isLogin(Context context) {
        // The primitive from getBoolean is autoboxed, so the result is never null and stays false
        // until true is saved.
        return getBoolean(context,IS_LOGIN);
    }


    public static void setIsPrivacyShowed(Context context,Boolean strType) {
        // As with setIsLogin, a null argument fails when it is unboxed.
        putBoolean(context,IS_PRIVACY_SHOWED,strType);
    }

    public static Boolean isPrivacyShowed(Context context) {
        return getBoolean(context,IS_PRIVACY_SHOWED);
    }
}
