// Part of the mall server stand-in: the distribution (affiliate) programme: applying, the centre, commission,
// invited users, distribution orders, promoted goods and withdrawals.
package mallserver

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date

/** A user invited by a distributor's link or poster. */
class Invite(val id: Int, val userId: Int, val name: String, val mobile: String, val time: Long) {
    var note = ""
}

/** An order placed by an invited user; [settled] once the reward moved from pending to the balance. */
class AffiliateOrder(val orderNo: String, val buyer: Invite, val goodsId: String, val amount: BigDecimal, val reward: BigDecimal, val time: Long) {
    var settled = false
}

/** (time, amount, account) of one commission withdrawal. */
class DistributionWithdrawal(val id: Int, val amount: BigDecimal, val account: String, val time: Long)

class Distributor(val userId: Int) {
    /** 0 not applied, 1 in review, 2 review failed, 3 distributor, 4 rejected. */
    var state = 0
    var failReason = ""
    val invites = mutableListOf<Invite>()
    val orders = mutableListOf<AffiliateOrder>()
    val withdrawals = mutableListOf<DistributionWithdrawal>()
    val totalRewards: BigDecimal get() = orders.filter { it.settled }.fold(BigDecimal.ZERO) { a, o -> a + o.reward }
    val pendingRewards: BigDecimal get() = orders.filter { !it.settled }.fold(BigDecimal.ZERO) { a, o -> a + o.reward }
    val totalWithdraw: BigDecimal get() = withdrawals.fold(BigDecimal.ZERO) { a, w -> a + w.amount }
    val balance: BigDecimal get() = totalRewards - totalWithdraw
}

/** Commission share of an order's amount. */
val DISTRIBUTION_RATE = BigDecimal("0.10")
val DISTRIBUTION_MIN_WITHDRAW = BigDecimal("1.00")
const val DISTRIBUTION_DAILY_WITHDRAWALS = 3

private val STATE_DESC = mapOf(0 to "未申请", 1 to "审核中", 2 to "审核未通过", 3 to "审核通过", 4 to "已拒绝")
private fun day(t: Long) = SimpleDateFormat("yyyy-MM-dd").format(Date(t))
private fun time(t: Long) = SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(t))

internal fun MallStore.distributor(userId: Int): Distributor = distributors.getOrPut(userId) { Distributor(userId) }

/** What the user has paid for (orders paid and not cancelled), measured against [MallStore.distributionThreshold]. */
private fun MallStore.spent(userId: Int): BigDecimal = orders.filter { it.userId == userId && it.payTime > 0 && it.status != 6 }.fold(BigDecimal.ZERO) { a, o -> a + o.total }

/** Whether the user may apply now: not applied yet (or failed review), and the spending condition, if any, is met. */
private fun MallStore.mayApply(u: User): Boolean =
    distributor(u.userId).state in setOf(0, 2) && distributionThreshold.let { it == null || spent(u.userId) >= it }

/**
 * The paid order [o] bought through a promoter's link ([Order.distributionId], a distributor's userId): the promoter
 * gets the buyer as an invite (once) and a commission on the order, pending until the buyer confirms receipt.
 */
internal fun MallStore.recordCommission(o: Order) {
    val d = distributors[o.distributionId.toIntOrNull()]?.takeIf { it.state == 3 && it.userId != o.userId } ?: return
    val buyer = users.first { it.userId == o.userId }
    val invite = d.invites.firstOrNull { it.userId == buyer.userId }
        ?: Invite(nextId().toInt(), buyer.userId, buyer.nickName, buyer.mobile, System.currentTimeMillis()).also { d.invites += it }
    d.orders += AffiliateOrder(o.orderNo, invite, o.lines.first().goodsId, o.total, (o.total * DISTRIBUTION_RATE).setScale(2, java.math.RoundingMode.HALF_UP), System.currentTimeMillis())
}

/** The commission on [o] is paid out to its promoter once the buyer has received the goods. */
internal fun MallStore.settleCommission(o: Order) = distributors.values.flatMap { it.orders }.filter { it.orderNo == o.orderNo }.forEach { it.settled = true }

