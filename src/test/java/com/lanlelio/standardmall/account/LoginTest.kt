package com.lanlelio.standardmall.account

import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.shown
import com.lanlelio.standardmall.ui.login.LoginActivity
import com.lanlelio.standardmall.ui.login.OneKeyLoginActivity
import com.lanlelio.standardmall.ui.login.RegisterCodeActivity
import com.lanlelio.standardmall.ui.login.RegisterSetPwdActivity
import com.lanlelio.standardmall.waitUntil
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import android.view.View
import android.widget.EditText
import android.widget.CheckBox
import android.content.Intent
import android.os.Bundle
import com.lanlelio.standardmall.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.constants.Build
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** password and SMS-code login, WeChat login, one-click login falling back to the app's own login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LoginTest {

    @org.junit.Before
    fun freshProcess() = routerToThisApp()


    @Test
    fun passwordLoginFromMineTabSavesTheToken() {
        val login = openLoginFromMine()
        val sessions = store.tokens.count { it.value == 1 }
        assertFalse(login.findViewById<View>(R.id.pwdEdt).isShown || login.findViewById<View>(R.id.forgetPwdBtn).isShown)
        assertEquals("请输入手机号", shown(login.findViewById<EditText>(R.id.editPhone)).hint.toString())
        tap(login.findViewById(R.id.passwordLogin))
        later() // the next frame draws the password mode
        assertEquals("请输入密码", shown(login.findViewById<EditText>(R.id.pwdEdt)).hint.toString())
        assertEquals("忘记密码", shown(login.findViewById<android.widget.TextView>(R.id.forgetPwdBtn)).text.toString())
        login.findViewById<EditText>(R.id.editPhone).setText("13800138000")
        login.findViewById<EditText>(R.id.pwdEdt).setText("123456")
        tap(login.findViewById(R.id.cb_protocol))
        tap(login.findViewById(R.id.loginBtn))
        waitUntil(what = "login closes") { login.isFinishing }
        assertTrue(store.tokens.count { it.value == 1 } > sessions)
        assertEquals(1, store.tokens[token()]) // the session is kept on the device too
    }

    @Test
    fun wrongPasswordShowsTheServerMessage() {
        val login = openLoginFromMine()
        tap(login.findViewById(R.id.passwordLogin))
        later() // the next frame draws the password mode
        login.findViewById<EditText>(R.id.editPhone).setText("13800138000")
        login.findViewById<EditText>(R.id.pwdEdt).setText("999999")
        tap(login.findViewById(R.id.cb_protocol))
        tap(login.findViewById(R.id.loginBtn))
        waitUntil(what = "error toast") { toastText() == "账号或密码错误" }
        assertFalse(login.isFinishing)
        assertEquals("", token())
    }

    @Test
    fun codeLoginOfANewNumberRegistersTheAccount() {
        val login = openLoginFromMine()
        login.findViewById<EditText>(R.id.editPhone).setText("13900000021")
        tap(login.findViewById(R.id.cb_protocol))
        tap(login.findViewById(R.id.generateVerCodeBtn))
        val codeScreen = openStarted(RegisterCodeActivity::class.java)
        val code = store.smsCodes["13900000021"]!!
        typeCode(codeScreen.findViewById(R.id.mVerification), code)
        waitUntil(what = "new account logged in") { store.users.any { it.mobile == "13900000021" && store.tokens.containsValue(it.userId) } }
    }

    @Test
    fun setLoginPasswordRefusesWeakOrMismatchedThenSetsIt() {
        loginByCode("13900000022")
        tap(openSettings().findViewById(R.id.llAccountAndSafe))
        tap(openStarted(com.lanlelio.standardmall.ui.mine.activity.AccountAndSafeActivity::class.java).findViewById(R.id.llAmendPassword))
        passCodeScreen("13900000022")
        val setPwd = openStarted(RegisterSetPwdActivity::class.java)
        assertTrue(visibleTexts(setPwd.window.decorView).containsAll(listOf("修改登录密码", "密码为8-16位，至少包含数字、字母、符号中的两种")))
        setPwd.findViewById<EditText>(R.id.pwdEdt).setText("12345678")
        setPwd.findViewById<EditText>(R.id.pwdConfirmEdt).setText("12345678")
        tap(setPwd.findViewById(R.id.submitButton))
        assertEquals(View.VISIBLE, setPwd.findViewById<View>(R.id.iv_register_2).visibility)
        assertEquals(setPwd.getString(R.string.password_error), setPwd.findViewById<android.widget.TextView>(R.id.textview_register_2).text.toString())
        setPwd.findViewById<EditText>(R.id.pwdEdt).setText("abc12345")
        later()
        tap(setPwd.findViewById(R.id.submitButton))
        assertEquals("密码两次输入不一致", toastText())
        assertEquals("", store.users.first { it.mobile == "13900000022" }.password)
        // a valid, confirmed password is set and then logs in
        setPwd.findViewById<EditText>(R.id.pwdConfirmEdt).setText("abc12345")
        later()
        tap(setPwd.findViewById(R.id.submitButton))
        val result = openStarted(com.lanlelio.standardmall.ui.PurchaseSuccessActivity::class.java) // from Settings the app shows its result page
        assertEquals("我知道了", shown(result.findViewById<android.widget.TextView>(R.id.btn_complete)).text.toString())
        loginAsSeedUser("13900000022", "abc12345")
    }

    /** WeChat login needs the protocol ticked, then hands over to the WeChat SDK, which here finds no WeChat app. */
    @Test
    fun weChatLoginHandsOverToWeChatWhichIsNotInstalled() {
        val login = openLoginFromMine()
        tap(login.findViewById(R.id.weChatLogin))
        waitUntil(what = "agreement reminder") { login.findViewById<View>(R.id.agreementRemindView).visibility == View.VISIBLE }
        tap(login.findViewById(R.id.cb_protocol))
        later()
        tap(login.findViewById(R.id.weChatLogin))
        waitUntil(what = "no WeChat toast") { toastText() == "您还未安装微信客户端" }
        assertFalse(login.isFinishing)
    }

    /** WeChat answers the auth request for a WeChat no account has: the app asks for a phone, binds it by SMS code and logs in. */
    @Test
    fun weChatAuthOfANewWeChatBindsAPhoneAndLogsIn() {
        val login = openLoginFromMine()
        store.wxCodes["wx-code-22"] = "openid-22"
        WXEntryActivity.setOnLoginListener(login) // what WXManager.login leaves behind once WeChat has taken the request
        Robolectric.buildActivity(WXEntryActivity::class.java, weChatAnswer(SendAuth.Resp().apply { code = "wx-code-22"; state = "tenext" })).setup()
        // the one-click screen the answer opens in bind mode (the logged-out start may have queued a plain one before it)
        var oneKey: Intent
        do oneKey = awaitStart(OneKeyLoginActivity::class.java) while (!oneKey.getBooleanExtra("isBind", false))
        Robolectric.buildActivity(OneKeyLoginActivity::class.java, oneKey).setup()
        val bind = openStarted(LoginActivity::class.java)
        assertTrue(bind.isBind)
        bind.findViewById<EditText>(R.id.editPhone).setText("13900000023")
        tap(bind.findViewById(R.id.cb_protocol))
        tap(bind.findViewById(R.id.generateVerCodeBtn))
        val codeScreen = openStarted(RegisterCodeActivity::class.java)
        typeCode(codeScreen.findViewById(R.id.mVerification), store.smsCodes["13900000023"]!!)
        waitUntil(what = "phone bound and logged in") {
            store.users.any { it.mobile == "13900000023" && it.wxOpenId == "openid-22" && store.tokens[token()] == it.userId }
        }
        settle()   // the login's follow-up replies land in this test, not while the next one sets up
    }

    /** on a phone whose SIM number the carrier recognises, its page (with the app's header) logs that number in. */
    @Test
    fun oneClickLoginLogsTheSimsNumberInThroughTheCarrier() {
        val oneKey = openOneClickFromMine("13800138000")
        val page = carrierPage()
        val texts = visibleTexts(page.window!!.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("138****8000", "本机号码一键登录", "好物不贵", "其他登录方式", "验证码登录", "密码登录")))
        tap(textIn(page, "本机号码一键登录"))
        waitUntil(what = "one-click login") { oneKey.isFinishing && store.tokens[token()] == 1 }
        assertFalse(page.isShowing)
    }

    /** the carrier page's other login ways go on to the app's own login screen, in the mode picked. */
    @Test
    fun theCarrierPagesOtherLoginWaysOpenTheAppsLogin() {
        val oneKey = openOneClickFromMine("13800138000")
        val page = carrierPage()
        tap(textIn(page, "密码登录"))
        val login = openStarted(LoginActivity::class.java)
        assertTrue(oneKey.isFinishing)
        assertFalse(page.isShowing)
        assertTrue(login.findViewById<View>(R.id.loginBtn).isShown) // password mode
        assertEquals("", token())
    }
}

