/*
 * Exercises the distribution programme: applying from the Mine tab, the under-review screen, the
 * centre and its sub-screens, promotion goods, withdrawing, and a sale made through a shared
 * command that credits the promoter. Every test turns store.distributionOpen on before it runs and
 * off after it. Tests put Distributor records straight into the server store, walk the app, and
 * compare the screens with those records. The store objects are changed in place, so assertions
 * read the same invites, orders, withdrawals and balance that the server updates.
 */
package com.lanlelio.standardmall.more

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.shown
import com.lanlelio.standardmall.shownRow
import com.lanlelio.standardmall.ui.distribution.DistributionCenterActivity
import com.lanlelio.standardmall.ui.distribution.DistributionPosterActivity
import com.lanlelio.standardmall.ui.distribution.PromotionCardActivity
import com.lanlelio.standardmall.ui.distribution.PromotionGoodsActivity
import com.lanlelio.standardmall.ui.mine.adapter.MineMoreServiceAdapter
import com.lanlelio.standardmall.ui.MainActivity
import com.lanlelio.standardmall.visibleTexts
import com.lanlelio.standardmall.waitUntil
import mallserver.AffiliateOrder
import mallserver.DISTRIBUTION_RATE
import mallserver.Distributor
import mallserver.Invite
import mallserver.money
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.math.BigDecimal
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.account.later
import com.lanlelio.standardmall.account.typeCode
import com.lanlelio.standardmall.ui.PurchaseSuccessActivity
import com.lanlelio.standardmall.ui.cart.CreateOrderActivity
import com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity
import org.junit.Assert.assertFalse