internal fun MallServer.distributionRoutes() {
    fun mine(c: Call) = store.distributor(c.user().userId)
    fun member(c: Call) = mine(c).also { if (it.state != 3) throw ApiError(MallServer.FAIL, "您还不是分销员") }

    route("distributionCentre/getUserDistributionInfo") { c ->
        val u = c.user()
        val d = store.distributor(u.userId)
        // With a spending condition the apply form shows how far the user is (type 1: accumulated spending).
        val preparation = store.distributionThreshold?.let { t ->
            val spent = store.spent(u.userId)
            mapOf("current" to money(spent), "start" to "0", "end" to money(t), "progress" to (spent.min(t).toDouble() / t.toDouble()).toString(),
                "progressDesc" to "¥" + money(spent), "tips" to "累计消费满${money(t)}元即可申请", "conditionTitle" to "累计消费满${money(t)}元", "type" to 1,
                "goodsInfo" to goodsItem(store.goods.first()))
        }
        mapOf("applyState" to if (store.mayApply(u)) 1 else 0, "hasPreparation" to if (preparation == null) 0 else 1,
            "backgroundImage" to store.image("distribution-poster"), "failReason" to d.failReason,
            "preparation" to preparation, "state" to d.state, "stateDesc" to STATE_DESC[d.state],
            "recommendGoodsList" to store.goods.take(4).map { goodsItem(it) + ("distributionInfo" to "赚¥${money(it.minPrice * DISTRIBUTION_RATE)}") },
            "distributionInfo" to mapOf("avatar" to u.iconUrl, "nickname" to u.nickName, "balance" to money(d.balance), "pendingRewards" to money(d.pendingRewards),
                "totalRewards" to money(d.totalRewards), "totalWithdraw" to money(d.totalWithdraw), "totalOrderNum" to d.orders.size.toString(),
                "totalInvitationNum" to d.invites.size.toString(), "showInvitationNum" to 1, "showPoster" to 1, "posterImage" to store.image("poster${u.userId}"),
                "inviteUrl" to "$url/page/invite-${u.userId}", "rule" to "$url/page/distribution-rule"))
    }
    route("distributionCentre/applyDistributionUser") { c ->
        val d = mine(c)
        if (d.state == 3) throw ApiError(MallServer.FAIL, "您已是分销员")
        if (d.state == 1) throw ApiError(MallServer.FAIL, "申请审核中")
        if (d.state == 4) throw ApiError(MallServer.FAIL, "申请已被拒绝")
        if (!store.mayApply(c.user())) throw ApiError(MallServer.FAIL, "您暂未满足成为分销员的条件")
        d.state = if (store.distributionReview) 1 else 3
        d.failReason = ""
        mapOf("state" to d.state, "stateDesc" to STATE_DESC[d.state], "failReason" to d.failReason)
    }
    route("distribution/getDistributionHome") { c ->
        val d = member(c)
        mapOf("balance" to money(d.balance), "pendingRewards" to money(d.pendingRewards), "totalRewards" to money(d.totalRewards))
    }
    route("distribution/getDistributionOrderList") { c ->
        val d = member(c)
        // 1 settled rewards, 2 rewards to come, 3 withdrawals; rows of type 1 show an order number, of type 2 not.
        val rows: List<Map<String, Any?>> = when (c.int("type", 1)) {
            3 -> d.withdrawals.sortedByDescending { it.time }.map { w ->
                mapOf("amount" to "-" + money(w.amount), "dataType" to 2, "date" to time(w.time), "desc" to "提现至 ${w.account.takeLast(4)}", "id" to w.id, "title" to "提现") }
            else -> d.orders.filter { it.settled == (c.int("type", 1) == 1) }.sortedByDescending { it.time }.map { o ->
                mapOf("amount" to "+" + money(o.reward), "dataType" to 1, "date" to time(o.time), "desc" to o.orderNo, "id" to o.orderNo.hashCode(), "title" to "推广奖励") }
        }
        page(rows, c) { it }
    }
    route("app/distribution/inviteRecordList") { c ->
        val key = c.s("keyword")
        page(member(c).invites.filter { key.isEmpty() || it.mobile.contains(key) || it.name.contains(key) }.sortedByDescending { it.time }, c) { i ->
            mapOf("date" to day(i.time), "id" to i.id, "mobile" to i.mobile.replaceRange(3, 7, "****"), "name" to i.name, "note" to i.note, "userType" to 1)
        }
    }
    route("app/distribution/saveOrUpdateInviteRemark") { c ->
        val i = member(c).invites.firstOrNull { it.id == c.int("id", -1) } ?: throw ApiError(MallServer.FAIL, "邀请记录不存在")
        i.note = c.s("note")
        mapOf("status" to MallServer.SUCCESS, "statusDesc" to "备注已保存")
    }
    route("app/distribution/orderList") { c ->
        page(member(c).orders.sortedByDescending { it.time }, c) { o ->
            val g = store.goods(o.goodsId)
            mapOf("distributionOrderId" to o.orderNo, "distributionOrderNo" to o.orderNo, "distributionOrderStatus" to if (o.settled) 2 else 1,
                "distributionOrderStatusDesc" to if (o.settled) "已到账" else "待到账", "orderDateDesc" to "下单时间：${time(o.time)}", "orderNoDesc" to "订单编号：${o.orderNo}",
                "orderAmountDesc" to "订单金额：¥${money(o.amount)}", "orderRewardDesc" to "佣金：¥${money(o.reward)}",
                "userInfo" to mapOf("nickname" to o.buyer.name, "avatar" to ""), "goodsInfo" to mapOf("goodsName" to g.goodsName, "goodsImage" to store.image("goods${g.goodsId}")))
        }
    }
    route("goods/getDistributionGoodsList") { c ->
        val key = c.s("keyword")
        page(store.goods.filter { key.isEmpty() || it.goodsName.contains(key) }, c) { g ->
            goodsItem(g) + ("distributionInfo" to "赚¥${money(g.minPrice * DISTRIBUTION_RATE)}")
        }
    }
    route("distribution/getWithdrawalData") { c ->
        val d = member(c)
        val today = d.withdrawals.count { day(it.time) == day(System.currentTimeMillis()) }
        mapOf("balance" to money(d.balance), "limit" to "最低提现${money(DISTRIBUTION_MIN_WITHDRAW)}元，每日限${DISTRIBUTION_DAILY_WITHDRAWALS}次", "type" to 1,
            "minAmount" to money(DISTRIBUTION_MIN_WITHDRAW), "rate" to "0", "maxCount" to DISTRIBUTION_DAILY_WITHDRAWALS,
            "remainingCount" to (DISTRIBUTION_DAILY_WITHDRAWALS - today).coerceAtLeast(0))
    }
    route("distribution/applyWithdrawal") { c ->
        val d = member(c)
        val amount = c.s("amount").toBigDecimalOrNull() ?: throw ApiError(MallServer.FAIL, "请输入提现金额")
        val account = c.s("cardNo")
        if (account.isEmpty()) throw ApiError(MallServer.FAIL, "请输入提现账号")
        if (amount < DISTRIBUTION_MIN_WITHDRAW) throw ApiError(MallServer.FAIL, "最低提现${money(DISTRIBUTION_MIN_WITHDRAW)}元")
        if (amount > d.balance) throw ApiError(MallServer.FAIL, "输入金额超出可提现余额")
        if (d.withdrawals.count { day(it.time) == day(System.currentTimeMillis()) } >= DISTRIBUTION_DAILY_WITHDRAWALS) throw ApiError(MallServer.FAIL, "今日提现次数已用完")
        d.withdrawals += DistributionWithdrawal(store.nextId().toInt(), amount, account, System.currentTimeMillis())
        mapOf("status" to MallServer.SUCCESS, "statusDesc" to "提现申请已提交")
    }
}
