package com.lanlelio.standardmall.order

import android.view.View
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.tap
import com.lanlelio.standardmall.loginAsSeedUser
import com.lanlelio.standardmall.ui.order.activity.GroupBuyDetailActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import com.lanlelio.standardmall.waitUntil
import com.lanlelio.standardmall.account.later
import com.lanlelio.standardmall.ui.cart.CreateOrderActivity
import com.lanlelio.standardmall.ui.goods.activity.GoodsDetailActivity
import org.junit.Assert.assertEquals

/** a paid group-buy order's details open its group: goods, store and how many members are missing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestApp::class)
class GroupBuyTest {

    @Test
    fun orderDetailsOpenTheGroupWaitingForOneMore() {
        val o = orderOf("1006-1", status = 2).apply { groupNo = "G" + orderNo }
        val d = detailsOf(o)
        tap(waitText(d.findViewById(android.R.id.content), "拼团详情"))
        val group = startedActivity<GroupBuyDetailActivity>()
        val content = group.findViewById<View>(android.R.id.content)
        waitText(content, "还差1人拼团成功")
        waitText(content, "示例旗舰店")
        waitText(content, "蓝牙耳机")
    }


    /** Confirms the spec popup's choice, submits the settlement it opens and pays it from the balance with the pay password. */
    private fun confirmSubmitAndPay(detail: GoodsDetailActivity, price: String) {
        val confirm = detail.window.decorView.findViewById<View>(R.id.tv_confirm)
        waitUntil(what = "spec popup") { confirm.isShown }
        tap(confirm)
        val order = startedActivity<CreateOrderActivity>()
        waitText(order.findViewById(R.id.tv_price), price)
        val screen = order.window.decorView
        tap(order.findViewById(R.id.tv_submit))
        payFromBalance(screen)
    }

    @Test
    fun aGroupStartedFromGoodsDetailsIsJoinedByAnotherCustomer() {
        synchronized(store) {
            store.users += mallserver.User(2, "13900139000", mallserver.md5("123456"), "小红", java.math.BigDecimal("1000.00"), mallserver.md5("123456"), 0)
            store.addresses += mallserver.Address("2", 2, "小红", "13900139000", "北京市", "110000", "北京市", "110100", "东城区", "110101", "东华门街道", "110101001", "长安街2号", 1)
        }
        val main = enter()
        // 小明 starts a group of the storage box at its group price (25.00 → 20.00).
        main.openTab(0)
        val first = com.lanlelio.standardmall.openGoodsFromHome(main, "1005")
        tap(waitText(first.findViewById(R.id.goodsBottomMenuView), R.id.tvRight, "我要开团"))
        confirmSubmitAndPay(first, "20.00")
        val leader = store.orders.last()
        assertEquals("G" + leader.orderNo, leader.groupNo)

        // 小红 finds the group open on the same goods' details and joins it.
        com.lanlelio.standardmall.loginAsSeedUser("13900139000")
        main.openTab(0)
        val second = com.lanlelio.standardmall.openGoodsFromHome(main, "1005")
        second.findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.appBar).setExpanded(false, false)   // swiped up past the photos
        second.findViewById<androidx.core.widget.NestedScrollView>(R.id.nsv).scrollTo(0, second.findViewById<View>(R.id.goodsQuickGroup).top)
        later(1000)
        val group = waitText(second.findViewById(R.id.goodsQuickGroup), R.id.tvGroupBook, "还差1人成团")
        tap(group.near<View>(R.id.rlShareBill))
        confirmSubmitAndPay(second, "20.00")
        val member = store.orders.last()
        assertEquals(2, member.userId)
        assertEquals(leader.groupNo, member.groupNo)

        // Her order's group shows the group made.
        val d = detailsOf(member, main)
        tap(waitText(d.findViewById(android.R.id.content), "拼团详情"))
        val made = startedActivity<GroupBuyDetailActivity>()
        waitText(made.findViewById(android.R.id.content), "拼团成功")
    }

    /** A group buy that starts tomorrow: the details say 即将开始 and the spec popup's 提醒我 and 发起拼团 say it has not started. */
    @Test
    fun aComingGroupBuysRemindMeSaysItHasNotStarted() {
        synchronized(store) { store.groupBuys += mallserver.GroupBuy("1001", java.math.BigDecimal("0.80"), 2, start = System.currentTimeMillis() + 86_400_000L) }
        val main = enter()
        main.openTab(0)
        val detail = com.lanlelio.standardmall.openGoodsFromHome(main, "1001")
        waitText(detail.findViewById(R.id.goodsBottomMenuView), R.id.tvRight, "即将开始")
        detail.findViewById<com.google.android.material.appbar.AppBarLayout>(R.id.appBar).setExpanded(false, false)   // swiped up past the photos
        detail.findViewById<androidx.core.widget.NestedScrollView>(R.id.nsv).scrollTo(0, detail.findViewById<View>(R.id.goodsSpecificationView).top)
        later(1000)
        tap(detail.findViewById<View>(R.id.goodsSpecificationView).findViewById(R.id.llChoose))
        tap(waitText(detail.window.decorView, R.id.tvGroupRight1, "提醒我"))
        waitUntil(what = "not started") { com.lanlelio.standardmall.shop.lastToast() == "拼团活动尚未开始" }
        later(1000)   // the 已选 row takes a tap again after 800 ms
        val toasts = org.robolectric.shadows.ShadowToast.shownToastCount()
        tap(detail.findViewById<View>(R.id.goodsSpecificationView).findViewById(R.id.llChoose))
        tap(waitText(detail.window.decorView, R.id.tvGroupBuy1, "发起拼团"))
        waitUntil(what = "refused before the start") { org.robolectric.shadows.ShadowToast.shownToastCount() > toasts && com.lanlelio.standardmall.shop.lastToast() == "拼团活动尚未开始" }
    }
}
