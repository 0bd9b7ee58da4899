// Part of the mall server stand-in: coupons at checkout, gift cards and the checkout invoice options.
package mallserver

import com.google.gson.JsonObject
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

class GiftCard(val id: String, val cardNo: String, val secret: String, val name: String, val faceValue: BigDecimal, val validTo: Long) {
    var userId = 0
    var balance = faceValue
    var bindTime = 0L
    /** The order that sold this card; empty for cards not sold in an order. */
    var orderNo = ""
    /** (time, change, orderNo) of each use. */
    val trades = mutableListOf<Triple<Long, BigDecimal, String>>()
}

/** Issues the cards bought in the paid order [o], one a unit of each gift-card line, unbound until their secret is bound. */
fun MallStore.issueCards(o: Order) = o.lines.filter { goods(it.goodsId).giftCard }.forEach { l ->
    repeat(l.num) {
        val id = nextId()
        val secret = (1..3).joinToString("-") { (1000 + kotlin.random.Random.nextInt(9000)).toString() }
        giftCards += GiftCard(id, "GC" + id.padStart(6, '0'), secret, l.goodsName, l.price, System.currentTimeMillis() + 365 * 86_400_000L).also { it.orderNo = o.orderNo }
    }
}

private fun day(t: Long) = SimpleDateFormat("yyyy-MM-dd").format(Date(t))

/** What the checkout request says for [storeId] (its shopDiscounts entry: couponId, shopDiscountId, remarks), if anything. */
internal fun shopChoice(c: Call, storeId: Int): JsonObject? = c.params.get("shopDiscounts")?.takeIf { it.isJsonArray }?.asJsonArray
    ?.map { it.asJsonObject }?.firstOrNull { it.get("storeId")?.asString == storeId.toString() }

/** The goods of a checkout list request (goodsList of {goodsInfoId, num}). */
internal fun MallServer.requestLines(c: Call): List<Pair<Sku, Int>> =
    c.params.get("goodsList")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject }
        ?.map { store.sku(it.get("goodsInfoId").asString) to (it.get("num")?.asInt ?: 1) } ?: emptyList()

internal fun linesTotal(lines: List<Pair<Sku, Int>>): BigDecimal = lines.fold(BigDecimal.ZERO) { a, (s, n) -> a + s.total(n) }

/** The user's unused coupon the checkout request chose for [storeId] (shopDiscounts[].couponId), if it applies to [total]. */
internal fun MallServer.chosenCoupon(c: Call, storeId: Int, total: BigDecimal): Pair<UserCoupon, CouponTemplate>? {
    val id = shopChoice(c, storeId)?.get("couponId")?.asString ?: return null
    val record = store.userCoupons.firstOrNull { it.userId == c.user().userId && it.state == 0 && (it.couponId == id || it.couponNo == id) } ?: return null
    val t = store.couponTemplates.first { it.couponId == record.couponId }
    return if (total >= t.threshold && record.expiresAt > System.currentTimeMillis()) record to t else null
}

/** 100 points pay ¥1. */
internal fun pointsWorth(points: Int): BigDecimal = BigDecimal(points).movePointLeft(2)

internal fun usable(g: GiftCard) = g.balance.signum() > 0 && g.validTo > System.currentTimeMillis()

/**
 * What the checkout request pays of [total] besides money: points when it asks to use them (integraltype 2), as many as
 * the user has up to the total, then the user's usable cards it chose (giftCardIds), each paying what is left in turn.
 */
internal fun MallServer.chosenDeductions(c: Call, total: BigDecimal): Pair<Int, List<Pair<GiftCard, BigDecimal>>> {
    val u = c.user()
    val points = if (c.int("integraltype", 0) == 2) minOf(u.points, total.movePointRight(2).toInt()) else 0
    var left = total - pointsWorth(points)
    val ids = c.list("giftCardIds").map { it.substringBefore('.') }
    return points to store.giftCards.filter { it.id in ids && it.userId == u.userId && usable(it) }
        .map { g -> g to g.balance.min(left).also { left -= it } }.filter { it.second.signum() > 0 }
}

