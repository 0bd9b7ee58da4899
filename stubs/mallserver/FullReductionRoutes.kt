// Part of the mall server stand-in: store full-reduction discounts (满减, activityType 2): the tiers on the store's goods,
// the cart's store header, and checkout's 店铺优惠 (the best tier the store's goods reach unless the user picks another).
package mallserver

import java.math.BigDecimal

/** Store [storeId] takes the amount of a reached tier (threshold to amount) off one order of its goods from [start] to [end]. */
class FullReduction(val id: String, val storeId: Int, val tiers: List<Pair<BigDecimal, BigDecimal>>,
                    val start: Long = System.currentTimeMillis() - 86_400_000L, val end: Long = System.currentTimeMillis() + 30 * 86_400_000L) {
    fun running() = System.currentTimeMillis() in start..end
    fun title(i: Int) = "满${tiers[i].first.stripTrailingZeros().toPlainString()}减${tiers[i].second.stripTrailingZeros().toPlainString()}"
    val titles get() = tiers.indices.map { title(it) }
    fun tierId(i: Int) = "$id-$i"
    /** The indexes of the tiers [total] reaches, the largest amount first. */
    fun reached(total: BigDecimal) = tiers.indices.filter { total >= tiers[it].first }.sortedByDescending { tiers[it].second }

    /** The cart header's tips on the tier [total] reaches and what is missing for the next. */
    fun tips(total: BigDecimal): String {
        val best = reached(total).firstOrNull()
        val next = tiers.indices.filter { total < tiers[it].first && (best == null || tiers[it].second > tiers[best].second) }.minByOrNull { tiers[it].first }
        return when {
            best == null -> "${titles.joinToString("，")}，还差¥${money(tiers[next!!].first - total)}"
            next == null -> "已满${tiers[best].first.stripTrailingZeros().toPlainString()}元，已减¥${money(tiers[best].second)}"
            else -> "已减¥${money(tiers[best].second)}，再买¥${money(tiers[next].first - total)}可减¥${money(tiers[next].second)}"
        }
    }
}

/** The full reduction store [storeId] runs now, if any. */
internal fun MallServer.runningReduction(storeId: Int) = store.fullReductions.firstOrNull { it.storeId == storeId && it.running() }

/** The tier of [storeId]'s running full reduction this checkout takes for goods of [total]: the one picked (shopDiscounts[].shopDiscountId), none for "-1" and the best reached otherwise; flash-sale and group checkouts take none. */
internal fun MallServer.chosenReduction(c: Call, storeId: Int, total: BigDecimal): Pair<FullReduction, Int>? {
    if (c.int("activityType", 0) in setOf(1, 3)) return null
    val fr = runningReduction(storeId) ?: return null
    val reached = fr.reached(total).ifEmpty { return null }
    val id = shopChoice(c, storeId)?.get("shopDiscountId")?.asString ?: ""
    if (id == "-1") return null
    return fr to (reached.firstOrNull { fr.tierId(it) == id } ?: reached.first())
}

/** What the chosen tier takes off goods of [total] of store [storeId] at checkout. */
internal fun MallServer.reductionOff(c: Call, storeId: Int, total: BigDecimal): BigDecimal =
    chosenReduction(c, storeId, total)?.let { (fr, i) -> fr.tiers[i].second } ?: BigDecimal.ZERO

/** The pictures of an offer's goods. */
private fun MallServer.goodsImages(lines: List<Pair<Sku, Int>>) =
    lines.map { (s, _) -> mapOf("goodsId" to s.goodsId, "goodsInfoId" to s.goodsInfoId, "goodsImage" to store.image("goods${s.goodsId}")) }

