// Part of the mall server stand-in: after-sales (refund) requests on order lines.
package mallserver

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date

class Refund(val afterSaleOrderNo: String, val userId: Int, val orderNo: String, val lineId: Int, val type: Int, val num: Int,
             val amount: BigDecimal, val reason: String, val note: String, val files: List<String>) {
    /** 0 under review, 1 waiting for the return parcel, 2 parcel sent, 5 refunded, 7 cancelled. */
    var status = 0
    var expressNo = ""
    var company = ""
    var deleted = false
    /** Points given back, and what of [amount] goes back to the gift cards that paid the order. */
    var points = 0
    var cards: BigDecimal = BigDecimal.ZERO
    val log = mutableListOf<Pair<Long, String>>()
}

/** What a line is paid with: money (gift cards included), points, and the gift cards' part of the money. */
class Paid(val money: BigDecimal, val points: Int, val cards: BigDecimal)

private val REFUND_STATUS = mapOf(0 to "待审核", 1 to "待寄回商品", 2 to "待商家收货", 5 to "退款成功", 7 to "已撤销")
// Requests keep the shippingType they were applied with (1 refund only, 2 return and refund); the app reads afterSaleType
// as 0 refund only, 1 return and refund.
private val REFUND_TYPES = mapOf(1 to ("仅退款" to "未收到货，或与商家协商只退款"), 2 to ("退货退款" to "已收到货，需要退还商品"))
private fun time(t: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(t))

/** Gives [amount] back to the gift cards that paid [o], each up to what it still has paid on the order. */
internal fun MallStore.cardsBack(o: Order, amount: BigDecimal) {
    var left = amount
    giftCards.forEach { g ->
        val back = g.trades.filter { it.third == o.orderNo }.fold(BigDecimal.ZERO) { a, t -> a - t.second }.min(left)
        if (back.signum() > 0) { g.balance += back; g.trades += Triple(System.currentTimeMillis(), back, o.orderNo); left -= back }
    }
}

