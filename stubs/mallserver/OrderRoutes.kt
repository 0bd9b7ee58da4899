// Part of the mall server stand-in: checkout, payment and orders.
package mallserver

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

// 12: a self-pickup order the shop is preparing, collected at the shop with its pickup code.
private val STATUS = mapOf(1 to "待付款", 2 to "待发货", 3 to "待收货", 4 to "待评价", 5 to "已完成", 6 to "已取消", 12 to "备货中")

private fun time(t: Long) = if (t == 0L) "" else SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(t))

/** When an unpaid order is cancelled (30 minutes after it is placed) or a sent one taken as received (10 days after it is sent, 13 once postponed); 0 for none. */
private fun deadline(o: Order) = when (o.status) {
    1 -> o.createTime + 30 * 60_000L
    3 -> (o.expressTrace.firstOrNull()?.first ?: o.payTime) + (if (o.postponed) 13 else 10) * 86_400_000L
    else -> 0L
}

/** Past its deadline an unpaid order is cancelled and a sent one taken as received. */
private fun MallServer.expire(o: Order) {
    if (deadline(o) in 1..System.currentTimeMillis()) if (o.status == 1) cancel(o) else receive(o)
}

private fun MallServer.cancel(o: Order) {
    o.status = 6
    o.lines.forEach { l -> store.sku(l.goodsInfoId).stock += l.num }
    store.userCoupons.firstOrNull { it.couponNo == o.couponNo }?.state = 0
    if (o.points > 0) store.addPoints(store.users.first { it.userId == o.userId }, "订单取消退回", o.points)
    store.cardsBack(o, o.cardsPaid)
}

private fun MallServer.receive(o: Order) {
    o.status = 4
    o.expressTrace += System.currentTimeMillis() to "已签收"
    store.settleCommission(o)
}

/** 1 while a sent order may still be given more time to arrive (once an order), 0 otherwise. */
private fun postponeState(o: Order) = if (o.status == 3 && !o.postponed) 1 else 0

/** The goods a checkout request names: cart lines (ids / shopCarIds) or one SKU bought at once. */
internal fun MallServer.checkoutLines(c: Call): List<Pair<Sku, Int>> {
    val ids = c.list("shopCarIds").ifEmpty { c.list("ids") }
    val lines = if (ids.isNotEmpty()) cartLines(c, ids).map { store.sku(it.goodsInfoId) to it.num }
    else listOf(store.sku(c.s("goodInfoId")) to c.int("num", 1))
    if (lines.isEmpty()) throw ApiError(MallServer.FAIL, "请选择商品")
    if (lines.any { it.second < 1 }) throw ApiError(MallServer.FAIL, "数量不能小于1")
    lines.forEach { (sku, num) -> if (sku.stock < num) throw ApiError(MallServer.FAIL, store.goods(sku.goodsId).goodsName + " 库存不足") }
    return lines
}

internal fun MallServer.findOrder(c: Call): Order =
    (store.orders.firstOrNull { it.orderNo == c.s("orderNo") && it.userId == c.user().userId && !it.deleted } ?: throw ApiError(MallServer.FAIL, "订单不存在")).also { expire(it) }

private fun priceItem(title: String, content: String, style: String = "style_common_price") =
    mapOf("title" to title, "tips" to "", "content" to content, "contentStyle" to style)

internal fun MallServer.payWayInfo(o: Order): Map<String, Any?> {
    val u = store.users.first { it.userId == o.userId }
    val enough = u.balance >= o.total
    // payType 0 lets the user pick a channel; a zero total is confirmed by SMS code (2).
    return mapOf("orderNo" to o.orderNo, "totalPrice" to money(o.total), "payType" to if (o.total.signum() == 0) 2 else 0, "isWallet" to 1, "payments" to listOf(
        mapOf("name" to "余额支付", "channel" to "balance", "desc" to "可用余额 ¥" + money(u.balance), "enable" to 1, "isBalanceEnough" to enough),
        mapOf("name" to "支付宝", "channel" to "alipay", "desc" to "", "enable" to 1, "isBalanceEnough" to enough),
        mapOf("name" to "微信支付", "channel" to "wechat", "desc" to "", "enable" to 1, "isBalanceEnough" to enough)))
}