/** distribution: apply from the mine tab, the centre and its screens, promotion goods, withdraw. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class DistributionTest {
    /**
     * A getter, so each use reads TestApp.server.store at that moment.
     */
    private val store get() = TestApp.server.store

    @Before
    fun programmeOpen() {
        // Every test here needs the programme switched on before the app is opened.
        store.distributionOpen = true
    }

    @After
    fun programmeClosed() {
        // Reset after each test so the flag does not carry over into later tests.
        store.distributionOpen = false
    }

    /** Opens the mine tab's distribution entry, as the user does. */
    private fun openDistributionEntry(main: MainActivity) = openMineService(main, "分销中心")

    /** A distributor with one invited user whose 199.00 order earned a settled 19.90 reward. */
    private fun seedDistributor(): Distributor {
        // Distributor 1 with state 3, the value the apply test expects once applying is done and
        // the one for which the entry opens the centre; state 1 leads to the review screen
        // instead.
        val d = Distributor(1).apply { state = 3 }
        // The invite's id comes from store.nextId, and it refers to user 2.
        val invite = Invite(store.nextId().toInt(), 2, "小红", "13900139000", System.currentTimeMillis())
        d.invites += invite
        // Marked settled, so its 19.90 reward counts as withdrawable: the centre, the commission
        // detail and the withdraw screen all expect 19.90.
        d.orders += AffiliateOrder("D" + store.nextId(), invite, "1006", BigDecimal("199.00"), BigDecimal("19.90"), System.currentTimeMillis()).apply { settled = true }
        store.distributors[1] = d
        return d
    }

    @Test
    fun applyingFromTheMineTabOpensTheCentre() {
        val main = start()
        loginAsSeedUser()
        // With no distributor record for user 1, the entry opens the poster screen with the apply
        // button.
        store.distributors.remove(1)
        openDistributionEntry(main)
        val poster = openNext() as DistributionPosterActivity
        // The poster loads its state asynchronously into a private field named data; reflection
        // reads that field to know loading is done before apply is tapped.
        waitUntil(what = "distribution state") { poster.javaClass.getDeclaredField("data").apply { isAccessible = true }.get(poster) != null }
        tapShown(poster.findViewById<TextView>(R.id.tvApply).also { assertEquals("申请成为分销员", it.text.toString()) })
        val centre = openNext() as DistributionCenterActivity
        // Applying leaves the store record at state 3 by the time the centre is open.
        assertEquals(3, store.distributors[1]!!.state)
        waitUntil(what = "centre") { centre.findViewById<TextView>(R.id.tvName).text.toString() == store.users[0].nickName }
        // A new distributor has no commission, which shows as 0.00.
        assertEquals("0.00", shown(centre.findViewById<TextView>(R.id.tvAccountNum)).text.toString())
    }

    @Test
    fun applicationUnderReviewShowsTheResult() {
        val main = start()
        loginAsSeedUser()
        // State 1 is the application-under-review case.
        store.distributors[1] = Distributor(1).apply { state = 1 }
        openDistributionEntry(main)
        val result = openNext()
        waitUntil(what = "result") { "审核中" in visibleTexts(result.window.decorView) }
        // While under review, the complete button must not be visible.
        assertTrue(result.findViewById<View>(R.id.btnComplete).visibility != View.VISIBLE)
    }

    @Test
    fun centreScreensShowCommissionOrdersInvitesAndPoster() {
        val main = start()
        loginAsSeedUser()
        val d = seedDistributor()
        openDistributionEntry(main)
        val centre = openNext() as DistributionCenterActivity
        // 19.90 is the settled reward seeded by seedDistributor.
        waitUntil(what = "centre numbers") { centre.findViewById<TextView>(R.id.tvAccountNum).text.toString() == "19.90" }
        // One invite was seeded, so the count reads 1.
        assertEquals("1", shown(centre.findViewById<TextView>(R.id.tvInviteNum)).text.toString())
        assertTrue(visibleTexts(centre.window.decorView).containsAll(listOf("分销中心", "可提现佣金(元)", "提现", "推广订单", "邀请人数")))

        tapShown(centre.findViewById(R.id.rlOrderNum))
        val orders = openNext()
        shownRow(orders.findViewById(R.id.cusRecyclerView), 0)
        assertTrue(visibleTexts(orders.window.decorView).containsAll(listOf("推广订单", "小红", "蓝牙耳机")))
        // Each sub-screen is closed with its back arrow so the next tap lands on the centre again.
        tapShown(orders.findViewById(R.id.titleview_left))

        tapShown(centre.findViewById(R.id.rlInviteNum))
        val invites = openNext()
        val row = shownRow(invites.findViewById(R.id.rvList), 0)
        assertTrue("小红" in visibleTexts(invites.window.decorView))
        tapShown(row.findViewById(R.id.ivModify))
        var note: EditText? = null
        // The note popup's field may be missing or not yet shown, so failures from shown are
        // caught inside the poll.
        waitUntil(what = "note popup") { note = invites.findViewById(R.id.et_popu_sigle_input); note?.let { runCatching { shown(it) }.isSuccess } == true }
        note!!.setText("老同学")
        tapShown(invites.findViewById(R.id.tv_popu_confirm))
        // Waits for the note both in the store's invite and on screen.
        waitUntil(what = "note saved") { d.invites[0].note == "老同学" && "老同学" in visibleTexts(invites.window.decorView) }
        tapShown(invites.findViewById(R.id.titleview_left))

        tapShown(centre.findViewById(R.id.ivPoster))
        val card = openNext() as PromotionCardActivity
        // The invite URL is the server URL plus the distributor id, 1.
        assertEquals("${TestApp.server.url}/page/invite-1", card.inviteUrl)
        // The QR image is set asynchronously, so its drawable is polled for.
        waitUntil(what = "QR code") { card.findViewById<ImageView>(R.id.ivQRCode).drawable != null }
        shown(card.findViewById<View>(R.id.ivQRCode))
        assertEquals("保存图片", shown(card.findViewById<TextView>(R.id.tvSaveImg)).text.toString())
        tapShown(card.findViewById(R.id.titleview_left))

        tapShown(centre.findViewById(R.id.llDistributionCenterInfo))
        val detail = openNext()
        // Total rewards equal the one settled reward, 19.90.
        waitUntil(what = "commission detail") { detail.findViewById<TextView>(R.id.tvTotalRewards).text.toString() == "19.90" }
        shown(detail.findViewById<View>(R.id.tvTotalRewards))
        assertTrue(visibleTexts(detail.window.decorView).containsAll(listOf("累计奖励", "即将到账", "提现记录")))
    }

    @Test
    fun promotionGoodsShowTheCommissionEachEarns() {
        val main = start()
        loginAsSeedUser()
        seedDistributor()
        openDistributionEntry(main)
        val centre = openNext() as DistributionCenterActivity
        tapShown(centre.findViewById(R.id.tvOrderAll))
        val promotion = openNext() as PromotionGoodsActivity
        val first = shownRow(promotion.findViewById(R.id.rvPromotion))
        val goods = store.goods.first()
        assertEquals(goods.goodsName, first.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The expected brokerage is the goods' minPrice times DISTRIBUTION_RATE, formatted by
        // money and prefixed.
        assertEquals("赚¥" + money(goods.minPrice * DISTRIBUTION_RATE), shown(first.findViewById<TextView>(R.id.tvBrokerage)).text.toString())
    }

    @Test
    fun withdrawingCommissionRecordsTheWithdrawal() {
        val main = start()
        loginAsSeedUser()
        val d = seedDistributor()
        openDistributionEntry(main)
        val centre = openNext() as DistributionCenterActivity
        tapShown(centre.findViewById(R.id.tvWithDraw))
        val withdraw = openNext()
        waitUntil(what = "withdraw data") { withdraw.findViewById<TextView>(R.id.tvBalance).text.toString() == "19.90" }
        shown(withdraw.findViewById<EditText>(R.id.etNum)).setText("30")
        // 30 is more than the 19.90 balance, so the over-balance hint appears.
        assertEquals("输入金额超出可提现余额", shown(withdraw.findViewById<TextView>(R.id.tvNumHint)).text.toString())
        // 10 fits within 19.90, which lets the card number and apply steps go on.
        withdraw.findViewById<EditText>(R.id.etNum).setText("10")
        shown(withdraw.findViewById<EditText>(R.id.etCardNo)).setText("6222020200112233445")
        val apply = withdraw.findViewById<TextView>(R.id.tvApply)
        assertTrue(apply.isEnabled)
        assertEquals("申请提现", apply.text.toString())
        tapShown(apply)
        assertNotNull(openNext())
        assertEquals(BigDecimal("10"), d.withdrawals.single().amount)
        // The balance left is 19.90 - 10 = 9.90.
        assertEquals(BigDecimal("9.90"), d.balance)
    }


    @Test
    fun aSaleThroughThePromotersLinkEarnsThePromoterACommission() {
        // The promoter is user 1, the seed user who shares the goods below.
        val promoter = Distributor(1).apply { state = 3 }
        // The store is locked while these records are added, so the three additions happen as one
        // step for any other code that takes the same lock.
        synchronized(store) {
            store.distributors[1] = promoter
            // A second user whose 1000.00 balance covers the 199.00 order paid from balance below.
            store.users += mallserver.User(2, "13900139000", mallserver.md5("123456"), "小红", BigDecimal("1000.00"), mallserver.md5("123456"), 0)
            // A default address for the second user, so the order screen has somewhere to deliver.
            store.addresses += mallserver.Address("2", 2, "小红", "13900139000", "北京市", "110000", "北京市", "110100", "东城区", "110101", "东华门街道", "110101001", "长安街2号", 1)
        }
        val main = start()
        loginAsSeedUser()
        // 小明 copies the earphones' command from their share popup and sends it in a chat.
        val shared = com.lanlelio.standardmall.openGoodsFromHome(main, "1006")
        tap(shared.findViewById(R.id.ivWhiteShare))
        com.lanlelio.standardmall.order.tapRow(com.lanlelio.standardmall.order.waitText(shared.window.decorView, "复制口令"))
        val clipboard = shared.getSystemService(android.content.ClipboardManager::class.java)
        // 小红 copies the chat message and comes back to the app, logged in.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("chat", clipboard.primaryClip!!.getItemAt(0).text.toString() + " 快来看看"))
        // The buyer is now the second user.
        loginAsSeedUser("13900139000")
        val system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation()
        // Pausing, waiting and resuming stand in for leaving the app and coming back; the next
        // lines expect this to open the goods detail from the clipboard.
        system.callActivityOnPause(shared)
        later(2000)
        system.callActivityOnResume(shared)
        val detail = openNext() as GoodsDetailActivity
        // A distributionId of "1" shows that the promoter's id was taken from the command.
        assertEquals("1", detail.distributionId)
        waitUntil(what = "goods info") { detail.goodsInfo != null }
        tap(detail.findViewById<View>(R.id.goodsBottomMenuView).findViewById(R.id.tvRight))
        val buy = detail.window.decorView.findViewById<View>(R.id.tv_single_buy)
        waitUntil(what = "spec popup") { buy.isShown }
        tap(buy)
        val order = openNext() as CreateOrderActivity
        val screen = order.window.decorView
        // The settlement total must read 199.00 before the order is submitted.
        waitUntil(what = "settlement") { "199.00" in visibleTexts(order.window.decorView).joinToString() }
        tap(order.findViewById(R.id.tv_submit))
        com.lanlelio.standardmall.order.payFromBalance(screen)

        // The newest store order is the sale just paid for.
        val sale = store.orders.last()
        val commission = promoter.orders.single()
        assertEquals(sale.orderNo, commission.orderNo)
        // Reward equals total times DISTRIBUTION_RATE, compared after money formatting so that the
        // two BigDecimal scales match.
        assertEquals(money(sale.total * DISTRIBUTION_RATE), money(commission.reward))
        // A new commission starts unsettled, and the buyer is recorded as the promoter's only
        // invite.
        assertFalse(commission.settled)
        assertEquals("小红", promoter.invites.single().name)

        // 小明 sees the sale among his commission orders.
        loginAsSeedUser()
        openDistributionEntry(main)
        val centre = openNext() as DistributionCenterActivity
        waitUntil(what = "centre") { centre.findViewById<TextView>(R.id.tvName).text.toString() == store.users[0].nickName }
        tap(centre.findViewById(R.id.rlOrderNum))
        val orders = openNext()
        // The order list must show the buyer, the goods and the commission amount.
        waitUntil(what = "the commission order") { visibleTexts(orders.window.decorView).containsAll(listOf("小红", "蓝牙耳机", "佣金：¥" + money(commission.reward))) }
    }
}
