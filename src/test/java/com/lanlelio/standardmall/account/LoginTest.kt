package com.lanlelio.standardmall.account

import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.startToMain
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

/** J21 password and SMS-code login, J23 one-click login falling back to the app's own login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LoginTest {

    @org.junit.Before
    fun freshProcess() = routerToThisApp()


    @Test
    fun passwordLoginFromMineTabSavesTheToken() {
        val login = openLoginFromMine()
        val sessions = store.tokens.count { it.value == 1 }
        login.findViewById<View>(R.id.passwordLogin).performClick()
        login.findViewById<EditText>(R.id.editPhone).setText("13800138000")
        login.findViewById<EditText>(R.id.pwdEdt).setText("123456")
        login.findViewById<CheckBox>(R.id.cb_protocol).isChecked = true
        login.findViewById<View>(R.id.loginBtn).performClick()
        waitUntil(what = "login closes") { login.isFinishing }
        assertTrue(store.tokens.count { it.value == 1 } > sessions)
    }

    @Test
    fun wrongPasswordShowsTheServerMessage() {
        val login = openLoginFromMine()
        login.findViewById<View>(R.id.passwordLogin).performClick()
        login.findViewById<EditText>(R.id.editPhone).setText("13800138000")
        login.findViewById<EditText>(R.id.pwdEdt).setText("999999")
        login.findViewById<CheckBox>(R.id.cb_protocol).isChecked = true
        login.findViewById<View>(R.id.loginBtn).performClick()
        waitUntil(what = "error toast") { toastText() == "账号或密码错误" }
        assertFalse(login.isFinishing)
        assertEquals("", token())
    }

    @Test
    fun codeLoginOfANewNumberRegistersTheAccount() {
        val login = openLoginFromMine()
        login.findViewById<EditText>(R.id.editPhone).setText("13900000021")
        login.findViewById<CheckBox>(R.id.cb_protocol).isChecked = true
        login.findViewById<View>(R.id.generateVerCodeBtn).performClick()
        val codeScreen = openStarted(RegisterCodeActivity::class.java)
        val code = store.smsCodes["13900000021"]!!
        typeCode(codeScreen.findViewById(R.id.mVerification), code)
        waitUntil(what = "new account logged in") { store.users.any { it.mobile == "13900000021" && store.tokens.containsValue(it.userId) } }
    }

    @Test
    fun setLoginPasswordRefusesWeakOrMismatchedThenSetsIt() {
        loginByCode("13900000022")
        RegisterSetPwdActivity.launch("13900000022")
        val setPwd = openStarted(RegisterSetPwdActivity::class.java)
        setPwd.findViewById<EditText>(R.id.pwdEdt).setText("12345678")
        setPwd.findViewById<EditText>(R.id.pwdConfirmEdt).setText("12345678")
        setPwd.findViewById<View>(R.id.submitButton).performClick()
        assertEquals(View.VISIBLE, setPwd.findViewById<View>(R.id.iv_register_2).visibility)
        assertEquals(setPwd.getString(R.string.password_error), setPwd.findViewById<android.widget.TextView>(R.id.textview_register_2).text.toString())
        setPwd.findViewById<EditText>(R.id.pwdEdt).setText("abc12345")
        later()
        setPwd.findViewById<View>(R.id.submitButton).performClick()
        assertEquals("密码两次输入不一致", toastText())
        assertEquals("", store.users.first { it.mobile == "13900000022" }.password)
        // J24: a valid, confirmed password is set and then logs in
        setPwd.findViewById<EditText>(R.id.pwdConfirmEdt).setText("abc12345")
        later()
        setPwd.findViewById<View>(R.id.submitButton).performClick()
        waitUntil(what = "password set") { toastText() == "设置密码成功" }
        loginAsSeedUser("13900000022", "abc12345")
    }

    /** J22: WeChat login needs the protocol ticked, then hands over to the WeChat SDK, which here finds no WeChat app. */
    @Test
    fun weChatLoginHandsOverToWeChatWhichIsNotInstalled() {
        val login = openLoginFromMine()
        login.findViewById<View>(R.id.weChatLogin).performClick()
        waitUntil(what = "agreement reminder") { login.findViewById<View>(R.id.agreementRemindView).visibility == View.VISIBLE }
        login.findViewById<CheckBox>(R.id.cb_protocol).isChecked = true
        later()
        login.findViewById<View>(R.id.weChatLogin).performClick()
        waitUntil(what = "no WeChat toast") { toastText() == login.getString(R.string.not_wechat_client) }
        assertFalse(login.isFinishing)
    }
}

/** J21 error paths, in a JVM of their own: a login saved by an earlier test would turn the start into auto-login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class LoginMessagesTest {

    @org.junit.Before
    fun freshProcess() = routerToThisApp()

    @Test
    fun badPhoneAndWrongCodeShowTheAppsMessages() {
        val login = openLoginFromMine()
        login.findViewById<EditText>(R.id.editPhone).setText("1380013")
        login.findViewById<CheckBox>(R.id.cb_protocol).isChecked = true
        login.findViewById<View>(R.id.generateVerCodeBtn).performClick()
        assertTrue(visibleTexts(login.findViewById(R.id.layoutPhoneInput)).contains("请输入正确的手机号"))
        assertTrue(store.smsCodes["1380013"] == null)
        login.findViewById<EditText>(R.id.editPhone).setText("13800138000")
        later()
        login.findViewById<View>(R.id.generateVerCodeBtn).performClick()
        val codeScreen = openStarted(RegisterCodeActivity::class.java)
        typeCode(codeScreen.findViewById(R.id.mVerification), if (store.smsCodes["13800138000"] == "000000") "111111" else "000000")
        waitUntil(what = "wrong code toast") { toastText() == "验证码错误" }
        assertFalse(codeScreen.isFinishing)
    }
}

/** Mine tab without a token -> one-click screen -> (carrier env unavailable) -> LoginActivity. */
private fun openLoginFromMine(): LoginActivity {
    com.lanlelio.standardmall.util.SpUtil.clearTokenUserIdPwd() // a fresh install: no saved login
    val main = startToMain()
    main.findViewById<View>(R.id.llMine).performClick()
    val oneKey = openStarted(OneKeyLoginActivity::class.java)
    val login = openStarted(LoginActivity::class.java)
    assertTrue(oneKey.isFinishing)
    return login
}
