// Part of the mall server stand-in: invoices asked for paid orders, their list, details and image.
package mallserver

import java.text.SimpleDateFormat
import java.util.Date

/**
 * An invoice asked for an order: [flag] 0 ordinary / 1 special, [getType] 0 electronic / 1 paper, [titleType] 0 personal / 1 company.
 * [status] 1 being issued, 3 issued. The stand-in's merchant issues electronic invoices at once; paper ones wait.
 */
class OrderInvoice(val orderNo: String, val flag: Int, val getType: Int, val titleType: Int, val fields: Map<String, String>) {
    var status = 1
}

internal fun MallServer.orderInvoiceRoutes() {
    fun paidOrders(c: Call) = store.orders.filter { it.userId == c.user().userId && !it.deleted && it.status in 2..5 }.sortedByDescending { it.createTime }
    fun paidOrder(c: Call) = paidOrders(c).firstOrNull { it.orderNo == c.s("orderNo") } ?: throw ApiError(MallServer.FAIL, "订单不存在或未支付")
    fun statusStr(i: OrderInvoice?) = when (i?.status) { null -> "未开票"; 3 -> "已开票"; else -> "开票中" }
    fun goods(o: Order) = o.lines.map { l ->
        mapOf("id" to l.id, "num" to l.num, "goodsId" to l.goodsId, "goodsName" to l.goodsName, "goodsImage" to store.image("goods${l.goodsId}"),
            "goodsThumbnail" to store.image("goods${l.goodsId}"), "goodsInfoId" to l.goodsInfoId, "sku" to l.sku, "markPrice" to money(l.price), "goodsType" to 1)
    }
    route("order/invoiceList") { c ->
        // type 0 all paid orders, 1 those still without an invoice, 2 those an invoice was asked for.
        val type = c.int("type", 0)
        val list = paidOrders(c).filter { o -> type == 0 || (type == 1) == (store.orderInvoices[o.orderNo] == null) }
        page(list, c) { o ->
            val shop = store.shop(o.storeId)
            mapOf("invoiceStatus" to (store.orderInvoices[o.orderNo]?.status ?: 0), "invoiceStatusStr" to statusStr(store.orderInvoices[o.orderNo]),
                "orderNo" to o.orderNo, "storeName" to shop.storeName, "storeId" to o.storeId.toString(), "storeLogo" to store.image("store${o.storeId}"),
                "totalNum" to o.lines.sumOf { it.num }, "totalPrice" to "实付款¥" + money(o.total), "tag" to shop.storeTag, "goodsList" to goods(o))
        }
    }
    route("order/addOrderInvoice") { c ->
        val o = paidOrder(c)
        if (store.orderInvoices[o.orderNo] != null) throw ApiError(MallServer.FAIL, "该订单已申请开票")
        val flag = c.int("invoiceFlag", -1)
        if (flag == 2) return@route "无需发票"
        if (flag !in 0..1) throw ApiError(MallServer.FAIL, "请选择发票类型")
        if (c.s("invoiceVerify").isEmpty()) throw ApiError(MallServer.FAIL, "请填写发票抬头")
        val keys = listOf("invoiceVerify", "taxNo", "registerAddress", "registerPhone", "depositBank", "bankAcount", "receiveName", "receivePhone", "receiveRegion", "receiveAddress")
        val inv = OrderInvoice(o.orderNo, flag, c.int("getInvoiceType", 0), c.int("invoiceType", 0), keys.associateWith { c.s(it) })
        if (inv.getType == 0) inv.status = 3
        store.orderInvoices[o.orderNo] = inv
        "申请成功"
    }
    route("invoice/integralInfo") { c ->
        val o = paidOrder(c)
        val inv = store.orderInvoices[o.orderNo]
        val shop = store.shop(o.storeId)
        val f = inv?.fields.orEmpty()
        val attributes = if (inv == null) emptyList() else listOfNotNull("发票类型" to if (inv.flag == 1) "专用发票" else "普通发票",
            "发票抬头" to f["invoiceVerify"], ("税号" to f["taxNo"]).takeIf { inv.titleType == 1 }, "申请时间" to SimpleDateFormat("yyyy-MM-dd").format(Date()))
            .map { (t, v) -> mapOf("title" to t, "content" to v) }
        mapOf("getInvoiceTypeStr" to if (inv?.getType == 1) "纸质发票" else "电子发票", "getInvoiceType" to (inv?.getType ?: 0),
            "invoiceStatus" to (inv?.status ?: 0), "invoiceStatusStr" to statusStr(inv),
            "progressDesc" to when (inv?.status) { null -> "该订单尚未开票，可申请补开发票"; 3 -> "发票已开具"; else -> "商家正在开具发票" },
            "invoiceUrl" to if (inv?.status == 3) store.image("invoice-${o.orderNo}") else "", "attributes" to attributes,
            "receiveInfo" to mapOf("name" to f["receiveName"].orEmpty(), "phone" to f["receivePhone"].orEmpty(), "address" to f["receiveRegion"].orEmpty() + f["receiveAddress"].orEmpty()),
            "storeInfo" to mapOf("id" to o.orderNo.hashCode(), "orderNo" to o.orderNo, "storeId" to o.storeId, "storeName" to shop.storeName,
                "totalPrice" to money(o.total), "totalNum" to o.lines.sumOf { it.num }.toString(), "orderStatus" to o.status, "orderStatusDesc" to "",
                "topayTimestamp" to "", "payFinishTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(o.payTime)), "expressState" to 0,
                "goodsList" to goods(o), "groupNo" to null, "postponeState" to 0, "deliveryWay" to 0, "deliveryWayStr" to "快递配送", "tag" to shop.storeTag))
    }
}