private fun MallServer.orderGoods(o: Order) = o.lines.map { l ->
    val refunds = store.refunds.filter { it.orderNo == o.orderNo && it.lineId == l.id && it.status != 7 && !it.deleted }
    // 1 after-sales can be applied for, 2 a request is running, 3 refunded; 0 not (unpaid or cancelled orders).
    val afterSale = when { refunds.any { it.status != 5 } -> 2; refunds.isNotEmpty() -> 3; o.status in 2..5 -> 1; else -> 0 }
    mapOf("id" to l.id, "num" to l.num, "goodsId" to l.goodsId, "goodsName" to l.goodsName, "goodsImage" to store.image("goods${l.goodsId}"),
        "goodsThumbnail" to store.image("goods${l.goodsId}"), "goodsInfoId" to l.goodsInfoId, "sku" to l.sku, "markPrice" to money(l.price),
        "goodsType" to 1, "afterSaleState" to afterSale, "returnNoList" to refunds.map { it.afterSaleOrderNo }, "showGroupDetail" to if (o.groupNo.isEmpty()) 0 else 1)
}

/** The transaction snapshot page of order [orderNo]: each line's goods, spec and price as sold, with the order's time. */
internal fun MallServer.snapshotPage(orderNo: String): ByteArray {
    val o = store.orders.firstOrNull { it.orderNo == orderNo } ?: return "<html><body><p>交易快照不存在</p></body></html>".toByteArray()
    val rows = o.lines.joinToString("") { l -> "<li><img src=\"${store.image("goods${l.goodsId}")}\" width=\"60\"> ${l.goodsName} ${l.sku} ¥${money(l.price)} ×${l.num}</li>" }
    return ("<html><head><meta charset=\"utf-8\"><title>交易快照</title></head><body><p>${store.shop(o.storeId).storeName}</p><ul>$rows</ul>" +
        "<p>订单编号：${o.orderNo}　下单时间：${time(o.createTime)}</p><p>该快照为下单时的商品信息，仅供查看</p></body></html>").toByteArray()
}

