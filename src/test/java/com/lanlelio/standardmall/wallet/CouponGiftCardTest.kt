package com.lanlelio.standardmall.wallet

import android.view.View
import android.widget.EditText
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.ui.giftcard.GiftCardBindingActivity
import com.lanlelio.standardmall.ui.giftcard.GiftCardListActivity
import com.lanlelio.standardmall.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J41 gift cards, reached from the Mine tab's gift-card card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class CouponGiftCardTest {
    private val store get() = TestApp.server.store

    @Test
    fun aGiftCardIsBoundByItsSecretAndNotByAWrongOne() {
        val main = mineTab()
        main.findViewById<View>(R.id.llGiftCard).performClick()
        val cards = opened(GiftCardListActivity::class.java)
        cards.findViewById<View>(R.id.vClickRight).performClick()
        val bind = opened(GiftCardBindingActivity::class.java)
        bind.findViewById<EditText>(R.id.edPwd).setText("0000-0000")
        bind.findViewById<View>(R.id.tvBind).performClick()
        waitUntil(what = "wrong secret") { toastText() == "卡密错误" }
        bind.findViewById<EditText>(R.id.edPwd).setText("1111-2222-3333")
        later()
        bind.findViewById<View>(R.id.tvBind).performClick()
        waitUntil(what = "bound") { toastText() == "绑定成功" }
        assertEquals(1, store.giftCards.first().userId)
    }
}