/** A fresh install on a phone with a SIM of [number]: the Mine tab opens the one-click screen once the mall's setting offers it. */
private fun openOneClickFromMine(number: String): OneKeyLoginActivity {
    com.lanlelio.standardmall.util.SpUtil.clearTokenUserIdPwd()
    val app = RuntimeEnvironment.getApplication()
    com.lanlelio.standardmall.util.SpUtil.setIsLogin(app, false)
    org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
    org.robolectric.Shadows.shadowOf(app.getSystemService(android.telephony.TelephonyManager::class.java)).setLine1Number(number)
    val main = com.lanlelio.standardmall.startToMain()
    waitUntil(what = "mall settings") { com.lanlelio.standardmall.util.AppMallConfigUtils.getEnableOneClickLogin() }
    tap(main.findViewById(R.id.llMine))
    return openStarted(OneKeyLoginActivity::class.java)
}

/** The carrier's authorisation page once it is shown. */
private fun carrierPage(): android.app.Dialog {
    var page: android.app.Dialog? = null
    waitUntil(what = "carrier page") {
        page = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        page?.isShowing == true && visibleTexts(page!!.window!!.decorView).contains("本机号码一键登录")
    }
    return page!!
}

/** The shown text view of [page] saying [text]. */
private fun textIn(page: android.app.Dialog, text: String): View {
    fun find(v: View): View? = if (v is android.widget.TextView && v.isShown && v.text.toString() == text) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    return find(page.window!!.decorView) ?: throw AssertionError("no '$text' on the carrier page")
}

