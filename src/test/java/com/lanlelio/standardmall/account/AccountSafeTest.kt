package com.lanlelio.standardmall.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.startToMain
import com.lanlelio.standardmall.ui.PurchaseSuccessActivity
import com.lanlelio.standardmall.ui.mine.activity.AccountAndSafeActivity
import com.lanlelio.standardmall.ui.mine.activity.AccountCancellationActivity
import com.lanlelio.standardmall.ui.mine.activity.AccountRelevanceActivity
import com.lanlelio.standardmall.ui.mine.activity.ChangePhoneActivity
import com.lanlelio.standardmall.ui.mine.activity.CommonSendSmsActivity
import com.lanlelio.standardmall.ui.mine.activity.PayPwdSetActivity
import com.lanlelio.standardmall.ui.mine.activity.PaySettingActivity
import com.lanlelio.standardmall.ui.mine.activity.RealNameAuthenticationActivity
import com.lanlelio.standardmall.ui.mine.activity.RealNameAuthenticationSuccessActivity
import com.lanlelio.standardmall.ui.mine.activity.SettingActivity
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J30 change phone, J31 real-name, J32 WeChat relevance, J33 pay settings, J34 close account: all from Settings -> account & security. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class AccountSafeTest {

    @org.junit.Before
    fun freshProcess() = routerToThisApp()


    /** A fresh account [mobile], logged in, on Settings (the Mine grid's "settings" route) -> account & security. */
    private fun openAccountSafe(mobile: String): AccountAndSafeActivity {
        loginByCode(mobile)
        startToMain()
        SettingActivity.launch()
        openStarted(SettingActivity::class.java).findViewById<View>(R.id.llAccountAndSafe).performClick()
        val safe = openStarted(AccountAndSafeActivity::class.java)
        waitUntil(what = "mobile shown") { safe.findViewById<TextView>(R.id.tvMobile).text.toString() == mobile }
        return safe
    }

    /** The code screen the app opened: waits for its code to be sent to [mobile], types it, confirms. */
    private fun passCodeScreen(mobile: String): CommonSendSmsActivity {
        val sms = openStarted(CommonSendSmsActivity::class.java)
        waitUntil(what = "code sent") { store.smsCodes[mobile] != null }
        sms.findViewById<EditText>(R.id.etCode).setText(store.smsCodes[mobile])
        sms.findViewById<View>(R.id.tvConfirmCancel).performClick()
        return sms
    }

    @Test
    fun changeBoundPhoneByOldAndNewCodes() {
        val safe = openAccountSafe("13900000030")
        safe.findViewById<View>(R.id.llPhone).performClick()
        passCodeScreen("13900000030")
        val change = openStarted(ChangePhoneActivity::class.java)
        val phone = change.findViewById<EditText>(R.id.etPhone)
        phone.setText("13800138000")
        change.findViewById<View>(R.id.tvGetCode).performClick()
        waitUntil(what = "code to taken number") { store.smsCodes["13800138000"] != null }
        change.findViewById<EditText>(R.id.etCode).setText(store.smsCodes["13800138000"])
        change.findViewById<View>(R.id.tvSubmit).performClick()
        waitUntil(what = "taken popup") { visibleTexts(change.window.decorView).any { it.startsWith("您申请绑定的手机号已被其他账号绑定") } }
        confirmPopup(change)
        phone.setText("13900000031")
        assertEquals("139 0000 0031", phone.text.toString())
        later()
        change.findViewById<View>(R.id.tvGetCode).performClick()
        waitUntil(what = "code to new number") { store.smsCodes["13900000031"] != null }
        change.findViewById<EditText>(R.id.etCode).setText(store.smsCodes["13900000031"])
        later()
        change.findViewById<View>(R.id.tvSubmit).performClick()
        waitUntil(what = "changed") { change.isFinishing }
        assertEquals("13900000031", store.users.first { store.tokens[token()] == it.userId }.mobile)
    }

    @Test
    fun realNameVerificationThenItsSuccessScreen() {
        val safe = openAccountSafe("13900000032")
        assertEquals("未认证", safe.findViewById<TextView>(R.id.tvAuthentication).text.toString())
        safe.findViewById<View>(R.id.llAuthentication).performClick()
        confirmPopup(safe)
        passCodeScreen("13900000032")
        val real = openStarted(RealNameAuthenticationActivity::class.java)
        real.findViewById<EditText>(R.id.etName).setText("张三")
        real.findViewById<EditText>(R.id.etNumber).setText("11010519491231002")
        real.findViewById<EditText>(R.id.etNumber).append("X") // the app takes X only as the 18th character
        real.findViewById<View>(R.id.tvAuthentication).performClick()
        waitUntil(what = "verified") { real.isFinishing }
        assertEquals("11010519491231002X", store.users.first { it.mobile == "13900000032" }.idCard)
        AccountAndSafeActivity.launch()
        val again = openStarted(AccountAndSafeActivity::class.java)
        waitUntil(what = "status") { again.findViewById<TextView>(R.id.tvAuthentication).text.toString() == "已认证" }
        again.findViewById<View>(R.id.llAuthentication).performClick()
        val success = openStarted(RealNameAuthenticationSuccessActivity::class.java)
        waitUntil(what = "masked data") { visibleTexts(success.window.decorView).containsAll(listOf("*三", "1" + "*".repeat(16) + "X")) }
    }

    @Test
    fun weChatRelevanceUnbindsABoundAccount() {
        val safe = openAccountSafe("13900000033")
        store.users.first { it.mobile == "13900000033" }.wxOpenId = "wx-open-33"
        safe.findViewById<View>(R.id.llAccountRelevance).performClick()
        val rel = openStarted(AccountRelevanceActivity::class.java)
        val bind = rel.findViewById<TextView>(R.id.tvBind)
        waitUntil(what = "bound") { bind.text.toString() == "已绑定" }
        bind.performClick()
        confirmPopup(rel)
        waitUntil(what = "unbound popup") { visibleTexts(rel.window.decorView).contains("解除绑定成功") }
        confirmPopup(rel)
        waitUntil(what = "label") { bind.text.toString() == "未绑定" }
        assertEquals("", store.users.first { it.mobile == "13900000033" }.wxOpenId)
        // Unbound: the app only explains that binding goes through a WeChat login
        later()
        bind.performClick()
        waitUntil(what = "bind hint") { visibleTexts(rel.window.decorView).contains("微信绑定") }
    }

    @Test
    fun paySettingNeedsAPayPasswordThenSwitchesOn() {
        val safe = openAccountSafe("13900000034")
        safe.findViewById<View>(R.id.llPaySetting).performClick()
        val pay = openStarted(PaySettingActivity::class.java)
        settle()
        pay.findViewById<View>(R.id.ivNonSecretPay).performClick()
        waitUntil(what = "set pwd first") { visibleTexts(pay.window.decorView).contains("请先设置支付密码") }
        confirmPopup(pay)
        val set = openStarted(PayPwdSetActivity::class.java)
        waitUntil(what = "masked phone") { set.findViewById<TextView>(R.id.tvPhone).text.toString() == "139****0034" }
        set.findViewById<View>(R.id.tvGetCode).performClick()
        waitUntil(what = "code") { store.smsCodes["13900000034"] != null }
        set.findViewById<EditText>(R.id.etPwd).setText("135790")
        set.findViewById<EditText>(R.id.etConfirmPwd).setText("135790")
        set.findViewById<EditText>(R.id.etCode).setText(store.smsCodes["13900000034"])
        set.findViewById<View>(R.id.submitButton).performClick()
        waitUntil(what = "pay password set") { set.isFinishing }
        val user = store.users.first { it.mobile == "13900000034" }
        assertTrue(user.payPassword.isNotEmpty())
        later()
        pay.findViewById<View>(R.id.ivNonSecretPay).performClick()
        waitUntil(what = "switched on") { user.nonSecretPay == 1 }
    }

    @Test
    fun closeAccountAfterNoticeAndCode() {
        val safe = openAccountSafe("13900000035")
        safe.findViewById<View>(R.id.llLogoutAccount).performClick()
        val cancel = openStarted(AccountCancellationActivity::class.java)
        waitUntil(what = "notice") { visibleTexts(laidOut(cancel.findViewById(R.id.rvCancel))).any { it.contains("注销后余额") } }
        cancel.findViewById<View>(R.id.tvConfirmCancel).performClick()
        waitUntil(what = "agree first") { toastText() == "请先阅读并同意协议" }
        cancel.findViewById<android.widget.CheckBox>(R.id.cbProtocol).isChecked = true
        later()
        cancel.findViewById<View>(R.id.tvConfirmCancel).performClick()
        confirmPopup(cancel, R.id.tv_popu_cancel) // the app's "确定" sits in the cancel slot
        passCodeScreen("13900000035")
        val result = openStarted(PurchaseSuccessActivity::class.java)
        assertTrue(visibleTexts(result.window.decorView).contains("注销成功"))
        assertTrue(store.users.none { it.mobile == "13900000035" })
    }
}
