/*
 * Binds a gift card from the Mine tab through the UI: a wrong secret must be refused with a toast,
 * and the right one binds the store's first card to user 1. After going back to the card list, the
 * screen is recreated. The bound card's consumption-record popup is then opened and closed, and it
 * must show the card number and no records.
 */
package com.lanlelio.standardmall.wallet

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.ui.giftcard.GiftCardBindingActivity
import com.lanlelio.standardmall.ui.giftcard.GiftCardListActivity
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** gift cards, reached from the Mine tab's gift-card card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CouponGiftCardTest {
    private val store get() = TestApp.server.store

    @Test
    fun aGiftCardIsBoundByItsSecretAndNotByAWrongOne() {
        val main = mineTab()
        tapMineCard(main, R.id.llGiftCard)   // 礼品卡余额
        var cards = opened(GiftCardListActivity::class.java)
        tap(cards.findViewById(R.id.vClickRight))   // 绑定礼品卡
        val bind = opened(GiftCardBindingActivity::class.java)
        type(bind.findViewById(R.id.edPwd), "0000-0000")
        tap(bind.findViewById(R.id.tvBind))
        waitUntil(what = "wrong secret") { toastText() == "卡密错误" }
        type(bind.findViewById(R.id.edPwd), "1111-2222-3333")
        // A second passes before bind is tapped again, so the repeat tap is not ignored.
        later()
        tap(bind.findViewById(R.id.tvBind))
        waitUntil(what = "bound") { toastText() == "绑定成功" }
        // Binding writes the logged-in seeded user's id onto the store's first card.
        assertEquals(1, store.giftCards.first().userId)
        backTo(cards)
        cards = recreate(cards)   // the system recreates the screen (a rotation): the usable tab lists the card again
        // Recreation builds new fragments, so the list is looked up through the fragment now
        // visible in the new activity.
        val list = cards.supportFragmentManager.fragments.first { it.isVisible }.requireView().findViewById<RecyclerView>(R.id.cusRecyclerView)
        val card = rowWith(list, "通用礼品卡")
        tap(card.findViewById(R.id.llGiftCardRecord))   // 消费记录
        // The popup has opened only once its card-number view exists and shows the bound card's
        // number.
        waitUntil(what = "records popup") { cards.findViewById<View>(R.id.tvCardNo)?.let { (it as TextView).text == "GC0001" } == true }
        assertTrue(texts(cards).containsAll(listOf("消费记录", "GC0001", "暂无消费记录")))
        tap(cards.findViewById(R.id.tvConfirm))
        // Closing the popup takes its views out of the window, so a null lookup marks it
        // dismissed.
        waitUntil(what = "popup closed") { cards.findViewById<View>(R.id.tvConfirm) == null }
    }
}