/** The intent WeChat sends the app's WXEntryActivity with [resp], with the token and checksum the SDK's handleIntent checks. */
private fun weChatAnswer(resp: BaseResp): Intent {
    val content = "weixin://sendresp"
    val wechat = "com.tencent.mm"
    return Intent(RuntimeEnvironment.getApplication(), WXEntryActivity::class.java)
        .putExtras(Bundle().also { resp.toBundle(it) })
        .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
        .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
        .putExtra("_mmessage_appPackage", wechat)
        .putExtra("_mmessage_content", content)
        .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, Build.SDK_INT, wechat))
}

/** error paths, in a JVM of their own: a login saved by an earlier test would turn the start into auto-login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LoginMessagesTest {

    @org.junit.Before
    fun freshProcess() = routerToThisApp()

    @Test
    fun badPhoneAndWrongCodeShowTheAppsMessages() {
        val login = openLoginFromMine()
        login.findViewById<EditText>(R.id.editPhone).setText("1380013")
        tap(login.findViewById(R.id.cb_protocol))
        tap(login.findViewById(R.id.generateVerCodeBtn))
        assertTrue(visibleTexts(login.findViewById(R.id.layoutPhoneInput)).contains("请输入正确的手机号"))
        assertTrue(store.smsCodes["1380013"] == null)
        login.findViewById<EditText>(R.id.editPhone).setText("13800138000")
        later()
        tap(login.findViewById(R.id.generateVerCodeBtn))
        val codeScreen = openStarted(RegisterCodeActivity::class.java)
        typeCode(codeScreen.findViewById(R.id.mVerification), if (store.smsCodes["13800138000"] == "000000") "111111" else "000000")
        waitUntil(what = "wrong code toast") { toastText() == "验证码错误" }
        assertFalse(codeScreen.isFinishing)
    }
}

/** Mine tab without a token -> one-click screen -> (carrier env unavailable) -> LoginActivity. */
private fun openLoginFromMine(): LoginActivity = openLoginFromMineTab()