internal fun MallServer.checkoutRoutes() {
    route("coupon/orderConfirmCouponList") { c ->
        val lines = requestLines(c)
        val storeId = lines.firstOrNull()?.let { store.goods(it.first.goodsId).storeId } ?: 1
        val total = linesTotal(lines)
        val now = System.currentTimeMillis()
        val mine = store.userCoupons.filter { it.userId == c.user().userId && it.state == 0 && it.expiresAt > now }
            .map { it to store.couponTemplates.first { t -> t.couponId == it.couponId } }.filter { it.second.storeId == storeId }
        val (ok, no) = mine.partition { total >= it.second.threshold }
        mapOf("availableCouponsNum" to ok.size.toString(), "unavailableCouponsNum" to no.size.toString(),
            "availableCoupons" to ok.map { couponJson(it.second, it.first, c.user().userId) },
            "unavailableCoupons" to no.map { couponJson(it.second, it.first, c.user().userId) + ("unavailableReason" to "未满${money(it.second.threshold)}元") })
    }
    // Invoice kinds in the app's StoreInvoice terms: 0 ordinary, 1 special; each with its ways to get it (0 electronic, 1 paper).
    route("invoice/integralConfirm") { c ->
        fun kind(name: String, type: Int, getTypes: List<Pair<String, Int>>) = mapOf("typeStr" to name, "type" to type, "enabled" to true,
            "getTypes" to getTypes.map { (n, t) -> mapOf("typeStr" to n, "type" to t, "enabled" to true) })
        val titles = store.invoiceTitles.filter { it.userId == c.user?.userId }
        val special = titles.firstOrNull { it.flag == 1 }?.let { t -> (listOf("invoiceVerify", "taxNo", "registerAddress", "registerPhone", "depositBank", "bankAcount")
            .associateWith { t.fields[it] ?: "" } + listOf("receiveName", "receivePhone", "receiveArea", "receiveAddress").associateWith { "" }) }
        mapOf("invoiceFlags" to listOf(kind("普通发票", 0, listOf("电子发票" to 0, "纸质发票" to 1)), kind("专用发票", 1, listOf("纸质发票" to 1))),
            "msg" to "请先添加专用发票抬头", "userInvoiceInfoVO" to null, "companyInvoiceInfoVO" to null, "dedicatedInvoiceInfoVO" to special,
            "userCount" to titles.count { it.type == 0 }, "companyCount" to titles.count { it.type == 1 })
    }
    // gift cards
    fun mine(c: Call) = store.giftCards.filter { it.userId == c.user().userId }
    route("giftCard/getBindContent") { mapOf("title" to "绑定说明", "content" to "输入礼品卡卡密即可绑定到当前账号，绑定后可在下单时抵扣。") }
    route("giftCard/selectAllCardInfo") { c ->
        val cards = mine(c)
        mapOf("balance" to money(cards.filter { usable(it) }.fold(BigDecimal.ZERO) { a, g -> a + g.balance }), "helpUrl" to "$url/page/giftcard-help",
            "usableNum" to cards.count { usable(it) }, "uselessNum" to cards.count { !usable(it) })
    }
    route("giftCard/selectGiftCardList") { c ->
        val type = c.int("type", 1)
        page(mine(c).filter { usable(it) == (type != 2) }, c) { g ->
            mapOf("balance" to money(g.balance), "cardNo" to g.cardNo, "faceValue" to money(g.faceValue), "id" to g.id, "name" to g.name,
                "state" to if (usable(g)) 1 else 0, "validityDate" to day(g.validTo), "bindState" to 1, "secret" to "")
        }
    }
    route("giftCard/passwordBindCard") { c ->
        val g = store.giftCards.firstOrNull { it.secret == c.s("secret").trim() } ?: throw ApiError(MallServer.FAIL, "卡密错误")
        if (g.userId != 0) throw ApiError(MallServer.FAIL, "该礼品卡已被绑定")
        g.userId = c.user().userId
        g.bindTime = System.currentTimeMillis()
        "绑定成功"
    }
    // One-key binding of the caller's order's cards: the status check answers the confirm text (or refuses when none is
    // left unbound), the bind binds the cards nobody holds yet, as passwordBindCard does one by one.
    fun unboundOf(c: Call) = store.giftCards.filter { it.orderNo == findOrder(c).orderNo && it.userId == 0 }
        .ifEmpty { throw ApiError(MallServer.FAIL, "该订单的礼品卡已被绑定") }
    route("giftCard/getBindCardStatus") { c ->
        "将${unboundOf(c).size}张礼品卡绑定到当前账户" + c.user().mobile.replaceRange(3, 7, "****")
    }
    route("giftCard/bindCard") { c ->
        val cards = unboundOf(c)
        cards.forEach { it.userId = c.user().userId; it.bindTime = System.currentTimeMillis() }
        "已将${cards.size}张礼品卡绑定到当前账户"
    }
    route("giftCard/selectCardLog") { c ->
        page(mine(c).sortedByDescending { it.bindTime }, c) { g ->
            mapOf("img" to store.image("giftcard${g.id}"), "cardNo" to g.cardNo, "faceValue" to money(g.faceValue), "name" to g.name, "id" to g.id,
                "statusDesc" to "绑定成功", "status" to 1, "time" to day(g.bindTime))
        }
    }
    route("giftCard/selectCardTradeLog") { c ->
        val g = mine(c).firstOrNull { it.id == c.s("id") } ?: throw ApiError(MallServer.FAIL, "礼品卡不存在")
        page(g.trades.indices.reversed().toList(), c) { i -> val (t, change, orderNo) = g.trades[i]
            mapOf("amount" to change.toDouble(), "amountString" to money(change), "balance" to money(g.trades.drop(i + 1).fold(g.balance) { b, x -> b - x.second }), "orderNo" to orderNo, "time" to day(t))
        } + ("cardNo" to g.cardNo)
    }
}
