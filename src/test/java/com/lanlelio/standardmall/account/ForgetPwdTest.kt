/*
 * Walks the forgot-password flow reached from the password login screen. The steps are phone, then
 * code (with a wrong code tried first), then new password, and each step shows only its own next
 * button. The account is created beforehand by SMS-code login. The test ends by logging in with
 * the new password, which shows the reset reached the server.
 */
package com.lanlelio.standardmall.account

import android.view.View
import android.widget.EditText
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.ui.PurchaseSuccessActivity
import com.lanlelio.standardmall.ui.login.ForgetPwdActivity
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** forgot password from the login screen: phone, SMS code, new password, result page; then the new password logs in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class ForgetPwdTest {

    @org.junit.Before
    fun freshProcess() = routerToThisApp()


    @Test
    fun resetByCodeThenLogInWithTheNewPassword() {
        // Registers the number by code login, so there is an account to reset.
        loginByCode("13900000025")
        val login = openLoginFromMineTab()
        tap(login.findViewById(R.id.passwordLogin))
        later() // the next frame draws the password mode
        tap(login.findViewById(R.id.forgetPwdBtn))
        val forget = openStarted(ForgetPwdActivity::class.java)
        // At the phone step, the code and password next buttons are both hidden.
        assertFalse(forget.findViewById<View>(R.id.codeNextBtn).isShown || forget.findViewById<View>(R.id.pwdNextBtn).isShown)
        forget.findViewById<EditText>(R.id.etPhone).setText("13900000025")
        tap(forget.findViewById(R.id.phoneNextBtn))
        waitUntil(what = "code step") { forget.findViewById<View>(R.id.codeLinearLayout).visibility == View.VISIBLE }
        // At the code step, the phone and password next buttons are both hidden.
        assertFalse(forget.findViewById<View>(R.id.phoneNextBtn).isShown || forget.findViewById<View>(R.id.pwdNextBtn).isShown)
        // Picks a code that differs from the one sent: 000000, or 111111 if 000000 happens to be
        // the sent code.
        forget.findViewById<EditText>(R.id.etYzm).setText("000000".takeIf { it != store.smsCodes["13900000025"] } ?: "111111")
        tap(forget.findViewById(R.id.codeNextBtn))
        // The error appears inside codeInputLayout, not as a toast, and the screen stays on the
        // code step.
        waitUntil(what = "wrong code hint") { visibleTexts(forget.findViewById(R.id.codeInputLayout)).contains("验证码错误") }
        forget.findViewById<EditText>(R.id.etYzm).setText("")   // a cleared code can't be sent
        assertFalse(forget.findViewById<View>(R.id.codeNextBtn).isEnabled)
        // Asks for a code again before the right one is entered.
        tap(forget.findViewById(R.id.yzmBtn))
        waitUntil(what = "code resent") { store.smsCodes["13900000025"] != null }
        forget.findViewById<EditText>(R.id.etYzm).setText(store.smsCodes["13900000025"])
        later()
        tap(forget.findViewById(R.id.codeNextBtn))
        waitUntil(what = "password step") { forget.findViewById<View>(R.id.pwdLinearLayout).visibility == View.VISIBLE }
        assertFalse(forget.findViewById<View>(R.id.codeNextBtn).isShown)
        forget.findViewById<EditText>(R.id.etPwd).setText("new12345")
        forget.findViewById<EditText>(R.id.pwdConfirmEdt).setText("new12345")
        tap(forget.findViewById(R.id.pwdNextBtn))
        val result = openStarted(PurchaseSuccessActivity::class.java)
        // The form closes itself once the result page opens.
        assertTrue(forget.isFinishing)
        assertTrue(visibleTexts(result.window.decorView).contains("重置成功"))
        // Logging in with the new password proves the server stored it.
        loginAsSeedUser("13900000025", "new12345")
    }
}
