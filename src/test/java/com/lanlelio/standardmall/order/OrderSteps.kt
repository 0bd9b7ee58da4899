package com.lanlelio.standardmall.order

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.ui.MainActivity
import com.lanlelio.standardmall.waitUntil
import com.lanlelio.standardmall.ui.HomeBottomNavigationView
import mallserver.CartLine
import mallserver.issueCards
import org.robolectric.shadows.ShadowDialog

val store get() = TestApp.server.store

/** Empties the seeded user's cart, so a test sees only the lines it puts in. */
fun emptyCart() = synchronized(store) { store.cart.removeAll { it.userId == 1 } }

/** Puts [num] of the SKU [goodsInfoId] into the seeded user's cart, as adding from goods detail leaves it. */
fun cartHas(goodsInfoId: String, num: Int): String = synchronized(store) {
    store.cart.removeAll { it.goodsInfoId == goodsInfoId }
    store.nextId().also { store.cart += CartLine(it, 1, goodsInfoId, num) }
}

/**
 * Starts the app and logs the seeded user in. ARouter keeps the Application it was first initialised with (one per
 * process on a device); each Robolectric test has a new one, so it is pointed at this test's before the app navigates.
 */
fun enter(): MainActivity {
    val main = com.lanlelio.standardmall.startToMain()
    com.lanlelio.standardmall.loginAsSeedUser()
    val f = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
    f.isAccessible = true
    f.set(null, org.robolectric.RuntimeEnvironment.getApplication())
    return main
}

/** The cart tab's list once MainActivity shows it. */
fun MainActivity.cartList(): View {
    openTab(3)
    var v: View? = null
    waitUntil(what = "cart tab") { v = findViewById(R.id.rvShoppingCart); v != null }
    return v!!
}

/** Switches MainActivity to its bottom tab [index] as a tap on it does. */
fun MainActivity.openTab(index: Int) =
    findViewById<HomeBottomNavigationView>(R.id.homeBottomNavigationView).selectedIndex(index)

/** The first view under [root] (itself included) that is a TextView showing [text]. */
fun findText(root: View, text: String): TextView? {
    if (root.visibility != View.VISIBLE) return null
    layOutRows(root)
    if (root is TextView && root.text.toString().contains(text)) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
    return null
}

fun waitText(root: View, text: String): TextView {
    var v: TextView? = null
    seeing(root) { waitUntil(what = "'$text' shown") { v = findText(root, text); v != null } }
    return v!!
}

/** Runs [wait]; if it times out, the failure also says what the screen shows and the last toast. */
fun seeing(root: View, wait: () -> Unit) = try { wait() } catch (e: AssertionError) {
    throw AssertionError(e.message + "; screen: " + com.lanlelio.standardmall.visibleTexts(root.rootView).take(40) +
        "; toast: " + com.lanlelio.standardmall.account.toastText())
}

/** The first visible TextView with [id] under [root] showing [text] (a list row, not a recommendation below it). */
fun findText(root: View, id: Int, text: String): TextView? {
    if (root.visibility != View.VISIBLE) return null
    layOutRows(root)
    if (root is TextView && root.id == id && root.text.toString().contains(text)) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), id, text)?.let { return it }
    return null
}

fun waitText(root: View, id: Int, text: String): TextView {
    var v: TextView? = null
    seeing(root) { waitUntil(what = "'$text' shown") { v = findText(root, id, text); v != null } }
    return v!!
}

/** The nearest ancestor of [v] holding a view with [id]; that view. */
fun <T : View> View.near(id: Int): T {
    var p = parent as? View
    while (p != null) {
        p.findViewById<T>(id)?.let { return it }
        p = p.parent as? View
    }
    throw AssertionError("no view ${id} near $this")
}

/** Taps the right button (confirm) of the latest common dialog. */
fun confirmDialog() {
    val d = ShadowDialog.getLatestDialog() as Dialog
    d.findViewById<View>(R.id.tv_right).performClick()
}

/** From the cart tab, selects all and settles as the user does; the settlement screen the app opens. */
fun checkoutFromCart(main: MainActivity): com.lanlelio.standardmall.ui.cart.CreateOrderActivity {
    val root = main.cartList()
    waitUntil(what = "cart rows") { findText(root, R.id.tvShopCartProductName, "") != null }
    main.findViewById<View>(R.id.llShopCartCheckAll).performClick()
    waitText(main.findViewById(R.id.tvCountPrice), "合计")
    main.findViewById<View>(R.id.tvShopCartSettle).performClick()
    return startedActivity()
}

