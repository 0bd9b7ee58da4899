// Part of the mall server stand-in: messages, logistics and account settings.
package mallserver

import java.text.SimpleDateFormat
import java.util.Date

class Message(val id: Int, val userId: Int, val category: Int, val title: String, val content: String, val router: String, val time: Long) {
    var isRead = 0
}

private val CATEGORIES = mapOf(1 to "订单消息", 2 to "平台消息")
private fun time(t: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(t))

internal fun MallStore.notifyUser(userId: Int, category: Int, title: String, content: String, router: String = "") {
    messages += Message(nextId().toInt(), userId, category, title, content, router, System.currentTimeMillis())
}

internal fun MallServer.messageRoutes() {
    fun mine(c: Call) = store.messages.filter { it.userId == c.user().userId }
    fun chosen(c: Call): List<Message> {
        val ids = c.list("ids").toSet()
        return mine(c).filter { (c.str("category") == null || it.category == c.int("category", 0)) && (ids.isEmpty() || it.id.toString() in ids) }
    }
    route("msgLog/list") { c ->
        val mine = mine(c)
        mapOf("unReadNum" to mine.count { it.isRead == 0 }, "records" to CATEGORIES.map { (cat, name) ->
            val list = mine.filter { it.category == cat }
            mapOf("category" to cat, "categoryName" to name, "content" to (list.lastOrNull()?.content ?: "暂无消息"),
                "date" to (list.lastOrNull()?.let { time(it.time) } ?: ""), "image" to store.image("msg$cat"), "unReadNum" to list.count { it.isRead == 0 })
        })
    }
    route("msgLog/getMessageList") { c ->
        page(mine(c).filter { it.category == c.int("category", 0) }.sortedByDescending { it.time }, c) { m ->
            mapOf("categoryName" to CATEGORIES[m.category], "content" to m.content, "date" to time(m.time), "id" to m.id, "isRead" to m.isRead,
                "router" to m.router, "title" to m.title, "image" to "")
        }
    }
    route("msgLog/updateLook") { c -> mine(c).forEach { it.isRead = 1 }; "全部已读" }
    route("msgLog/updateStatus") { c -> chosen(c).forEach { it.isRead = 1 }; "已读" }
    route("msgLog/delete") { c -> store.messages.removeAll(chosen(c).toSet()); "删除成功" }

    // logistics of shipped orders
    route("express/oderExpressNo") { c ->
        val o = findOrder(c)
        val parcels = parcelNos(o)
        mapOf("tips" to if (parcels.isEmpty()) "商家尚未发货" else "共${parcels.size}个包裹", "expressList" to parcels.mapIndexed { i, no ->
            mapOf("id" to o.orderNo, "title" to "包裹${i + 1}", "expressNo" to no, "expressStatus" to STATUS_EXPRESS(o), "expressContent" to (o.expressTrace.lastOrNull()?.second ?: ""),
                "goodsList" to listOf(o.lines[i]).map { l -> mapOf("goodsImage" to store.image("goods${l.goodsId}"), "num" to l.num, "goodsName" to l.goodsName) })
        })
    }
    route("express/pollQuery") { c ->
        val o = findOrder(c)
        val no = c.s("expressNo", o.expressNo)
        if (no !in parcelNos(o)) throw ApiError(MallServer.FAIL, "暂无物流信息")
        val a = o.address
        mapOf("expressCompany" to "示例快递", "expressNo" to no, "addressInfo" to a?.let { addressEntity(it) + ("id" to it.id.toInt()) },
            "expressInfos" to o.expressTrace.reversed().map { (t, text) -> mapOf("status" to STATUS_EXPRESS(o), "ftime" to time(t), "context" to text) })
    }
    route("express/list") { listOf(mapOf("id" to 1, "name" to "示例快递", "expressCode" to "SL", "isCheck" to false)) }
    route("order/postponeOrder") { c ->
        val o = findOrder(c)
        if (o.status != 3 || o.postponed) throw ApiError(MallServer.FAIL, "该订单不能延长收货")
        o.postponed = true
        "已延长收货时间"
    }

    // account
    route("user/eidCheck") { c ->
        val u = c.user()
        if (c.s("trueName").isEmpty() || !Regex("\\d{17}[\\dXx]").matches(c.s("idcard"))) throw ApiError(MallServer.FAIL, "身份信息有误")
        u.trueName = c.s("trueName"); u.idCard = c.s("idcard")
        "认证成功"
    }
    route("user/updateMobile") { c ->
        val u = c.user()
        val mobile = c.s("mobile")
        // type 1: the number belongs to another account (the app explains it in a popup); 0: changed.
        if (store.users.any { it.mobile == mobile }) mapOf("type" to 1)
        else { checkCode(mobile, c.s("code")); u.mobile = mobile; mapOf("type" to 0) }
    }
    route("user/unBindWx") { c ->
        val u = c.user()
        if (u.wxOpenId.isEmpty()) throw ApiError(MallServer.FAIL, "当前账号未绑定微信")
        u.wxOpenId = ""
        "解绑成功"
    }
    route("user/getUserCard") { c -> store.bankCards.filter { it.first == c.user().userId }.map { mapOf("cardNo" to it.second, "cardNoStr" to "**** **** **** " + it.second.takeLast(4)) } }
    route("order/getUserOrderInfo") { c ->
        val open = store.orders.count { it.userId == c.user().userId && !it.deleted && it.status in 1..3 }
        if (open > 0) throw ApiError(MallServer.FAIL, "您还有${open}个未完成的订单，暂不能注销")
        "可以注销"
    }
    route("protocol/deleteNotice") {
        mapOf("agreements" to listOf(mapOf("code" to "PROTOCOL_USER", "name" to "用户协议", "url" to "$url/protocol?protocolCode=PROTOCOL_USER")),
            "infoList" to listOf(mapOf("title" to "账户资产", "content" to "注销后余额、积分和优惠券将被清空"), mapOf("title" to "订单", "content" to "注销前请先完成所有订单")))
    }
    route("user/closeAccount") { c ->
        val u = c.user()
        checkCode(u.mobile, c.s("code"))
        store.users.remove(u)
        store.tokens.values.removeAll { it == u.userId }
        operating("注销成功", "账号已注销", result = 2, type = "CancelRegister")
    }
}

private fun STATUS_EXPRESS(o: Order) = if (o.status >= 4) "已签收" else "运输中"

/** A shipped order sends each goods line in its own parcel: the order's express number, then "-2", "-3" … */
private fun parcelNos(o: Order): List<String> =
    if (o.expressNo.isEmpty()) emptyList() else o.lines.indices.map { if (it == 0) o.expressNo else "${o.expressNo}-${it + 1}" }
