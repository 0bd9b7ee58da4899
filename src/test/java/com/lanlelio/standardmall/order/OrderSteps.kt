package com.lanlelio.standardmall.order

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lanlelio.standardmall.R
import com.lanlelio.standardmall.TestApp
import com.lanlelio.standardmall.shown
import com.lanlelio.standardmall.shownRow
import com.lanlelio.standardmall.tap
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
    waitUntil(what = "cart tab") { v = findViewById(R.id.rvShoppingCart); v?.isShown == true }
    return v!!
}

/** Taps MainActivity's bottom tab [index] (home, categories, messages, cart, mine). */
fun MainActivity.openTab(index: Int) =
    tap(listOf(R.id.llHome, R.id.llType, R.id.rlMessage, R.id.llShopCar, R.id.llMine)
        .map { findViewById<HomeBottomNavigationView>(R.id.homeBottomNavigationView).findViewById<View>(it) }[index])

/** Whether [v] is drawn on screen with a size, as a user sees it. */
fun drawn(v: View) = runCatching { shown(v) }.isSuccess

/** The first view under [root] (itself included) that is a TextView drawn on screen showing [text]. */
fun findText(root: View, text: String): TextView? {
    if (root.visibility != View.VISIBLE) return null
    if (root is TextView && root.text.toString().contains(text) && drawn(root)) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
    return null
}

fun waitText(root: View, text: String): TextView {
    var v: TextView? = null
    var polls = 0
    seeing(root) { waitUntil(what = "'$text' shown") { v = findText(root, text); v != null || lookFurther(root, ++polls) { it.text.contains(text) } } }
    return v!!
}

/**
 * The screen draws a frame (a pager's page turn moves on as it draws), and what a user does when the [wanted] text is not in view yet: laid out below the fold, it is scrolled into view, and every few
 * looks a list on screen is scrolled on by half its height (back to its top from its end). Always false, so the caller
 * keeps looking.
 */
fun lookFurther(root: View, polls: Int, wanted: (TextView) -> Boolean): Boolean {
    frame(root)
    fun walk(x: View, f: (View) -> Unit) { if (x.visibility != View.VISIBLE) return; f(x); if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i), f) }
    walk(root) { x -> if (x is TextView && wanted(x) && x.isShown && !drawn(x) && x.width > 0) x.requestRectangleOnScreen(android.graphics.Rect(0, 0, x.width, x.height), true) }
    if (polls % 10 == 0) walk(root) { x ->
        if (x is androidx.recyclerview.widget.RecyclerView && drawn(x))
            if (x.canScrollVertically(1)) x.scrollBy(0, x.height / 2) else if (x.canScrollVertically(-1)) x.scrollToPosition(0)
    }
    return false
}

/** Runs [wait]; if it times out, the failure also says what the screen shows and the last toast. */
fun seeing(root: View, wait: () -> Unit) = try { wait() } catch (e: AssertionError) {
    throw AssertionError(e.message + "; screen: " + com.lanlelio.standardmall.visibleTexts(root.rootView).take(40) +
        "; toast: " + com.lanlelio.standardmall.account.toastText())
}

/** The first TextView with [id] drawn under [root] showing [text] (a list row, not a recommendation below it). */
fun findText(root: View, id: Int, text: String): TextView? {
    if (root.visibility != View.VISIBLE) return null
    if (root is TextView && root.id == id && root.text.toString().contains(text) && drawn(root)) return root
    if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), id, text)?.let { return it }
    return null
}

fun waitText(root: View, id: Int, text: String): TextView {
    var v: TextView? = null
    var polls = 0
    seeing(root) { waitUntil(what = "'$text' shown") { v = findText(root, id, text); v != null || lookFurther(root, ++polls) { it.id == id && it.text.contains(text) } } }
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
    val right = d.findViewById<View>(R.id.tv_right)
    waitUntil(what = "dialog shown") { drawn(right) }
    tap(right)
}

