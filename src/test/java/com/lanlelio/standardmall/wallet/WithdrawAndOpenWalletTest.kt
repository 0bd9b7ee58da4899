/*
 * Three Mine-tab money flows are driven through the UI against the store: withdrawing part of the
 * balance with an SMS code, and opening a wallet as a person or as an enterprise. The
 * wallet-opening tests first remove user 1's wallet from the store, so tapping the balance shows a
 * dialog to choose the authentication type instead of the balance screen. Each of those tests then
 * walks the numbered steps of its authentication screen. It reads every SMS code from the store's
 * smsCodes, keyed by phone number.
 */
package com.lanlelio.standardmall.wallet

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.shown
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.ui.auth.AuthEnterpriseActivity
import com.lanlelio.standardmall.ui.auth.AuthPersonalActivity
import com.lanlelio.standardmall.ui.bankcard.SelectBandActivity
import com.lanlelio.standardmall.ui.mine.activity.WithdrawActivity
import com.lanlelio.standardmall.ui.mine.activity.WithdrawResultActivity
import com.lanlelio.standardmall.ui.mine.activity.WithdrawSmsActivity
import com.lanlelio.standardmall.waitUntil
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** withdraw the balance, open the wallet (personal and enterprise payment-account authentication, bank picker). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class WithdrawAndOpenWalletTest {
    private val store get() = TestApp.server.store

    @Test
    fun withdrawingSendsACodeAndTheRightCodeTakesTheAmount() {
        val main = mineTab()
        // The balance is read before any tap, so the final check measures only this withdrawal.
        val before = store.users[0].balance
        tap(scrollTo(main.findViewById(R.id.btnWithdraw)))   // 提现
        val withdraw = opened(WithdrawActivity::class.java)
        // Waiting for the masked card number makes sure the card has loaded before the amount is
        // typed.
        waitUntil(what = "card") { withdraw.findViewById<TextView>(R.id.mBankCardNo).text == "**** 3445" }
        assertTrue(texts(withdraw).containsAll(listOf("到账银行卡", "**** 3445", "提现金额", "全部提现", "确认提现")))
        type(withdraw.findViewById(R.id.etNum), "100")
        // The received amount is shown with the currency sign and two decimals, so typing 100
        // shows 100.00.
        waitUntil(what = "amount received") { withdraw.findViewById<TextView>(R.id.mAmountReceivedUnit).text == "￥100.00" }
        tap(withdraw.findViewById(R.id.submitButton))
        val sms = opened(WithdrawSmsActivity::class.java)
        // The tip names the logged-in user's phone, masked in the middle.
        assertTrue(shown(sms.findViewById<TextView>(R.id.tvTips)).text.startsWith("验证码已发送至138****8000"))
        type(sms.findViewById(R.id.etCode), "000000")
        tap(sms.findViewById(R.id.submitButton))
        // A wrong code is refused with a toast, and then the code the store recorded for the
        // user's phone is typed.
        waitUntil(what = "wrong code") { toastText() == "验证码错误" }
        type(sms.findViewById(R.id.etCode), store.smsCodes["13800138000"]!!)
        tap(sms.findViewById(R.id.submitButton))
        val result = opened(WithdrawResultActivity::class.java)
        assertEquals("提现申请已提交", shown(result.findViewById<TextView>(R.id.result_content_title)).text.toString())
        // The balance drops by exactly the amount. BigDecimal equality also compares scale, so the
        // stored balance must keep the scale that before had.
        assertEquals(before - BigDecimal("100"), store.users[0].balance)
    }

    @Test
    fun aUserWithoutAWalletOpensAPersonalOneByPhoneNameAndCard() {
        // Key 1 is the seeded user, so mineTab logs in a user with no wallet.
        store.wallets.remove(1)  // the seeded user before opening a wallet
        val main = mineTab()
        tap(scrollTo(main.findViewById(R.id.tvMoneyHint)))
        waitUntil(what = "auth type dialog") { main.findViewById<View>(R.id.tv_popu_confirm) != null }
        tap(main.findViewById(R.id.tv_popu_confirm))   // 个人认证
        val auth = opened(AuthPersonalActivity::class.java)
        assertTrue(texts(auth).containsAll(listOf("绑定手机", "实名认证", "绑定银行卡", "*手机号码", "获取验证码", "下一步")))
        // Each field is scrolled into view, tapped and then filled, as a user would do on the
        // longer steps.
        fun field(id: Int, text: String) = type(scrollTo(auth.findViewById(id)) as EditText, text)
        field(R.id.etPhone, "13900139000")
        tap(auth.findViewById(R.id.tvGetCode))
        // Waiting for a code stored under the phone makes sure the request reached the server
        // before the code is read.
        waitUntil(what = "code sent") { store.smsCodes["13900139000"] != null }
        field(R.id.etCode, store.smsCodes["13900139000"]!!)
        tap(auth.findViewById(R.id.tvNext))
        // Each accepted step shows the next step's layout, so llStep2 becoming visible marks the
        // phone step as passed.
        waitUntil(what = "step 2") { auth.findViewById<View>(R.id.llStep2).visibility == View.VISIBLE }
        field(R.id.etName, "王小明"); field(R.id.etIdNo, "11010119900101123X")
        // A second passes before tvNext is tapped again, so the repeat tap is not ignored.
        later()
        tap(auth.findViewById(R.id.tvNext))
        waitUntil(what = "step 3") { auth.findViewById<View>(R.id.llStep3).visibility == View.VISIBLE }
        field(R.id.etCardNo, "6222000099998888"); field(R.id.etCardPhone, "13900139000")
        tap(auth.findViewById(R.id.tvGetCardCode))
        waitUntil(what = "card code sent") { store.smsCodes["13900139000"] != null }
        field(R.id.etCardCode, store.smsCodes["13900139000"]!!)
        later()
        tap(auth.findViewById(R.id.tvNext))
        // The authentication screen finishing marks the wallet as opened, and the toast confirms
        // it.
        waitUntil(what = "wallet opened") { auth.isFinishing }
        waitUntil(what = "开户成功") { toastText() == "开户成功" }
        // The store records the card as a pair of user id 1 and the card number.
        assertTrue(store.bankCards.contains(1 to "6222000099998888"))
    }

    @Test
    fun anEnterpriseWalletTakesTheCompanyDetailsWithThePickedBank() {
        store.wallets.remove(1)
        val main = mineTab()
        tap(scrollTo(main.findViewById(R.id.tvMoneyHint)))
        // In this dialog, the cancel button is the enterprise option.
        waitUntil(what = "auth type dialog") { main.findViewById<View>(R.id.tv_popu_cancel) != null }
        tap(main.findViewById(R.id.tv_popu_cancel))   // 企业认证
        val auth = opened(AuthEnterpriseActivity::class.java)
        fun field(id: Int, text: String) = type(scrollTo(auth.findViewById(id)) as EditText, text)
        field(R.id.etPhone, "13700137000")
        tap(auth.findViewById(R.id.tvGetCode))
        waitUntil(what = "code sent") { store.smsCodes["13700137000"] != null }
        field(R.id.etCode, store.smsCodes["13700137000"]!!)
        tap(auth.findViewById(R.id.tvNext))
        waitUntil(what = "step 2") { auth.findViewById<View>(R.id.llStep2).visibility == View.VISIBLE }
        field(R.id.etEnterPriseName, "示例科技有限公司"); field(R.id.etUnifiedSocialCreditCodeName, "91110000123456789X")
        field(R.id.etName, "王小明"); field(R.id.etIdNo, "11010119900101123X"); field(R.id.etLegalPhone, "13700137000")
        field(R.id.etBankName, "6222000099997777"); field(R.id.etBranchBankName, "示例支行"); field(R.id.etBranchBankCode, "102100099996")
        tap(scrollTo(auth.findViewById(R.id.tvAccountBankName)))   // 请选择开户银行
        // auth is passed as from, so the bank picker it started is found among auth's started
        // activities.
        val banks = opened(SelectBandActivity::class.java, auth)
        val list = banks.findViewById<RecyclerView>(R.id.recyclerview)
        awaitRows({ list }, "banks") { it.contains("建设银行") }
        tap(rowWith(list, "建设银行"))
        // The picker's result is handed to auth by hand, which writes the chosen bank's name into
        // its bank field.
        returnResult(banks, auth)
        assertEquals("建设银行", auth.findViewById<TextView>(R.id.tvAccountBankName).text.toString())
        later()
        tap(auth.findViewById(R.id.tvNext))
        waitUntil(what = "step 3") { auth.findViewById<View>(R.id.llStep3).visibility == View.VISIBLE }
        // Step 3 shows only after step 2 was stored. The wallet's company map keeps the picked
        // bank as parentBankName and the number typed into etBankName as accountNo.
        assertEquals(listOf("建设银行", "6222000099997777"), listOf(store.wallets[1]!!.company["parentBankName"], store.wallets[1]!!.company["accountNo"]))
    }
}