internal fun MallServer.orderRoutes() {
    route("order/orderConfirm") { c ->
        val lines = checkoutLines(c)
        // The app sends the chosen addressId once and then confirms without it: the last address named stays chosen.
        val address = findAddress(c, c.s("addressId").ifEmpty { store.checkoutAddress[c.user().userId] ?: "" })
        address?.let { store.checkoutAddress[c.user().userId] = it.id }
        val goodsTotal = linesTotal(lines)
        val storeId = store.goods(lines.first().first.goodsId).storeId
        // A group checkout charges each unit the group price.
        val group = groupCheckout(c, lines)
        // A flash-sale checkout charges each unit the sale's price.
        val sale = saleCheckout(c, lines)
        val goodsPrice = group?.let { g -> lines.fold(BigDecimal.ZERO) { a, (s, n) -> a + g.price(s) * BigDecimal(n) } } ?: sale?.let { it.price * BigDecimal(lines.single().second) } ?: goodsTotal
        val coupon = chosenCoupon(c, storeId, goodsPrice)
        val discount = (coupon?.second?.amount ?: BigDecimal.ZERO) + reductionOff(c, storeId, goodsPrice)
        val u = c.user()
        val (points, cards) = chosenDeductions(c, goodsPrice - discount)
        val cardsPaid = cards.fold(BigDecimal.ZERO) { a, p -> a + p.second }
        val total = goodsPrice - discount - pointsWorth(points) - cardsPaid
        // The points row shows while the user has points, the gift-card row while the user holds usable cards.
        val maxPoints = minOf(u.points, (goodsPrice - discount).movePointRight(2).toInt())
        val cardsHeld = store.giftCards.count { it.userId == u.userId && usable(it) }
        val hasCoupons = store.userCoupons.any { it.userId == c.user().userId && it.state == 0 && store.couponTemplates.first { t -> t.couponId == it.couponId }.storeId == storeId }
        mapOf("addressInfo" to address?.let { addressEntity(it) },
            "storeList" to storeGroups(lines) { (sku, num) -> val g = store.goods(sku.goodsId)
                mapOf("goodsId" to g.goodsId, "goodsImage" to store.image("goods${g.goodsId}"), "goodsInfoId" to sku.goodsInfoId, "goodsName" to g.goodsName,
                    "goodsThumbnail" to store.image("goods${g.goodsId}"), "id" to sku.goodsInfoId, "isDisable" to 0, "isDisableDesc" to null,
                    "markPrice" to money(sale?.price ?: group.price(sku)), "num" to num, "sku" to g.skuName(sku), "shopDiscountTagList" to emptyList<Any>(),
                    "shopDiscountTags" to emptyList<Any>(), "startSellNum" to 1, "limitSellNum" to sku.stock.coerceAtMost(99), "isNosupport" to 0) }
                .map { it + mapOf("showCoupon" to if (hasCoupons) 1 else 0, "selectedCouponId" to (coupon?.first?.couponId ?: ""),
                    "selectedCouponDesc" to (coupon?.let { "-¥" + money(it.second.amount) } ?: if (hasCoupons) "选择优惠券" else "暂无可用")) + sale.finish() },
            "priceInfo" to mapOf("title" to "价格明细", "infoList" to listOfNotNull(priceItem("商品总价", "¥" + money(goodsPrice)), priceItem("运费", "¥0.00"),
                coupon?.let { priceItem("优惠券", "-¥" + money(it.second.amount)) },
                if (u.points > 0) priceItem("积分抵扣", if (points > 0) "-¥" + money(pointsWorth(points)) else "${u.points}积分可用", "style_use_points") else null,
                if (cardsHeld > 0) priceItem("礼品卡", if (cards.isNotEmpty()) "-¥" + money(cardsPaid) else "${cardsHeld}张可用", "style_confirm_giftcard") else null)),
            "totalPrice" to money(total),
            "pointsInfo" to mapOf("totalPoints" to "共${u.points}积分，本单可用${maxPoints}积分", "usePoints" to "使用${maxPoints}积分抵扣¥" + money(pointsWorth(maxPoints))),
            "integralType" to if (points > 0) 2 else 1, "integralNum" to points.toString(), "activityType" to if (group != null) 3 else if (sale != null) 1 else 0, "preferentialInfo" to null, "goodsType" to 1, "deliverWay" to 1, "rangeFlag" to false)
    }
    route("order/saveOrder") { c ->
        val u = c.user()
        val lines = checkoutLines(c)
        if (u.trueName.isEmpty() && lines.any { store.goods(it.first.goodsId).giftCard }) throw ApiError(MallServer.NOT_REAL_NAME, "购买礼品卡需进行实名认证，点击继续认证将发送验证码到您的手机号")
        // The points the confirmed order uses (integralNum) are no longer all there.
        if (c.int("integraltype", 0) != 1 && c.int("integralNum", 0) > u.points) throw ApiError(MallServer.POINTS_CHANGED, "您的积分发生变化，请重新确认订单")
        val address = findAddress(c, c.s("addressId").ifEmpty { store.checkoutAddress[u.userId] ?: "" }) ?: throw ApiError(MallServer.FAIL, "请选择收货地址")
        val orderNo = "O" + System.currentTimeMillis() + store.nextId()
        val group = groupCheckout(c, lines)
        val sale = saleCheckout(c, lines)
        val order = Order(orderNo, u.userId, store.goods(lines.first().first.goodsId).storeId, lines.mapIndexed { i, (sku, num) ->
            val g = store.goods(sku.goodsId)
            OrderLine(i + 1, g.goodsId, sku.goodsInfoId, g.goodsName, g.skuName(sku), sale?.price ?: group.price(sku), num)
        }, address, BigDecimal.ZERO)
        chosenCoupon(c, order.storeId, order.goodsTotal)?.let { (record, t) ->
            record.state = 1
            order.discount = t.amount
            order.couponNo = record.couponNo
        }
        order.discount += reductionOff(c, order.storeId, order.goodsTotal)
        chosenDeductions(c, order.total).let { (points, cards) ->
            if (points > 0) store.addPoints(u, "订单抵扣", -points)
            order.points = points
            cards.forEach { (g, paid) -> g.balance -= paid; g.trades += Triple(System.currentTimeMillis(), paid.negate(), orderNo) }
            order.cardsPaid = cards.fold(BigDecimal.ZERO) { a, p -> a + p.second }
        }
        order.remark = shopChoice(c, order.storeId)?.get("remarks")?.asString ?: ""
        // groupNo "0" starts a new group, led by this order; any other names the group joined.
        if (group != null) order.groupNo = c.s("groupNo").takeIf { it != "0" } ?: ("G" + orderNo)
        order.distributionId = c.s("distributionId")
        lines.forEach { (sku, num) -> sku.stock -= num }
        val ids = c.list("shopCarIds").ifEmpty { c.list("ids") }
        store.cart.removeAll { it.userId == u.userId && it.id in ids }
        store.orders += order
        sale?.orderNos?.add(orderNo)
        store.checkoutAddress.remove(u.userId)
        payWayInfo(order)
    }
    // The app's group (spell) checkout endpoint: the same order as saveOrder, its group read from activityType and groupNo.
    route("order/saveOrderSpellActivity", routes.getValue("order/saveOrder"))
    route("order/payOrder") { c -> findOrder(c).also { if (it.status != 1) throw ApiError(MallServer.FAIL, "订单无需支付") }.let { payWayInfo(it) } }
    /** Pays [o] from the balance once the password (or, for smsPay, the SMS code) is right. */
    fun payFromBalance(c: Call, bySms: Boolean): Map<String, Any> {
        val o = findOrder(c)
        val u = c.user()
        when {
            o.status != 1 -> throw ApiError(MallServer.FAIL, "订单无需支付")
            bySms -> checkCode(u.mobile, c.s("code"))
            u.nonSecretPay == 1 && c.s("password").isEmpty() -> Unit
            u.payPassword.isEmpty() -> throw ApiError(MallServer.FAIL, "请先设置支付密码")
            c.s("password") != u.payPassword -> throw ApiError(MallServer.FAIL, "支付密码错误")
        }
        if (u.balance < o.total) throw ApiError(MallServer.FAIL, "余额不足")
        store.addBalance(u, "订单支付", o.total.negate())
        // An order of gift cards only has nothing to ship: its cards are issued and it is finished.
        o.status = if (o.lines.all { store.goods(it.goodsId).giftCard }) 5 else 2
        o.payTime = System.currentTimeMillis()
        o.payType = "balance"
        o.lines.forEach { l -> store.goods(l.goodsId).sold += l.num }
        store.issueCards(o)
        store.recordCommission(o)
        store.notifyUser(u.userId, 1, "支付成功", "您的订单${o.orderNo}已支付 ¥" + money(o.total), store.router("order/detail", "{\"orderNo\":\"${o.orderNo}\"}"))
        return operating("支付成功", "已支付 ¥" + money(o.total))
    }
    // The pay data of one channel: how the balance is verified, or what hands the order to Alipay / the WeChat mini program.
    route("order/getAllInPay") { c ->
        val o = findOrder(c)
        val u = c.user()
        if (o.status != 1) throw ApiError(MallServer.FAIL, "订单无需支付")
        when (c.s("channel")) {
            "balance" -> mapOf("orderNo" to o.orderNo, "balanceVerifyType" to when { u.nonSecretPay == 1 -> 1; u.smsCodePay == 1 -> 2; else -> 3 })
            "alipay" -> mapOf("orderNo" to o.orderNo, "aliPayUrl" to "$url/page/alipay-${o.orderNo}",
                "alipayRequest" to "out_trade_no=${o.orderNo}&total_amount=${money(o.total)}&subject=" + o.lines.first().goodsName)
            "wechat" -> mapOf("orderNo" to o.orderNo, "appId" to "gh_mallpay", "miniProgramUrl" to "pages/pay/index?orderNo=${o.orderNo}&amount=${money(o.total)}")
            else -> throw ApiError(MallServer.FAIL, "不支持的支付方式")
        }
    }
    route("order/balancePay") { c -> payFromBalance(c, false) }
    route("order/smsPay") { c -> payFromBalance(c, true) }
    route("order/getPayState") { c ->
        val o = findOrder(c)
        if (o.status in 2..5) operating("支付成功", "已支付 ¥" + money(o.total)) else operating("待支付", "订单尚未支付", result = 0)
    }
    route("order/orderListTopMenu") { (0..4).map { mapOf("id" to it, "name" to if (it == 0) "全部" else STATUS[it]) } }
    route("order/list") { c ->
        val type = c.int("orderType", 0)
        val keyword = c.s("keyword")
        store.orders.filter { it.userId == c.user().userId }.forEach { expire(it) }
        val list = store.orders.filter { it.userId == c.user().userId && !it.deleted && (type == 0 || it.status == type) &&
            (keyword.isEmpty() || it.orderNo.contains(keyword) || it.lines.any { l -> l.goodsName.contains(keyword) }) }.sortedByDescending { it.createTime }
        page(list, c) { o ->
            mapOf("id" to o.orderNo.hashCode(), "orderNo" to o.orderNo, "storeId" to o.storeId, "storeName" to store.shop(o.storeId).storeName,
                "totalPrice" to "合计¥" + money(o.total), "totalNum" to o.lines.sumOf { it.num }.toString(), "orderStatus" to o.status,
                "orderStatusDesc" to STATUS[o.status], "topayTimestamp" to if (o.status == 1) deadline(o).toString() else "",
                "payFinishTime" to time(o.payTime), "expressState" to if (o.expressNo.isEmpty()) 0 else 1, "goodsList" to orderGoods(o), "groupNo" to o.groupNo.ifEmpty { null },
                "postponeState" to postponeState(o), "deliveryWay" to 0, "deliveryWayStr" to "快递配送")
        }
    }
    route("order/selectOrderInfo") { c ->
        val o = findOrder(c)
        val a = o.address
        // goodsType 2: an order of gift cards, whose card passwords are shown after an SMS code sent to giftCardPhone.
        val cards = o.lines.all { store.goods(it.goodsId).giftCard }
        mapOf("orderStatus" to o.status, "orderStatusDesc" to STATUS[o.status], "expressState" to if (o.expressNo.isEmpty()) 0 else 1,
            "statusInfo" to mapOf("title" to STATUS[o.status], "content" to when (o.status) { 1 -> "请在\$timestamp内完成支付，超时订单将自动取消"; 3 -> "还剩\$timestamp自动确认收货"; else -> "" },
                "timestamp" to if (deadline(o) > 0) deadline(o).toString() else ""),
            "addressInfo" to a?.let { addressEntity(it) + ("id" to it.id.toInt()) },
            "storeInfo" to mapOf("storeId" to o.storeId.toString(), "storeName" to store.shop(o.storeId).storeName, "goodsList" to orderGoods(o)),
            "priceInfo" to mapOf("title" to "价格明细", "infoList" to listOfNotNull(priceItem("商品总价", "¥" + money(o.goodsTotal)), priceItem("运费", "¥" + money(o.freight)), priceItem("优惠", "-¥" + money(o.discount)),
                if (o.points > 0) priceItem("积分抵扣", "-¥" + money(pointsWorth(o.points))) else null, if (o.cardsPaid.signum() > 0) priceItem("礼品卡", "-¥" + money(o.cardsPaid)) else null,
                priceItem(if (o.status == 1) "应付款" else "实付款", "¥" + money(o.total), "style_total_price"))),
            "orderInfo" to mapOf("title" to "订单信息", "infoList" to listOfNotNull(
                mapOf("title" to "订单编号", "tips" to "", "content" to o.orderNo, "contentStyle" to "style_copy_text"),
                mapOf("title" to "下单时间", "tips" to "", "content" to time(o.createTime), "contentStyle" to "style_order_text"),
                if (o.payTime > 0) mapOf("title" to "支付时间", "tips" to "", "content" to time(o.payTime), "contentStyle" to "style_order_text") else null,
                // The goods as they were sold, kept with the order and served as a page at transactionSnapshotUrl.
                mapOf("title" to "交易快照", "tips" to "", "content" to "发生交易争议时可作为判断依据", "contentStyle" to "style_order_record"))),
            "groupNo" to o.groupNo, "goodsType" to if (cards) 2 else 1, "giftCardPhone" to if (cards) c.user().mobile else "", "postponeState" to postponeState(o), "deliveryWay" to 0, "merchantInfo" to null,
            "shopAddress" to "", "transactionSnapshotUrl" to "$url/snapshot/${o.orderNo}")
    }
    route("order/cancelOrder") { c ->
        val o = findOrder(c)
        if (o.status != 1) throw ApiError(MallServer.FAIL, "该订单不能取消")
        cancel(o)
        "订单已取消"
    }
    route("order/deleteOrder") { c ->
        val o = findOrder(c)
        if (o.status !in setOf(5, 6)) throw ApiError(MallServer.FAIL, "该订单不能删除")
        o.deleted = true
        "订单已删除"
    }
    route("order/confirmReceiptGoods") { c ->
        val o = findOrder(c)
        if (o.status != 3) throw ApiError(MallServer.FAIL, "该订单不能确认收货")
        receive(o)
        "已确认收货"
    }
    /** Stands for the merchant's shipping step: a paid order is marked as sent. */
    route("order/confirmDeliveryGoods") { c ->
        val o = findOrder(c)
        if (o.status != 2) throw ApiError(MallServer.FAIL, "该订单不能发货")
        o.status = 3
        o.expressNo = "SL" + o.orderNo.filter { it.isDigit() }.takeLast(10)
        o.expressTrace += System.currentTimeMillis() to "商家已发货，快递单号 ${o.expressNo}"
        store.notifyUser(o.userId, 1, "订单已发货", "您的订单${o.orderNo}已发货", store.router("order/detail", "{\"orderNo\":\"${o.orderNo}\"}"))
        "已发货"
    }
    route("order/viewPickupCode") { c ->
        val o = findOrder(c)
        if (o.status != 12) throw ApiError(MallServer.FAIL, "该订单暂无提货码")
        val shop = store.shop(o.storeId)
        mapOf("storeName" to shop.storeName, "address" to shop.address, "codeUrl" to store.image("pickup-${o.orderNo}"))
    }
    val evaluateGoods = { c: Call ->
        val o = findOrder(c)
        mapOf("tips" to "", "goodsList" to o.lines.map { l ->
            mapOf("num" to l.num, "goodsId" to l.goodsId, "goodsName" to l.goodsName, "goodsImage" to store.image("goods${l.goodsId}"),
                "goodsThumbnail" to store.image("goods${l.goodsId}"), "goodsInfoId" to l.goodsInfoId, "sku" to l.sku, "markPrice" to money(l.price),
                "score" to 5, "content" to "", "orderDetailNo" to "${o.orderNo}-${l.id}", "isAnonymity" to 0, "images" to emptyList<String>(),
                "photoList" to emptyList<Any>(), "video" to "", "videoLength" to "", "videoImg" to "", "evaluateAdapterItemId" to l.id,
                "storeName" to store.shop(o.storeId).storeName)
        })
    }
    route("order/goEvaluateInfo", evaluateGoods)
    route("order/getSnapshoList", evaluateGoods)
    // The snapshot of one order line: the goods as they were sold (name, spec, price, pictures).
    route("order/getSnapsho") { c ->
        val no = c.s("orderDetailNo")
        val o = store.orders.firstOrNull { it.orderNo == no.substringBeforeLast('-') && it.userId == c.user().userId } ?: throw ApiError(MallServer.FAIL, "交易快照不存在")
        val l = o.lines.firstOrNull { it.id.toString() == no.substringAfterLast('-') } ?: throw ApiError(MallServer.FAIL, "交易快照不存在")
        val g = store.goods(l.goodsId)
        val pic = mapOf("image" to store.image("goods${g.goodsId}"), "thumbnail" to store.image("goods${g.goodsId}"))
        mapOf("tips" to "该快照为下单时的商品信息，仅供查看", "orderInfo" to "订单编号：${o.orderNo}  下单时间：${time(o.createTime)}",
            "goods" to mapOf("storeId" to o.storeId.toString(), "storeName" to store.shop(o.storeId).storeName, "goodsId" to g.goodsId, "goodsName" to l.goodsName,
                "goodsImage" to store.image("goods${g.goodsId}"), "markPrice" to money(l.price), "otPrice" to money(store.sku(l.goodsInfoId).marketPrice),
                "brandName" to g.brandName, "goodsProps" to l.sku),
            "goodsImages" to listOf(pic), "goodsDetails" to listOf(pic))
    }
    // A group-buy group: the paid orders sharing its groupNo; its size in members makes it succeed, unfilled after a day it
    // fails. Codes as GroupBuyDetailActivity reads them: groupStatus 0 open, 1 succeeded, 3 failed; isMember 1 or 0.
    route("activitySpell/selectSpellInfo") { c ->
        val members = groupMembers(c.s("groupNo"))
        val leader = members.firstOrNull() ?: throw ApiError(MallServer.FAIL, "拼团不存在")
        val size = groupSize(leader)
        val ends = leader.createTime + 86_400_000L
        val status = when { members.size >= size -> 1; ends < System.currentTimeMillis() -> 3; else -> 0 }
        val l = leader.lines.first()
        mapOf("groupNo" to leader.groupNo, "groupStatus" to status, "groupStatusTips" to when (status) { 0 -> "还差${size - members.size}人拼团成功"; 1 -> "拼团成功"; else -> "拼团失败" },
            "groupSuccessTimestamp" to if (status == 0) ends.toString() else "", "isMember" to if (members.any { it.userId == c.user().userId }) 1 else 0,
            "storeInfo" to mapOf("storeId" to leader.storeId.toString(), "storeName" to store.shop(leader.storeId).storeName, "sku" to l.sku,
                "otPrice" to money(store.sku(l.goodsInfoId).marketPrice), "markPrice" to money(l.price), "num" to l.num, "goodsName" to l.goodsName,
                "goodsImage" to store.image("goods${l.goodsId}"), "goodsId" to l.goodsId),
            "members" to members.map { o -> mapOf("avatar" to store.users.first { it.userId == o.userId }.iconUrl) },
            "recommendGoodsList" to store.goods.filter { it.goodsId != l.goodsId }.take(4).map { goodsItem(it) })
    }
    route("order/setEvaluate") { c ->
        val u = c.user()
        val items = c.params.get("evaluateList")?.takeIf { it.isJsonArray }?.asJsonArray ?: throw ApiError(MallServer.FAIL, "请填写评价")
        val orders = HashSet<Order>()
        items.map { it.asJsonObject }.forEach { e ->
            val no = e.get("orderDetailNo").asString
            val o = store.orders.firstOrNull { it.orderNo == no.substringBeforeLast('-') && it.userId == u.userId && it.status == 4 }
                ?: throw ApiError(MallServer.FAIL, "该订单不能评价")
            val l = o.lines.first { it.id.toString() == no.substringAfterLast('-') }
            store.reviews += Review(store.nextId().toInt(), u.userId, l.goodsId, l.sku, e.get("score")?.asInt ?: 5, e.get("content")?.asString ?: "", System.currentTimeMillis(),
                e.get("images")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString } ?: emptyList())
            orders += o
        }
        orders.forEach { it.status = 5 }
        "评价成功"
    }
}