internal fun MallServer.refundRoutes() {
    /** What the buyer paid for [l]: the order's coupon, points and gift cards are spread over its lines by price. */
    fun paid(o: Order, l: OrderLine): Paid {
        val price = l.price * BigDecimal(l.num)
        fun part(x: BigDecimal) = (x * price).divide(o.goodsTotal, 2, RoundingMode.DOWN)
        return Paid(price - part(o.discount) - part(pointsWorth(o.points)), (BigDecimal(o.points) * price).divide(o.goodsTotal, 0, RoundingMode.DOWN).toInt(), part(o.cardsPaid))
    }
    /** The paid order line a refund request names, with what is still refundable on it. */
    fun line(c: Call): Triple<Order, OrderLine, Paid> {
        val o = findOrder(c)
        if (o.status !in 2..5) throw ApiError(MallServer.FAIL, "该订单不能申请售后")
        val l = o.lines.firstOrNull { it.goodsInfoId == c.s("goodsInfoId") } ?: throw ApiError(MallServer.FAIL, "商品不存在")
        val refunded = store.refunds.filter { it.orderNo == o.orderNo && it.lineId == l.id && it.status != 7 }
        val p = paid(o, l)
        return Triple(o, l, Paid(p.money - refunded.fold(BigDecimal.ZERO) { a, r -> a + r.amount }, p.points - refunded.sumOf { it.points },
            p.cards - refunded.fold(BigDecimal.ZERO) { a, r -> a + r.cards }))
    }
    fun goods(o: Order, l: OrderLine) = mapOf("id" to l.id, "num" to l.num, "goodsId" to l.goodsId, "goodsName" to l.goodsName,
        "goodsImage" to store.image("goods${l.goodsId}"), "goodsThumbnail" to store.image("goods${l.goodsId}"), "goodsInfoId" to l.goodsInfoId,
        "sku" to l.sku, "markPrice" to money(l.price), "goodsType" to 0)
    fun refund(c: Call) = store.refunds.firstOrNull { it.afterSaleOrderNo == c.s("afterSaleOrderNo", c.s("refundNo")) && it.userId == c.user().userId && !it.deleted }
        ?: throw ApiError(MallServer.FAIL, "售后单不存在")
    fun refundLine(r: Refund) = store.orders.first { it.orderNo == r.orderNo }.let { o -> o to o.lines.first { it.id == r.lineId } }
    /** Where the goods of [r] are sent back to: the shop's own address. */
    fun returnAddress(r: Refund) = store.shop(refundLine(r).first.storeId).let { s ->
        mapOf("id" to s.storeId, "receiveName" to s.storeName, "receivePhone" to "", "address" to s.address, "detailAddress" to s.address) }

    route("refundOrder/applyRefund") { c ->
        val (o, l, max) = line(c)
        mapOf("goodsNumDesc" to "共${l.num}件", "maxRefundAmountDesc" to "最多可退 ¥" + money(max.money), "goodsNum" to l.num, "maxRefundDesc" to "最多可退 ¥" + money(max.money),
            "refundDesc" to "退款将原路退回", "maxRefundAmount" to money(max.money), "maxRefundPoints" to "${max.points}", "goods" to goods(o, l),
            "appAfterSaleTypeVOList" to REFUND_TYPES.filterKeys { it == 1 || o.status >= 3 }.map { (t, p) -> mapOf("title" to p.first, "content" to p.second, "type" to t) })
    }
    route("refundOrder/applyRefundPage") { c ->
        val (o, l, max) = line(c)
        mapOf("goodsNumDesc" to "共${l.num}件", "maxRefundAmountDesc" to "最多可退 ¥" + money(max.money), "maxRefundPointsDesc" to "最多可退 ${max.points} 积分", "refundDesc" to "退款将原路退回",
            "maxRefundAmount" to money(max.money), "maxRefundPoints" to "${max.points}", "goods" to goods(o, l),
            "refundWayList" to listOf(mapOf("content" to "自行寄回商家", "title" to "自行寄回", "type" to 1)))
    }
    route("refundOrder/refundAmountCount") { c ->
        val (o, l, max) = line(c)
        val num = c.int("shippingNum", l.num).coerceIn(1, l.num)
        val amount = (paid(o, l).money * BigDecimal(num)).divide(BigDecimal(l.num), 2, RoundingMode.DOWN).min(max.money)
        mapOf("goodsNumDesc" to "共${num}件", "maxRefundAmount" to money(amount), "maxRefundAmountDesc" to "最多可退 ¥" + money(amount), "maxRefundPointsDesc" to "", "refundDesc" to "退款将原路退回")
    }
    route("refundOrder/goodsState") { mapOf("dataList" to listOf(mapOf("reasonId" to "1", "reasonDesc" to "我未收到货"), mapOf("reasonId" to "2", "reasonDesc" to "我已收到货"))) }
    route("refundOrder/refundReason") {
        mapOf("refundReasonAppVOList" to listOf("不想要了", "商品与描述不符", "质量问题", "其他").mapIndexed { i, s -> mapOf("id" to "${i + 1}", "cause" to s) })
    }
    // A warning to confirm first only for gift-card goods (the whole card is refunded); none for other goods.
    route("refundOrder/giftCard/check") { c -> line(c); "" }
    // The cards sold in the caller's order (named by orderNo). Their secrets only come with the right SMS code sent to the
    // order's gift-card phone (the buyer's mobile); without a code (picking cards to refund) the list has no secrets.
    route("refundOrder/getCardList") { c ->
        val o = findOrder(c)
        val code = c.str("code")
        if (code != null) checkCode(c.user().mobile, code)
        store.giftCards.filter { it.orderNo == o.orderNo }.map { g ->
            mapOf("name" to g.name, "cardNo" to g.cardNo, "validityDate" to time(g.validTo).take(10), "balance" to money(g.balance), "faceValue" to money(g.faceValue),
                "face" to "¥" + money(g.faceValue), "state" to if (g.validTo > System.currentTimeMillis()) 1 else 4, "bindState" to if (g.userId != 0) 1 else 0,
                "id" to g.id, "img" to store.image("giftcard${g.id}"), "secret" to if (code != null) g.secret else "", "useStatus" to if (g.balance < g.faceValue) 1 else 0)
        }
    }
    route("refundOrder/refundCommit") { c ->
        val (o, l, max) = line(c)
        val amount = c.s("refundAmount").toBigDecimalOrNull() ?: throw ApiError(MallServer.FAIL, "请输入退款金额")
        val points = c.int("refundPoints", 0)
        if (amount.signum() < 0 || amount > max.money || amount.signum() == 0 && points == 0) throw ApiError(MallServer.FAIL, "退款金额超出可退金额")
        if (points !in 0..max.points) throw ApiError(MallServer.FAIL, "退还积分超出可退积分")
        if (c.s("refundReason").isEmpty()) throw ApiError(MallServer.FAIL, "请选择退款原因")
        val type = c.int("shippingType", 1)
        val r = Refund("R" + System.currentTimeMillis() + store.nextId(), c.user().userId, o.orderNo, l.id, type, c.int("shippingNum", l.num),
            amount, c.s("refundReason"), c.s("note"), c.list("files"))
        // The money goes back the way it was paid: the gift cards' share of it to the cards, the rest to the balance.
        r.points = points
        r.cards = if (max.money.signum() > 0) (max.cards * amount).divide(max.money, 2, RoundingMode.DOWN) else BigDecimal.ZERO
        r.log += System.currentTimeMillis() to "买家发起${REFUND_TYPES[type]?.first ?: "售后"}申请，退款金额 ¥${money(amount)}，原因：${r.reason}"
        store.refunds += r
        // Refund-only requests are approved at once and paid back; returns wait for the parcel.
        if (type == 1) {
            r.status = 5
            if (amount > r.cards) store.addBalance(c.user(), "售后退款", amount - r.cards)
            if (points > 0) store.addPoints(c.user(), "售后退回", points)
            store.cardsBack(o, r.cards)
            r.log += System.currentTimeMillis() to "商家同意退款，¥${money(amount - r.cards)} 已退回余额" +
                (if (r.cards.signum() > 0) "，¥${money(r.cards)} 退回礼品卡" else "") + (if (points > 0) "，退回积分 $points" else "")
        } else {
            r.status = 1
            r.log += System.currentTimeMillis() to "商家同意退货，请寄回商品并填写物流单号"
        }
        // The app opens the new request's details with the number answered here.
        r.afterSaleOrderNo
    }
    route("refundOrder/refundList") { c ->
        val keyword = c.s("keyword")
        val list = store.refunds.filter { it.userId == c.user().userId && !it.deleted && (c.s("orderNo").isEmpty() || it.orderNo == c.s("orderNo")) &&
            (c.int("type", -1) == -1 || it.status == c.int("type", -1)) &&
            (keyword.isEmpty() || it.orderNo.contains(keyword) || refundLine(it).second.goodsName.contains(keyword)) }.sortedByDescending { it.afterSaleOrderNo }
        page(list, c) { r ->
            val (o, l) = refundLine(r)
            mapOf("id" to r.afterSaleOrderNo.hashCode(), "afterSaleOrderNo" to r.afterSaleOrderNo, "storeName" to store.shop(o.storeId).storeName, "storeId" to o.storeId,
                "orderNo" to o.orderNo, "expressNo" to r.expressNo, "company" to r.company, "refundAmount" to money(r.amount), "refundPoints" to "${r.points}",
                "refundGiftCard" to if (r.cards.signum() > 0) "礼品卡 ¥" + money(r.cards) else "", "afterSaleStatus" to r.status, "afterSaleStatusDesc" to REFUND_STATUS[r.status], "afterSaleType" to r.type - 1,
                "expressState" to if (r.expressNo.isEmpty()) 0 else 1, "afterSaleTypeDesc" to REFUND_TYPES[r.type]?.first, "goods" to goods(o, l))
        }
    }
    route("refundOrder/refundInfo") { c ->
        val r = refund(c)
        val (o, l) = refundLine(r)
        fun item(t: String, v: String) = mapOf("title" to t, "tips" to "", "content" to v, "contentStyle" to "style_order_text")
        mapOf("orderStatus" to r.status, "orderStatusDesc" to REFUND_STATUS[r.status], "orderNo" to o.orderNo, "expressState" to if (r.expressNo.isEmpty()) 0 else 1,
            "afterSaleType" to r.type - 1, "afterSaleTypeDesc" to REFUND_TYPES[r.type]?.first, "expressNo" to r.expressNo, "company" to r.company,
            "statusInfo" to mapOf("title" to REFUND_STATUS[r.status], "subtitle" to "", "content" to r.log.last().second, "priceAndIntegral" to "¥" + money(r.amount), "timestamp" to ""),
            "addressInfo" to returnAddress(r), "goods" to goods(o, l),
            "refundInfo" to mapOf("title" to "退款信息", "infoList" to listOf(item("售后单号", r.afterSaleOrderNo) + ("contentStyle" to "style_copy_text"),
                item("协商历史", "查看协商历史") + ("contentStyle" to "style_after_sale"), item("退款原因", r.reason),
                item("退款金额", "¥" + money(r.amount)), item("申请件数", r.num.toString()), item("申请时间", time(r.log.first().first)))))
    }
    route("refundOrder/cancelRefund") { c ->
        val r = refund(c)
        if (r.status !in 0..2) throw ApiError(MallServer.FAIL, "该售后单不能撤销")
        r.status = 7
        r.log += System.currentTimeMillis() to "买家撤销了申请"
        "已撤销"
    }
    route("refundOrder/delAfterOrder") { c ->
        val r = refund(c)
        if (r.status !in setOf(5, 7)) throw ApiError(MallServer.FAIL, "该售后单不能删除")
        r.deleted = true
        "已删除"
    }
    route("refundOrder/logistics") { c ->
        val r = refund(c)
        if (r.status != 1) throw ApiError(MallServer.FAIL, "当前无需填写物流")
        if (c.s("expressNo").isEmpty()) throw ApiError(MallServer.FAIL, "请填写物流单号")
        r.expressNo = c.s("expressNo"); r.company = c.s("expressCompany")
        r.status = 2
        r.log += System.currentTimeMillis() to "买家已寄回商品，${r.company} ${r.expressNo}"
        "提交成功"
    }
    route("refundOrder/consult") { c ->
        val r = refund(c)
        val u = c.user()
        val shop = store.shop(refundLine(r).first.storeId)
        mapOf("records" to r.log.reversed().mapIndexed { i, (t, text) ->
            mapOf("id" to i + 1, "type" to if (text.startsWith("买家")) 1 else 2, "storeId" to shop.storeId.toString(), "storeName" to shop.storeName,
                "storeMessage" to text, "avatar" to u.iconUrl, "nickName" to if (text.startsWith("买家")) u.nickName else shop.storeName,
                "date" to time(t), "dateStr" to time(t), "log" to text, "messages" to emptyList<Any>(), "files" to emptyList<Any>())
        })
    }
    route("express/refundPollQuery") { c ->
        val r = refund(c)
        if (r.expressNo.isEmpty()) throw ApiError(MallServer.FAIL, "暂无物流信息")
        mapOf("expressCompany" to r.company, "expressNo" to r.expressNo, "addressInfo" to returnAddress(r),
            "expressInfos" to r.log.filter { it.second.contains(r.expressNo) }.map { (t, text) -> mapOf("status" to "运输中", "ftime" to time(t), "context" to text) })
    }
}
