// Part of the mall server stand-in: flash sales (秒杀, activityType 1): the coming or running sale on goods details,
// and the sale's price, per-customer limit and stock at checkout (orderConfirm / saveOrderSpikeActivity).
package mallserver

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

/** [goodsId] sold at [price] from [start] to [end] (ms): at most [limit] units a customer, [stock] units in all. */
class FlashSale(val id: Int, val goodsId: String, val price: BigDecimal, val start: Long, val end: Long, val limit: Int, val stock: Int) {
    /** The orders placed at the sale's price. */
    val orderNos = mutableListOf<String>()
    fun running() = System.currentTimeMillis() in start until end
}

/** Units of [sale] in orders not cancelled, of [userId] only when given. */
private fun MallServer.sold(sale: FlashSale, userId: Int? = null) = store.orders
    .filter { it.orderNo in sale.orderNos && it.status != 6 && (userId == null || it.userId == userId) }.sumOf { o -> o.lines.sumOf { it.num } }

/**
 * In a checkout buying one goods at once (not from the cart) while its flash sale runs, that sale, once the caller
 * may still buy that many of it; null for other checkouts.
 */
internal fun MallServer.saleCheckout(c: Call, lines: List<Pair<Sku, Int>>): FlashSale? {
    if (c.list("shopCarIds").isNotEmpty() || c.list("ids").isNotEmpty() || lines.size != 1) return null
    val (sku, num) = lines.single()
    val sale = store.flashSales.firstOrNull { it.goodsId == sku.goodsId && it.running() } ?: return null
    if (sold(sale, c.user().userId) + num > sale.limit) throw ApiError(MallServer.FAIL, "超出商品限购数量")
    if (sold(sale) + num > sale.stock) throw ApiError(MallServer.FAIL, "秒杀商品已抢光")
    return sale
}

/** The store row's countdown to the end of the flash sale of a checkout; nothing for other checkouts. */
internal fun FlashSale?.finish(): Map<String, String> =
    if (this == null) emptyMap() else mapOf("finishTimestamp" to end.toString(), "finishTips" to "距秒杀结束还剩")

internal fun MallServer.flashSaleRoutes() {
    // Details of goods with a flash sale to come or running carry it (type 1, status 1 or 2); while it runs each SKU
    // is sold at the sale's price, up to its limit and what is left of its stock.
    for (path in listOf("goods/getGoodsInfo", "goods/getGoodsSpecList")) {
        val plain = routes.getValue(path)
        route(path) { c ->
            @Suppress("UNCHECKED_CAST") val info = plain(c) as Map<String, Any?>
            val sale = store.flashSales.firstOrNull { it.goodsId == c.s("goodsId") && System.currentTimeMillis() < it.end } ?: return@route info
            val running = sale.running()
            val sold = sold(sale)
            val left = sale.stock - sold
            @Suppress("UNCHECKED_CAST") val infos = info["goodsInfos"] as List<Map<String, Any?>>
            info + mapOf(
                "activityInfo" to mapOf("activityId" to sale.id, "activityType" to 1, "activityStatus" to if (running) 2 else 1,
                    "startTimestamp" to sale.start.toString(), "endTimestamp" to sale.end.toString(), "activityPrice" to money(sale.price),
                    "activityPriceTips" to "¥" + money(store.goods(sale.goodsId).minPrice),
                    "activityTips" to "限购${sale.limit}件|" + (if (running) "已抢${sold}件，仅剩${left}件" else SimpleDateFormat("MM月dd日 HH:mm").format(Date(sale.start)) + "开抢，共${sale.stock}件"),
                    "activityOnSale" to if (left > 0) 1 else 0, "activityOnSaleText" to if (left > 0) "立即抢购" else "已抢光",
                    "activityRuleTitle" to "秒杀商品每人限购${sale.limit}件", "groups" to emptyList<Any>(),
                    "activityRule" to ruleUrl("秒杀价仅在活动时间内有效，每人限购${sale.limit}件，共${sale.stock}件，抢完即止；活动结束后按原价销售。")),
                "goodsInfos" to if (!running) infos else infos.map { i -> val stock = minOf(store.sku(i["goodsInfoId"] as String).stock, left)
                    i + mapOf("marketPrice" to money(sale.price), "marketPriceDecimal" to money(sale.price), "limitSellNum" to sale.limit,
                        "stock" to stock, "isOutOfStock" to if (stock > 0) 0 else 1, "outOfStockTips" to if (stock > 0) "" else "已抢光") })
        }
    }
    // The app's flash-sale checkout endpoint: the same order as saveOrder, placed only while the sale runs.
    route("order/saveOrderSpikeActivity") { c ->
        saleCheckout(c, checkoutLines(c)) ?: throw ApiError(MallServer.FAIL, "秒杀活动已结束，请重新确认订单")
        routes.getValue("order/saveOrder")(c)
    }
}
