// Part of the mall server stand-in: group buying (拼团): group goods on goods details with the groups open to join,
// and the group checkout (orderConfirm / saveOrder with activityType 3 and groupNo).
package mallserver

import java.math.BigDecimal
import java.math.RoundingMode

/** [goodsId] sold as a group buy at [rate] of each SKU's price from [start] to [end]; [size] paid members make a group. */
class GroupBuy(val goodsId: String, val rate: BigDecimal, val size: Int,
               val start: Long = System.currentTimeMillis() - 86_400_000L, val end: Long = System.currentTimeMillis() + 30 * 86_400_000L) {
    fun price(s: Sku): BigDecimal = (s.price * rate).setScale(2, RoundingMode.HALF_UP)
    fun running() = System.currentTimeMillis() in start..end
    fun coming() = System.currentTimeMillis() < start
}

/** The unit price of [s] at checkout: the group price in a group checkout, the SKU's own price otherwise. */
internal fun GroupBuy?.price(s: Sku): BigDecimal = this?.price(s) ?: s.price

/** The paid orders of the group [groupNo], its leader first. */
internal fun MallServer.groupMembers(groupNo: String): List<Order> =
    store.orders.filter { groupNo.isNotEmpty() && it.groupNo == groupNo && it.status in 2..5 }.sortedBy { it.createTime }

/** How many members the group led by [leader] needs (two for goods no longer sold as a group buy). */
internal fun MallServer.groupSize(leader: Order) = store.groupBuys.firstOrNull { it.goodsId == leader.lines.first().goodsId }?.size ?: 2

/** Why the group [members] (leader first) of [gb] cannot be joined by [userId]; null when it can. */
private fun MallServer.cannotJoin(gb: GroupBuy, members: List<Order>, userId: Int?): String? = when {
    members.isEmpty() || members.first().lines.first().goodsId != gb.goodsId -> "拼团不存在"
    members.any { it.userId == userId } -> "您已在该团中"
    members.size >= gb.size || members.first().createTime + 86_400_000L < System.currentTimeMillis() -> "该团已结束"
    else -> null
}

/**
 * In a group checkout (activityType 3) the group buy of its one goods, once the group its groupNo names can be joined
 * ("0" starts a new group); null for other checkouts.
 */
internal fun MallServer.groupCheckout(c: Call, lines: List<Pair<Sku, Int>>): GroupBuy? {
    if (c.int("activityType", 0) != 3) return null
    val ofGoods = store.groupBuys.filter { lines.size == 1 && it.goodsId == lines.first().first.goodsId }
    val gb = ofGoods.firstOrNull { it.running() }
        ?: throw ApiError(MallServer.FAIL, if (ofGoods.any { it.coming() }) "拼团活动尚未开始" else "该商品不参与拼团")
    if (c.s("groupNo") != "0") cannotJoin(gb, groupMembers(c.s("groupNo")), c.user().userId)?.let { throw ApiError(MallServer.FAIL, it) }
    return gb
}

internal fun MallServer.groupRoutes() {
    // Details of group goods carry the running activity (type 3, status 2) or, before it starts, the coming one (status 1),
    // the group price of each SKU and the groups others have opened that the caller can join.
    for (path in listOf("goods/getGoodsInfo", "goods/getGoodsSpecList")) {
        val plain = routes.getValue(path)
        route(path) { c ->
            @Suppress("UNCHECKED_CAST") val info = plain(c) as Map<String, Any?>
            val gb = store.groupBuys.firstOrNull { it.goodsId == c.s("goodsId") && it.running() }
                ?: store.groupBuys.firstOrNull { it.goodsId == c.s("goodsId") && it.coming() } ?: return@route info
            val skus = store.goods(gb.goodsId).skus
            @Suppress("UNCHECKED_CAST") val goods = info["goods"] as Map<String, Any?>
            @Suppress("UNCHECKED_CAST") val infos = info["goodsInfos"] as List<Map<String, Any?>>
            val groups = store.orders.filter { it.groupNo.isNotEmpty() && it.lines.first().goodsId == gb.goodsId }.map { it.groupNo }.distinct()
                .map { groupMembers(it) }.filter { cannotJoin(gb, it, c.user?.userId) == null }
            info + mapOf(
                "goods" to goods + ("activityDefaultSpecDetailIds" to goods["defaultSpecDetailIds"]),
                "activityInfo" to mapOf("activityId" to gb.goodsId.toInt(), "activityType" to 3, "activityStatus" to if (gb.running()) 2 else 1,
                    "startTimestamp" to gb.start.toString(), "endTimestamp" to gb.end.toString(), "activityPrice" to money(skus.minOf { gb.price(it) }),
                    "activityPriceTips" to "拼团价", "activityTips" to "${gb.size}人成团", "activityOnSale" to if (skus.any { it.stock > 0 }) 1 else 0,
                    "activityOnSaleText" to "", "activityRuleTitle" to "${gb.size}人成团，开团后24小时内有效",
                    "activityRule" to ruleUrl("开团并付款后邀请好友参团，${gb.size}人付款即拼团成功；24小时内人数不足则拼团失败。"),
                    "groups" to groups.map { m -> mapOf("groupNo" to m.first().groupNo, "groupMsg" to "还差${gb.size - m.size}人成团",
                        "members" to m.map { o -> mapOf("avatar" to store.users.first { it.userId == o.userId }.iconUrl) }) }),
                "activityGoodsInfos" to infos.map { i -> val s = store.sku(i["goodsInfoId"] as String)
                    i + mapOf("marketPrice" to money(gb.price(s)), "marketPriceDecimal" to money(gb.price(s)), "stock" to s.stock) })
        }
    }
}
