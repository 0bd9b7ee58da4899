/*
 * Four independent Mine-tab flows are checked against the store: daily sign-in, the points history
 * and its earned tab, the balance log with the recharge bank details, and the bank card list. Each
 * test starts from mineTab and reaches its screen through a module, a card or a button. It then
 * waits for text to appear on screen instead of sleeping for a fixed time.
 */
package com.lanlelio.standardmall.wallet

import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.shown
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.ui.integral.activity.IntegralDetailActivity
import com.lanlelio.standardmall.ui.mine.activity.BankCardListActivity
import com.lanlelio.standardmall.ui.mine.activity.RechargeActivity
import com.lanlelio.standardmall.ui.mine.activity.SignActivity
import com.lanlelio.standardmall.ui.mine.activity.UserBalanceActivity
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** points history, daily sign-in, balance and recharge, bank cards: reached from the Mine tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class WalletLedgerTest {
    private val store get() = TestApp.server.store

    @Test
    fun signingInFromTheMineModuleAddsFivePointsOnce() {
        val main = mineTab()
        tapModule(main, "签到")
        val sign = opened(SignActivity::class.java)
        val button = sign.findViewById<android.widget.TextView>(R.id.tvSign)
        // Waiting for the button's label makes sure the sign data has loaded before the tap.
        waitUntil(what = "sign data") { button.text == "签到领5积分" }
        assertTrue(texts(sign).any { it.contains("已累计签到0天") })
        tap(button)
        waitUntil(what = "signed") { button.text == "今日已签到" }
        waitUntil(what = "+5积分") { toastText() == "+5积分" }
        // One sign-in adds five points, so the seeded user's points, asserted as 205, started at
        // 200.
        assertEquals(205, store.users[0].points)
        assertTrue(texts(sign).any { it.contains("已累计签到1天") })
        // A second passes so the repeat tap reaches the app; a second sign-in on the same day must
        // be refused and leave one sign day.
        later()
        tap(button)
        waitUntil(what = "今日已签到") { toastText() == "今日已签到" }
        assertEquals(1, store.signDays.size)
    }

    @Test
    fun thePointsCardOpensThePointsHistory() {
        val main = mineTab()
        // The points card has one of two ids, depending on whether it is shown alone or beside the
        // gift card, and tapMineCard taps whichever is on screen.
        tapMineCard(main, R.id.layoutIntegral, R.id.llIntegral)   // 我的积分
        val points = opened(IntegralDetailActivity::class.java)
        // The shown total must equal the store's point count, compared as text.
        waitUntil(what = "points") { shown(points.findViewById<android.widget.TextView>(R.id.tvIntegralNum)).text == store.users[0].points.toString() }
        // the page's list on screen
        val page = { points.supportFragmentManager.fragments.mapNotNull { it.view?.findViewById<RecyclerView>(R.id.rvIntegral) }.firstOrNull { runCatching { shown(it) }.isSuccess } }
        awaitRows(page, "points log") { it.contains("注册赠送") }
        // 已获取: the points earned, on the next page
        tap(tabTitled(points.findViewById(R.id.magicIntegral), "已获取"))
        // currentItem 1 is the pager's second page, and the extra second lets its list load before
        // it is read.
        waitUntil(what = "已获取 page") { points.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem == 1 }
        later()
        awaitRows(page, "earned points") { it.contains("注册赠送") }
    }

    @Test
    fun theBalanceShowsItsLogAndRechargeShowsTheBankAccount() {
        val main = mineTab()
        tap(scrollTo(main.findViewById(R.id.tvMoneyHint)))
        val balance = opened(UserBalanceActivity::class.java)
        // The log must show the seeded recharge entry with its signed, two-decimal amount.
        awaitRows({ balance.findViewById(R.id.mRecyclerView) }, "balance log") { it.contains("余额充值") && it.contains("+1000.00") }
        tap(balance.findViewById(R.id.titleview_left))   // back to the Mine tab
        // The balance screen must have finished before the Mine tab's recharge button is tapped.
        waitUntil(what = "balance closed") { balance.isFinishing }
        tap(scrollTo(main.findViewById(R.id.btnRecharge)))   // 充值
        val recharge = opened(RechargeActivity::class.java)
        var shown = emptyList<String>()
        // On timeout, the texts seen last are added to the failure message.
        try { waitUntil(what = "bank account") { shown = texts(recharge); shown.containsAll(listOf("开户银行", "示例银行", "银行账户", "6222000011112222")) } }
        catch (e: AssertionError) { throw AssertionError("${e.message}; shown: $shown") }
        shown(recharge.findViewById(R.id.tvBankNumber))
    }

    @Test
    fun theBankCardModuleListsTheUsersCards() {
        val main = mineTab()
        tapModule(main, "银行卡")
        val cards = opened(BankCardListActivity::class.java)
        // Card numbers are listed masked, with only the last four digits shown.
        awaitRows({ cards.findViewById(R.id.mRecyclerView) }, "cards") { it.contains("**** **** **** 3445") }
    }
}
