package com.lanlelio.standardmall.wallet

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.ui.auth.AuthEnterpriseActivity
import com.lanlelio.standardmall.ui.auth.AuthPersonalActivity
import com.lanlelio.standardmall.ui.bankcard.SelectBandActivity
import com.lanlelio.standardmall.ui.mine.activity.WithdrawActivity
import com.lanlelio.standardmall.ui.mine.activity.WithdrawResultActivity
import com.lanlelio.standardmall.ui.mine.activity.WithdrawSmsActivity
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal

/** J45 withdraw the balance, J46 open the wallet (personal and enterprise payment-account authentication, bank picker). */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class WithdrawAndOpenWalletTest {
    private val store get() = TestApp.server.store

    @Test
    fun withdrawingSendsACodeAndTheRightCodeTakesTheAmount() {
        val main = mineTab()
        val before = store.users[0].balance
        main.findViewById<View>(R.id.btnWithdraw).performClick()
        val withdraw = opened(WithdrawActivity::class.java)
        waitUntil(what = "card") { withdraw.findViewById<TextView>(R.id.mBankCardNo).text == "**** 3445" }
        withdraw.findViewById<EditText>(R.id.etNum).setText("100")
        waitUntil(what = "amount received") { withdraw.findViewById<TextView>(R.id.mAmountReceivedUnit).text == "￥100.00" }
        withdraw.findViewById<View>(R.id.submitButton).performClick()
        val sms = opened(WithdrawSmsActivity::class.java)
        assertTrue(sms.findViewById<TextView>(R.id.tvTips).text.startsWith("验证码已发送至138****8000"))
        sms.findViewById<EditText>(R.id.etCode).setText("000000")
        sms.findViewById<View>(R.id.submitButton).performClick()
        waitUntil(what = "wrong code") { toastText() == "验证码错误" }
        sms.findViewById<EditText>(R.id.etCode).setText(store.smsCodes["13800138000"])
        sms.findViewById<View>(R.id.submitButton).performClick()
        val result = opened(WithdrawResultActivity::class.java)
        assertEquals("提现申请已提交", result.findViewById<TextView>(R.id.result_content_title).text.toString())
        assertEquals(before - BigDecimal("100"), store.users[0].balance)
    }

    @Test
    fun aUserWithoutAWalletOpensAPersonalOneByPhoneNameAndCard() {
        store.wallets.remove(1)  // the seeded user before opening a wallet
        val main = mineTab()
        main.findViewById<View>(R.id.btnRecharge).performClick()
        waitUntil(what = "recharge refused") { toastText() == "请先开通钱包" }
        main.findViewById<View>(R.id.tvMoneyHint).performClick()
        waitUntil(what = "auth type dialog") { main.findViewById<View>(R.id.tv_popu_confirm) != null }
        main.findViewById<View>(R.id.tv_popu_confirm).performClick()
        val auth = opened(AuthPersonalActivity::class.java)
        fun field(id: Int, text: String) = auth.findViewById<EditText>(id).setText(text)
        field(R.id.etPhone, "13900139000")
        auth.findViewById<View>(R.id.tvGetCode).performClick()
        waitUntil(what = "code sent") { store.smsCodes["13900139000"] != null }
        field(R.id.etCode, store.smsCodes["13900139000"]!!)
        auth.findViewById<View>(R.id.tvNext).performClick()
        waitUntil(what = "step 2") { auth.findViewById<View>(R.id.llStep2).visibility == View.VISIBLE }
        field(R.id.etName, "王小明"); field(R.id.etIdNo, "11010119900101123X")
        later()
        auth.findViewById<View>(R.id.tvNext).performClick()
        waitUntil(what = "step 3") { auth.findViewById<View>(R.id.llStep3).visibility == View.VISIBLE }
        field(R.id.etCardNo, "6222000099998888"); field(R.id.etCardPhone, "13900139000")
        auth.findViewById<View>(R.id.tvGetCardCode).performClick()
        waitUntil(what = "card code sent") { store.smsCodes["13900139000"] != null }
        field(R.id.etCardCode, store.smsCodes["13900139000"]!!)
        later()
        auth.findViewById<View>(R.id.tvNext).performClick()
        waitUntil(what = "wallet opened") { auth.isFinishing }
        waitUntil(what = "开户成功") { toastText() == "开户成功" }
        assertTrue(store.bankCards.contains(1 to "6222000099998888"))
    }

    @Test
    fun anEnterpriseWalletTakesTheCompanyDetailsWithThePickedBank() {
        store.wallets.remove(1)
        val main = mineTab()
        main.findViewById<View>(R.id.tvMoneyHint).performClick()
        waitUntil(what = "auth type dialog") { main.findViewById<View>(R.id.tv_popu_cancel) != null }
        main.findViewById<View>(R.id.tv_popu_cancel).performClick()   // 企业认证
        val auth = opened(AuthEnterpriseActivity::class.java)
        fun field(id: Int, text: String) = auth.findViewById<EditText>(id).setText(text)
        field(R.id.etPhone, "13700137000")
        auth.findViewById<View>(R.id.tvGetCode).performClick()
        waitUntil(what = "code sent") { store.smsCodes["13700137000"] != null }
        field(R.id.etCode, store.smsCodes["13700137000"]!!)
        auth.findViewById<View>(R.id.tvNext).performClick()
        waitUntil(what = "step 2") { auth.findViewById<View>(R.id.llStep2).visibility == View.VISIBLE }
        field(R.id.etEnterPriseName, "示例科技有限公司"); field(R.id.etUnifiedSocialCreditCodeName, "91110000123456789X")
        field(R.id.etName, "王小明"); field(R.id.etIdNo, "11010119900101123X"); field(R.id.etLegalPhone, "13700137000")
        field(R.id.etBankName, "6222000099997777"); field(R.id.etBranchBankName, "示例支行"); field(R.id.etBranchBankCode, "102100099996")
        auth.findViewById<View>(R.id.tvAccountBankName).performClick()
        val banks = opened(SelectBandActivity::class.java, auth)
        val list = banks.findViewById<RecyclerView>(R.id.recyclerview)
        awaitRows({ list }, "banks") { it.contains("建设银行") }
        item(list, (0 until list.adapter!!.itemCount).first { visibleTexts(item(list, it)).contains("建设银行") }).performClick()
        returnResult(banks, auth)
        assertEquals("建设银行", auth.findViewById<TextView>(R.id.tvAccountBankName).text.toString())
        later()
        auth.findViewById<View>(R.id.tvNext).performClick()
        waitUntil(what = "step 3") { auth.findViewById<View>(R.id.llStep3).visibility == View.VISIBLE }
        assertEquals(listOf("建设银行", "6222000099997777"), listOf(store.wallets[1]!!.company["parentBankName"], store.wallets[1]!!.company["accountNo"]))
    }
}
