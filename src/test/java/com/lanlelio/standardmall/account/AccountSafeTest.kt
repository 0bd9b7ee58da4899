/*
 * Drives the account-and-security screens end to end under Robolectric and checks two things: what
 * the screens show, and what ends up in the test server's store. Before each test, freshProcess
 * resets the app's start through routerToThisApp. Then openAccountSafe logs in a new number by SMS
 * code, opens account & security and keeps its ActivityController in safeScreen, so a later step
 * can pause and resume that screen. Each test taps a row, picks up the started activity with
 * openStarted, fills fields and reads SMS codes from store.smsCodes. Each step waits on a screen
 * finishing or on visible text rather than sleeping.
 */
package com.lanlelio.standardmall.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.ui.PurchaseSuccessActivity
import com.lanlelio.standardmall.ui.mine.activity.AccountAndSafeActivity
import com.lanlelio.standardmall.ui.mine.activity.AccountCancellationActivity
import com.lanlelio.standardmall.ui.mine.activity.AccountRelevanceActivity
import com.lanlelio.standardmall.ui.mine.activity.ChangePhoneActivity
import com.lanlelio.standardmall.ui.mine.activity.PayPwdSetActivity
import com.lanlelio.standardmall.ui.mine.activity.PaySettingActivity
import com.lanlelio.standardmall.ui.mine.activity.RealNameAuthenticationActivity
import com.lanlelio.standardmall.ui.mine.activity.RealNameAuthenticationSuccessActivity
import com.lanlelio.standardmall.shown
import com.lanlelio.standardmall.shownRow
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** change phone, real-name, WeChat relevance, pay settings, close account: all from Settings -> account & security. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AccountSafeTest {

    /**
     * Runs routerToThisApp before every test, so each test begins from the same starting state.
     */
    @org.junit.Before
    fun freshProcess() = routerToThisApp()


    /** The account & security screen's controller, to bring the screen back when the user returns to it. */
    private lateinit var safeScreen: org.robolectric.android.controller.ActivityController<AccountAndSafeActivity>

    /** A fresh account [mobile], logged in, from the start: Mine tab -> 设置 -> 账号与安全. */
    private fun openAccountSafe(mobile: String): AccountAndSafeActivity {
        // Each test passes its own number, so every test works on a separate account in the store.
        loginByCode(mobile)
        // The settings screen comes from openSettings, and tapping its account row only starts the
        // next activity.
        tap(openSettings().findViewById(R.id.llAccountAndSafe))
        // The intent that the row started is turned into a running activity by setup(), and the
        // controller is kept so realNameVerificationThenItsSuccessScreen can later pause and
        // resume this same screen.
        safeScreen = Robolectric.buildActivity(AccountAndSafeActivity::class.java, awaitStart(AccountAndSafeActivity::class.java)).setup()
        val safe = safeScreen.get()
        // tvMobile is filled only after the user has loaded, so wait for it before checking the
        // phone row.
        waitUntil(what = "mobile shown") { safe.findViewById<TextView>(R.id.tvMobile).text.toString() == mobile }
        // The phone row must be displayed and show both its label and the logged-in number.
        assertTrue(visibleTexts(shown(safe.findViewById<View>(R.id.llPhone))).containsAll(listOf("手机号", mobile)))
        return safe
    }

    /**
     * The current number is verified by code first. Then 13800138000, which another account
     * already holds, is refused with a popup, and only a free number is accepted.
     */
    @Test
    fun changeBoundPhoneByOldAndNewCodes() {
        val safe = openAccountSafe("13900000030")
        tap(safe.findViewById(R.id.llPhone))
        passCodeScreen("13900000030")
        val change = openStarted(ChangePhoneActivity::class.java)
        assertEquals("获取验证码", shown(change.findViewById<TextView>(R.id.tvGetCode)).text.toString())
        val phone = change.findViewById<EditText>(R.id.etPhone)
        phone.setText("13800138000")
        tap(change.findViewById(R.id.tvGetCode))
        // The server keeps the last code it sent for each number, so the test reads it from the
        // store instead of receiving an SMS.
        waitUntil(what = "code to taken number") { store.smsCodes["13800138000"] != null }
        change.findViewById<EditText>(R.id.etCode).setText(store.smsCodes["13800138000"])
        tap(change.findViewById(R.id.tvSubmit))
        // For a number that belongs to another account, the screen stays open and shows a popup
        // whose text starts with this sentence.
        waitUntil(what = "taken popup") { visibleTexts(change.window.decorView).any { it.startsWith("您申请绑定的手机号已被其他账号绑定") } }
        confirmPopup(change)
        phone.setText("13900000031")
        // The field groups digits 3-4-4 as they are typed, so 13900000031 reads back with two
        // spaces.
        assertEquals("139 0000 0031", phone.text.toString())
        later()
        tap(change.findViewById(R.id.tvGetCode))
        waitUntil(what = "code to new number") { store.smsCodes["13900000031"] != null }
        change.findViewById<EditText>(R.id.etCode).setText(store.smsCodes["13900000031"])
        later()
        tap(change.findViewById(R.id.tvSubmit))
        waitUntil(what = "changed") { change.isFinishing }
        // The user that the device's current token maps to must now carry the new number, so the
        // change applied to the logged-in account.
        assertEquals("13900000031", store.users.first { store.tokens[token()] == it.userId }.mobile)
    }

    @Test
    fun realNameVerificationThenItsSuccessScreen() {
        val safe = openAccountSafe("13900000032")
        // A newly registered account starts unverified.
        assertEquals("未认证", safe.findViewById<TextView>(R.id.tvAuthentication).text.toString())
        tap(safe.findViewById(R.id.llAuthentication))
        // Tapping the real-name row first shows a popup that must be confirmed; only then is the
        // current number verified by code.
        confirmPopup(safe)
        passCodeScreen("13900000032")
        val real = openStarted(RealNameAuthenticationActivity::class.java)
        real.findViewById<EditText>(R.id.etName).setText("张三")
        real.findViewById<EditText>(R.id.etNumber).setText("11010519491231002")
        real.findViewById<EditText>(R.id.etNumber).append("X") // the app takes X only as the 18th character
        tap(real.findViewById(R.id.tvAuthentication))
        waitUntil(what = "verified") { real.isFinishing }
        // The stored idCard holds all 18 characters, including the appended X.
        assertEquals("11010519491231002X", store.users.first { it.mobile == "13900000032" }.idCard)
        safeScreen.pause().resume() // back on account & security, which reloads the user
        val again = safeScreen.get()
        // tvAuthentication is refilled from the reloaded user, so wait for the verified label
        // instead of reading it at once.
        waitUntil(what = "status") { again.findViewById<TextView>(R.id.tvAuthentication).text.toString() == "已认证" }
        tap(again.findViewById(R.id.llAuthentication))
        // Once the user is verified, the same row opens the success screen instead of the form.
        val success = openStarted(RealNameAuthenticationSuccessActivity::class.java)
        // The success screen masks the data: the name keeps only its last character, and the id
        // keeps its first and last characters with 16 stars between them, 18 characters in all.
        waitUntil(what = "masked data") { visibleTexts(success.window.decorView).containsAll(listOf("*三", "1" + "*".repeat(16) + "X")) }
    }

    @Test
    fun weChatRelevanceUnbindsABoundAccount() {
        val safe = openAccountSafe("13900000033")
        // Setting wxOpenId straight on the stored user makes the account count as bound without a
        // WeChat login; this happens before the relevance screen loads it.
        store.users.first { it.mobile == "13900000033" }.wxOpenId = "wx-open-33"
        tap(safe.findViewById(R.id.llAccountRelevance))
        val rel = openStarted(AccountRelevanceActivity::class.java)
        val bind = rel.findViewById<TextView>(R.id.tvBind)
        waitUntil(what = "bound") { bind.text.toString() == "已绑定" }
        tap(bind)
        // The first popup asks for confirmation, and the second reports success; each is dismissed
        // before the label turns to unbound.
        confirmPopup(rel)
        waitUntil(what = "unbound popup") { visibleTexts(rel.window.decorView).contains("解除绑定成功") }
        confirmPopup(rel)
        waitUntil(what = "label") { bind.text.toString() == "未绑定" }
        // Unbinding leaves the open id as an empty string, not null.
        assertEquals("", store.users.first { it.mobile == "13900000033" }.wxOpenId)
        // Unbound: the app only explains that binding goes through a WeChat login
        later()
        tap(bind)
        waitUntil(what = "bind hint") { visibleTexts(rel.window.decorView).contains("微信绑定") }
    }

    /**
     * Non-secret pay can't be switched on while the user has no pay password: a popup leads to
     * PayPwdSetActivity, and once a password is set the same switch works.
     */
    @Test
    fun paySettingNeedsAPayPasswordThenSwitchesOn() {
        val safe = openAccountSafe("13900000034")
        tap(safe.findViewById(R.id.llPaySetting))
        val pay = openStarted(PaySettingActivity::class.java)
        settle()
        assertTrue(visibleTexts(pay.window.decorView).containsAll(listOf("支付设置", "支付密码设置", "免密支付", "短信验证码支付")))
        tap(pay.findViewById(R.id.ivNonSecretPay))
        waitUntil(what = "set pwd first") { visibleTexts(pay.window.decorView).contains("请先设置支付密码") }
        confirmPopup(pay)
        val set = openStarted(PayPwdSetActivity::class.java)
        // The number is shown with its first 3 and last 4 digits kept, so 13900000034 becomes
        // 139****0034.
        waitUntil(what = "masked phone") { set.findViewById<TextView>(R.id.tvPhone).text.toString() == "139****0034" }
        tap(set.findViewById(R.id.tvGetCode))
        waitUntil(what = "code") { store.smsCodes["13900000034"] != null }
        set.findViewById<EditText>(R.id.etPwd).setText("135790")
        set.findViewById<EditText>(R.id.etConfirmPwd).setText("135790")
        set.findViewById<EditText>(R.id.etCode).setText(store.smsCodes["13900000034"])
        tap(set.findViewById(R.id.submitButton))
        waitUntil(what = "pay password set") { set.isFinishing }
        val user = store.users.first { it.mobile == "13900000034" }
        // Only that a pay password now exists is checked; the stored value is not compared with
        // 135790.
        assertTrue(user.payPassword.isNotEmpty())
        later()
        tap(pay.findViewById(R.id.ivNonSecretPay))
        // The switch is confirmed on the server side by the user's nonSecretPay flag, not by the
        // icon.
        waitUntil(what = "switched on") { user.nonSecretPay == 1 }
    }

    /**
     * Closing the account needs the notice, a ticked protocol box, a confirmation popup and an SMS
     * code; afterwards the user is gone from the store.
     */
    @Test
    fun closeAccountAfterNoticeAndCode() {
        val safe = openAccountSafe("13900000035")
        tap(safe.findViewById(R.id.llLogoutAccount))
        val cancel = openStarted(AccountCancellationActivity::class.java)
        val notice = cancel.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvCancel)
        // Makes sure the first notice row is displayed before its text is read.
        shownRow(notice, 0)
        waitUntil(what = "notice") { visibleTexts(notice).any { it.contains("注销后余额") } }
        tap(cancel.findViewById(R.id.tvConfirmCancel))
        // Without the ticked box, the confirm button only shows this toast and opens nothing.
        waitUntil(what = "agree first") { toastText() == "请先阅读并同意协议" }
        tap(cancel.findViewById(R.id.cbProtocol))
        later()
        tap(cancel.findViewById(R.id.tvConfirmCancel))
        confirmPopup(cancel, R.id.tv_popu_cancel) // the app's "确定" sits in the cancel slot
        passCodeScreen("13900000035")
        val result = openStarted(PurchaseSuccessActivity::class.java)
        assertTrue(visibleTexts(result.window.decorView).contains("注销成功"))
        // The account is removed, not flagged: no stored user keeps this number.
        assertTrue(store.users.none { it.mobile == "13900000035" })
    }
}