/** From the cart tab, selects all and settles as the user does; the settlement screen the app opens. */
fun checkoutFromCart(main: MainActivity): com.lanlelio.standardmall.ui.cart.CreateOrderActivity {
    val root = main.cartList()
    waitUntil(what = "cart rows") { findText(root, R.id.tvShopCartProductName, "") != null }
    tap(main.findViewById(R.id.llShopCartCheckAll))
    waitText(main.findViewById(R.id.tvCountPrice), "合计")
    tap(main.findViewById(R.id.tvShopCartSettle))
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

/** Pays the settlement whose pay popup shows over [screen] from the balance, with the seeded pay password; the success screen. */
fun payFromBalance(screen: View): com.lanlelio.standardmall.ui.PurchaseSuccessActivity {
    payWithPassword(screen, "123456")
    return startedActivity()
}

/** Picks the balance in the pay popup over [screen], taps 立即支付 and confirms with pay password [password]. */
fun payWithPassword(screen: View, password: String) {
    waitUntil(what = "pay popup") { screen.findViewById<View>(R.id.layoutBlance)?.let { drawn(it) } == true }
    tap(screen.findViewById(R.id.layoutBlance))
    waitText(screen, R.id.confirm, "立即支付")
    com.lanlelio.standardmall.account.later(3500)   // past the pay button's repeated-tap window
    tap(screen.findViewById(R.id.confirm))
    var pwd: View? = null
    waitUntil(what = "pay password popup") { pwd = screen.findViewById(R.id.vcvPassword); pwd?.let { drawn(it) } == true }
    typeCode(pwd!!, password)
    tap(screen.findViewById(R.id.tvConfirm))
}

/** Types [code] into a code-box view, one character a box. */
fun typeCode(v: View, code: String) {
    val boxes = mutableListOf<android.widget.EditText>()
    fun walk(x: View) { if (x is android.widget.EditText) boxes += x else if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i)) }
    walk(v)
    code.forEachIndexed { i, ch -> boxes[i].setText(ch.toString()) }
}

/**
 * An order of the seeded user for [num] of SKU [goodsInfoId] and one of each SKU in [more] (same shop), left at [status]
 * (1 to pay ... 6 cancelled, 12 self-pickup being prepared), as checkout and the shop leave it.
 */
fun orderOf(goodsInfoId: String, num: Int = 1, status: Int = 1, more: List<String> = emptyList()): mallserver.Order = synchronized(store) {
    val lines = (listOf(goodsInfoId) + more).mapIndexed { i, id ->
        val sku = store.sku(id)
        val g = store.goods(sku.goodsId)
        mallserver.OrderLine(i + 1, g.goodsId, sku.goodsInfoId, g.goodsName, g.skuName(sku), sku.price, if (i == 0) num else 1)
    }
    val o = mallserver.Order("O" + System.nanoTime() + store.nextId(), 1, store.goods(lines[0].goodsId).storeId, lines, store.addresses[0], java.math.BigDecimal.ZERO)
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
    fun walk(x: View) { if (x.id == R.id.tv_popu_confirm && drawn(x)) found += x; if (x is ViewGroup) for (i in 0 until x.childCount) walk(x.getChildAt(i)) }
    waitUntil(what = "confirm popup") { found.clear(); walk(root); found.isNotEmpty() }
    tap(found.last())
}

/**
 * Opens a Mine tab order entry as a tap on it does, once the tab has loaded the status menu: [entry] is a shortcut
 * title ("待付款" ... "退货/售后"), null the all-orders link.
 */
fun openFromMine(main: MainActivity, entry: String?) {
    main.openTab(4)
    waitUntil(what = "order menu") { com.lanlelio.standardmall.ui.order.viewmodel.orderListTopMenus.isNotEmpty() && main.findViewById<View>(R.id.tvAllOrder)?.let { drawn(it) } == true }
    if (entry == null) tap(main.findViewById(R.id.tvAllOrder))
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

/** Taps the list row (the child of its RecyclerView) that holds [v], once the list draws it. */
fun tapRow(v: View) {
    var row = v
    while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
    val rv = row.parent as androidx.recyclerview.widget.RecyclerView
    tap(shownRow(rv, rv.getChildAdapterPosition(row)))
}

/** Taps [v] as a user does, scrolling it into view first when it is laid out below the fold. */
fun press(v: View): Boolean {
    if (v.isShown && !drawn(v)) {
        v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
        waitUntil(what = "view scrolled into view") { drawn(v) }
    }
    return tap(v)
}

/** The details of order [o], opened as a user does: the Mine tab's all orders, then the order's row. */
fun detailsOf(o: mallserver.Order, main: MainActivity = enter()): com.lanlelio.standardmall.ui.order.activity.OrderDetailsActivity {
    tapRow(waitText(orderTab(openOrders(main), 0), R.id.tvGoodsNameOrder, o.lines[0].goodsName))
    return startedActivity()
}

private var frameBitmap: android.graphics.Bitmap? = null

/** Draws the window of [v] once, as the display does each frame: scrolls and page turns in progress move on. */
fun frame(v: View) {
    val root = v.rootView
    if (root.width <= 0 || root.height <= 0) return
    val b = frameBitmap?.takeIf { it.width == root.width && it.height == root.height }
        ?: android.graphics.Bitmap.createBitmap(root.width, root.height, android.graphics.Bitmap.Config.ARGB_8888).also { frameBitmap = it }
    root.draw(android.graphics.Canvas(b))
}