/** Builds the [T] the app started (through ARouter or startActivity), passing over other screens it started before. */
inline fun <reified T : android.app.Activity> startedActivity(): T {
    var next: android.content.Intent? = null
    val app = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
    try {
        waitUntil(what = "${T::class.java.simpleName} started") {
            next = app.nextStartedActivity
            while (next != null && next!!.component?.className != T::class.java.name) next = app.nextStartedActivity
            next != null
        }
    } catch (e: AssertionError) { throw AssertionError(e.message + "; toast: " + com.lanlelio.standardmall.account.toastText()) }
    return org.robolectric.Robolectric.buildActivity(T::class.java, next).setup().get()
}

/** Types [code] into a code-box view, one character a box. */
fun typeCode(v: View, code: String) {
    val boxes = mutableListOf<android.widget.EditText>()
    fun walk(x: View) { if (x is android.widget.EditText) boxes += x else if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i)) }
    walk(v)
    code.forEachIndexed { i, ch -> boxes[i].setText(ch.toString()) }
}

/** An order of the seeded user for [num] of SKU [goodsInfoId], left at [status] (1 to pay ... 6 cancelled, 12 self-pickup being prepared), as checkout and the shop leave it. */
fun orderOf(goodsInfoId: String, num: Int = 1, status: Int = 1): mallserver.Order = synchronized(store) {
    val sku = store.sku(goodsInfoId)
    val g = store.goods(sku.goodsId)
    val o = mallserver.Order("O" + System.nanoTime() + store.nextId(), 1, g.storeId,
        listOf(mallserver.OrderLine(1, g.goodsId, sku.goodsInfoId, g.goodsName, g.skuName(sku), sku.price, num)), store.addresses[0], java.math.BigDecimal.ZERO)
    o.status = status
    if (status in 2..5 || status == 12) o.payTime = System.currentTimeMillis()
    if (status in 2..5) store.issueCards(o)
    if (status in 3..5) { o.expressNo = "SL" + o.orderNo.takeLast(10); o.expressTrace += System.currentTimeMillis() to "商家已发货，快递单号 ${o.expressNo}" }
    store.orders += o
    o
}

/** Taps the confirm button of the latest ConfirmPopuWindow under [root]. */
fun confirmPopup(root: View) {
    val found = mutableListOf<View>()
    fun walk(x: View) { if (x.id == R.id.tv_popu_confirm && x.isShown) found += x; if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i)) }
    waitUntil(what = "confirm popup") { found.clear(); walk(root); found.isNotEmpty() }
    found.last().performClick()
}

/**
 * Opens a Mine tab order entry as a tap on it does, once the tab has loaded the status menu: [entry] is a shortcut
 * title ("待付款" ... "退货/售后"), null the all-orders link.
 */
fun openFromMine(main: MainActivity, entry: String?) {
    main.openTab(4)
    waitUntil(what = "order menu") { com.lanlelio.standardmall.ui.order.viewmodel.orderListTopMenus.isNotEmpty() }
    if (entry == null) main.findViewById<View>(R.id.tvAllOrder).performClick()
    else tapRow(waitText(main.findViewById(android.R.id.content), R.id.tvName, entry))
}

/** The order list the Mine tab's [entry] opens (see [openFromMine]). */
fun openOrders(main: MainActivity, entry: String? = null): com.lanlelio.standardmall.ui.order.activity.OrderActivity {
    openFromMine(main, entry)
    return startedActivity()
}

/** The list view of the order status tab [status] once it is shown. */
fun orderTab(orders: com.lanlelio.standardmall.ui.order.activity.OrderActivity, status: Int): View {
    var tab: View? = null
    waitUntil(what = "order tab $status") {
        tab = orders.supportFragmentManager.fragments.filterIsInstance<com.lanlelio.standardmall.ui.order.fragment.OrderListFragment>()
            .firstOrNull { it.mOrderStatus == status }?.view; tab != null }
    return tab!!
}

/** A refund-only request under review on [o]'s first line, as refundCommit leaves one before the shop decides. */
fun refundUnderReview(o: mallserver.Order): mallserver.Refund = synchronized(store) {
    val l = o.lines.first()
    val r = mallserver.Refund("R" + System.nanoTime(), 1, o.orderNo, l.id, 1, l.num, l.price, "不想要了", "", emptyList())
    r.log += System.currentTimeMillis() to "买家发起仅退款申请，退款金额 ¥${mallserver.money(l.price)}，原因：不想要了"
    store.refunds += r
    r
}

/** Taps the list row (the child of its RecyclerView) that holds [v]. */
fun tapRow(v: View) {
    var row = v
    while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
    row.performClick()
}

/** A list nested in a screen's scroll container gets no layout pass on the JVM host; it is laid out at phone width so its rows exist. */
fun layOutRows(v: View) {
    if (v is androidx.recyclerview.widget.RecyclerView && v.childCount == 0 && (v.adapter?.itemCount ?: 0) > 0) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, 1080, v.measuredHeight)
    }
}