@Suppress("UNCHECKED_CAST")
internal fun MallServer.fullReductionRoutes() {
    // Goods details of a store with a full reduction carry it as activity type 2 (1 coming, 2 running) unless another
    // activity already holds the goods; while it runs the spec popups read the same SKUs as activity goods.
    for (path in listOf("goods/getGoodsInfo", "goods/getGoodsSpecList")) {
        val plain = routes.getValue(path)
        route(path) { c ->
            val info = plain(c) as Map<String, Any?>
            val g = store.goods(c.s("goodsId"))
            val now = System.currentTimeMillis()
            val fr = store.fullReductions.firstOrNull { it.storeId == g.storeId && now <= it.end } ?: return@route info
            val goods = info["goods"] as Map<String, Any?>
            val withTags = info + ("goods" to goods + mapOf("discountTags" to if (fr.running()) fr.titles else emptyList(),
                "activityDefaultSpecDetailIds" to (goods["activityDefaultSpecDetailIds"] ?: goods["defaultSpecDetailIds"])))
            if (info["activityInfo"] != null) return@route withTags
            withTags + mapOf(
                "activityInfo" to mapOf("activityId" to fr.id.toInt(), "activityType" to 2, "activityStatus" to if (fr.running()) 2 else 1,
                    "startTimestamp" to fr.start.toString(), "endTimestamp" to fr.end.toString(), "activityPrice" to money(g.minPrice),
                    "activityPriceTips" to "", "activityTips" to fr.titles.joinToString("，"), "activityOnSale" to if (g.skus.any { it.stock > 0 }) 1 else 0,
                    "activityOnSaleText" to "", "activityRuleTitle" to "店铺满减", "groups" to emptyList<Any>(),
                    "activityRule" to ruleUrl("同一订单中本店商品满额即减：" + fr.titles.joinToString("，") + "，取可达到的最高一档。")),
                "activityGoodsInfos" to if (fr.running()) info["goodsInfos"] else emptyList<Any>())
        }
    }
    // The store's category tree lists its goods in the goods-detail form, whose discountTags are plain titles.
    val categoryTree = routes.getValue("category/storeCategoryTree")
    route("category/storeCategoryTree") { c ->
        (categoryTree(c) as List<Map<String, Any?>>).map { n -> n + ("goodsList" to (n["goodsList"] as List<Map<String, Any?>>)
            .map { g -> g + ("discountTags" to (g["discountTags"] as List<Map<String, Any?>>).map { it["title"] }) }) }
    }
    // The cart's store headers: the tier the selected goods (ids) of the store reach, or what is missing, with 去凑单
    // leading to the store; each row carries the tiers.
    val cartInfo = routes.getValue("cart/cartInfo")
    route("cart/cartInfo") { c ->
        val info = cartInfo(c) as Map<String, Any?>
        val ids = c.list("ids")
        val selected = if (ids.isEmpty()) emptyList() else cartLines(c, ids).map { store.sku(it.goodsInfoId) to it.num }.filter { it.first.stock >= it.second }
        info + ("storeList" to (info["storeList"] as List<Map<String, Any?>>).map { s ->
            val fr = runningReduction((s["storeId"] as String).toInt()) ?: return@map s
            val tags = fr.titles.map { mapOf("title" to it, "type" to "1") }
            s + mapOf("hasShopDiscount" to 1, "shopDiscountTag" to "满减", "shopDiscountDetail" to fr.tips(linesTotal(selected.filter { store.goods(it.first.goodsId).storeId == fr.storeId })),
                "shopDiscountActivityUrl" to store.router("store/info", "{\"storeId\":\"${fr.storeId}\"}"),
                "goodsList" to (s["goodsList"] as List<Map<String, Any?>>).map { it + ("shopDiscountTagList" to tags) })
        })
    }
    // The selected goods' total with each store's best reached tier taken off, and what that takes off.
    val selectGoodsData = routes.getValue("cart/selectGoodsData")
    route("cart/selectGoodsData") { c ->
        val data = selectGoodsData(c) as Map<String, Any?>
        val ids = c.list("ids")
        val off = (if (ids.isEmpty()) emptyList() else cartLines(c, ids)).map { store.sku(it.goodsInfoId) to it.num }
            .groupBy { store.goods(it.first.goodsId).storeId }
            .entries.fold(BigDecimal.ZERO) { a, (storeId, lines) ->
                a + (runningReduction(storeId)?.let { fr -> fr.reached(linesTotal(lines)).firstOrNull()?.let { fr.tiers[it].second } } ?: BigDecimal.ZERO) }
        if (off.signum() == 0) data
        else data + mapOf("totalPrice" to money(BigDecimal(data["totalPrice"] as String) - off), "totalDiscount" to "共减¥" + money(off))
    }
    // The store's offers for the goods at checkout: each tier they reach (the app adds 不使用).
    route("coupon/orderConfirmDeductionList") { c ->
        val lines = requestLines(c)
        val storeId = lines.firstOrNull()?.let { store.goods(it.first.goodsId).storeId } ?: return@route emptyList<Any>()
        val fr = runningReduction(storeId) ?: return@route emptyList<Any>()
        val total = linesTotal(lines)
        fr.reached(total).map { i ->
            mapOf("shopDiscountId" to fr.tierId(i), "shopDiscountTitle" to fr.title(i), "shopDiscountDesc" to "减¥" + money(fr.tiers[i].second),
                "shopDiscountTotal" to "共${lines.sumOf { it.second }}件，合计¥${money(total)}",
                "goodsList" to goodsImages(lines))
        }
    }
    // Checkout (its total already lowered in orderConfirm): the store row's 店铺优惠 with the chosen tier, the goods' tiers,
    // the price row and the discount details it opens.
    val orderConfirm = routes.getValue("order/orderConfirm")
    route("order/orderConfirm") { c ->
        val info = orderConfirm(c) as Map<String, Any?>
        val lines = checkoutLines(c)
        val storeId = store.goods(lines.first().first.goodsId).storeId
        val fr = runningReduction(storeId)?.takeIf { c.int("activityType", 0) !in setOf(1, 3) && it.reached(linesTotal(lines)).isNotEmpty() } ?: return@route info
        val chosen = chosenReduction(c, storeId, linesTotal(lines))
        val tags = fr.titles.map { mapOf("title" to it, "type" to "1") }
        val priceRows = (info["priceInfo"] as Map<String, Any?>)["infoList"] as List<Any?>
        info + mapOf(
            "storeList" to (info["storeList"] as List<Map<String, Any?>>).map { s ->
                s + mapOf("showShopDiscount" to 1, "selectedShopDiscountId" to (chosen?.let { fr.tierId(it.second) } ?: "-1"),
                    "recommendShopDiscountId" to fr.tierId(fr.reached(linesTotal(lines)).first()),
                    "selectedShopDiscountDesc" to (chosen?.let { "-¥" + money(fr.tiers[it.second].second) } ?: "不使用"),
                    "goodsList" to (s["goodsList"] as List<Map<String, Any?>>).map { it + ("shopDiscountTags" to tags) })
            },
            "priceInfo" to (info["priceInfo"] as Map<String, Any?>) + ("infoList" to if (chosen == null) priceRows else
                priceRows.take(2) + mapOf("title" to "店铺优惠", "tips" to "", "content" to "-¥" + money(fr.tiers[chosen.second].second), "contentStyle" to "style_discount_details") + priceRows.drop(2)),
            "preferentialInfo" to chosen?.let { (_, i) -> mapOf("tips" to "共优惠¥" + money(fr.tiers[i].second), "shopDiscounts" to listOf(mapOf(
                "storeId" to storeId.toString(), "storeName" to store.shop(storeId).storeName, "discounts" to listOf(mapOf(
                    "title" to "店铺满减 " + fr.title(i), "desc" to "-¥" + money(fr.tiers[i].second),
                    "goodsList" to goodsImages(lines)))))) })
    }
}
