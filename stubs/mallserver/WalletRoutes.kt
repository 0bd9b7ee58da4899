// Part of the mall server stand-in: balance and points logs, daily sign-in and payment settings.
package mallserver

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class LedgerEntry(val userId: Int, val title: String, val change: String, val after: String, val time: Long)

private fun day(t: Long) = SimpleDateFormat("yyyy-MM-dd").format(Date(t))
private fun month(t: Long) = SimpleDateFormat("yyyy-MM").format(Date(t))

internal fun MallStore.addBalance(u: User, title: String, change: BigDecimal) {
    u.balance += change
    balanceLog += LedgerEntry(u.userId, title, (if (change.signum() >= 0) "+" else "") + money(change), money(u.balance), System.currentTimeMillis())
}

internal fun MallStore.addPoints(u: User, title: String, change: Int) {
    u.points += change
    pointsLog += LedgerEntry(u.userId, title, (if (change >= 0) "+" else "") + change, u.points.toString(), System.currentTimeMillis())
}

internal fun MallServer.walletRoutes() {
    route("user/getUserBalance") { c ->
        val list = store.balanceLog.filter { it.userId == c.user().userId }.sortedByDescending { it.time }
        page(list, c) { e -> mapOf("typeDesc" to e.title, "date" to day(e.time), "changes" to e.change, "balance" to e.after, "monthDesc" to month(e.time)) }
    }
    route("integralLog/selectIntegralDetail") { c ->
        val type = c.int("type", 0)
        val list = store.pointsLog.filter { it.userId == c.user().userId && (c.s("month").isEmpty() || month(it.time) == c.s("month")) &&
            (type == 0 || (type == 1) == it.change.startsWith("+")) }.sortedByDescending { it.time }
        page(list, c) { e -> mapOf("date" to day(e.time), "description" to e.title, "id" to e.time.hashCode(), "month" to month(e.time),
            "monthBill" to "", "monthTitle" to month(e.time), "title" to e.title, "recordStr" to e.change, "recordType" to if (e.change.startsWith("+")) 1 else 2,
            "dataType" to 1, "down" to 0) } + ("ordersList" to emptyList<Any>())
    }
    route("userSignLog/getUserSignLogData") { c ->
        val u = c.user()
        val wanted = c.s("time").take(7).takeIf { Regex("\\d{4}-\\d{2}").matches(it) } ?: month(System.currentTimeMillis())
        val days = store.signDays.filter { it.first == u.userId }.map { it.second }
        val today = day(System.currentTimeMillis())
        val cal = Calendar.getInstance().apply { time = SimpleDateFormat("yyyy-MM").parse(wanted)!! }
        val calendar = (1..cal.getActualMaximum(Calendar.DAY_OF_MONTH)).map { d -> "$wanted-%02d".format(d) }
            .filter { it in days }.map { mapOf("dateStr" to it, "signStatus" to 1, "signDesc" to "+5") }
        val signed = today in days
        mapOf("imageUrl" to store.image("sign"), "signStatus" to if (signed) 1 else 0, "signDesc" to if (signed) "今日已签到" else "签到领5积分",
            "signButtonDesc" to if (signed) "已签到" else "立即签到", "signDays" to "已累计签到${days.size}天", "signRuleUrl" to "$url/page/sign-rule",
            "signIconUrl" to store.image("sign-icon"), "calendar" to calendar)
    }
    route("userSignLog/signInNow") { c ->
        val u = c.user()
        val today = day(System.currentTimeMillis())
        if (store.signDays.any { it.first == u.userId && it.second == today }) throw ApiError(MallServer.FAIL, "今天已经签到过了")
        store.signDays += u.userId to today
        store.addPoints(u, "每日签到", 5)
        mapOf("integralNumDesc" to "+5积分")
    }
    route("user/getOrUpdatePaySetting") { c ->
        val u = c.user()
        // Turning a payment mode on needs a pay password first: errorCode 2 (the app then offers to set one); no error: both null.
        val turningOn = c.int("nonSecretPaymentStatus", 0) == 1 || c.int("verCodePaymentStatus", 0) == 1
        val error = if (turningOn && u.payPassword.isEmpty()) 2 else null
        if (error == null) {
            c.str("nonSecretPaymentStatus")?.let { u.nonSecretPay = c.int("nonSecretPaymentStatus", 0) }
            c.str("verCodePaymentStatus")?.let { u.smsCodePay = c.int("verCodePaymentStatus", 0) }
        }
        mapOf("errorCode" to error, "errorTips" to error?.let { "请先设置支付密码" }, "nonSecretPaymentStatus" to u.nonSecretPay, "paymentPasswordFlag" to if (u.payPassword.isEmpty()) 0 else 1,
            "verCodePaymentStatus" to u.smsCodePay)
    }
    route("user/payPwdInitialSetup") { c ->
        val u = c.user()
        if (c.s("password") != c.s("verifyPassword")) throw ApiError(MallServer.FAIL, "两次输入的密码不一致")
        checkCode(c.s("phone", u.mobile), c.s("code"))
        u.payPassword = c.s("password")
        "设置成功"
    }
    route("user/payPwdUpdate") { c ->
        val u = c.user()
        if (c.s("password") != c.s("verifyPassword")) throw ApiError(MallServer.FAIL, "两次输入的密码不一致")
        // The app sends MD5("") as oldPassword when the change is confirmed by SMS code instead.
        if (c.s("oldPassword", md5("")) != md5("")) { if (c.s("oldPassword") != u.payPassword) throw ApiError(MallServer.FAIL, "原支付密码错误") }
        else checkCode(c.s("phone", u.mobile), c.s("code"))
        u.payPassword = c.s("password")
        "修改成功"
    }
    route("user/getRechargeConfig") { mapOf("companyName" to store.shops.first().storeName, "bankNo" to "6222000011112222", "bankName" to "示例银行") }
    // The app opens in-app only routers of its "mstmall" scheme; any other opens outside the app.
    route("withdraw/enter") { c ->
        if (!store.wallet(c.user().userId).opened) throw ApiError(MallServer.FAIL, "请先开通钱包")
        mapOf("router" to "mstmall://standardmall.com/withdraw")
    }
    route("withdraw/info") { c ->
        val u = c.user()
        val card = store.bankCards.firstOrNull { it.first == u.userId }?.second ?: throw ApiError(MallServer.FAIL, "请先绑定银行卡")
        val amount = c.s("amount").toBigDecimalOrNull() ?: BigDecimal.ZERO
        mapOf("cardNo" to card, "desensitizedCardNo" to "**** " + card.takeLast(4), "walletBalance" to money(u.balance), "fee" to "0.00", "amountReceived" to money(amount))
    }
    route("withdraw/sendCode") { c ->
        val u = c.user()
        val amount = c.s("amount").toBigDecimalOrNull() ?: throw ApiError(MallServer.FAIL, "请输入提现金额")
        if (amount.signum() <= 0 || amount > u.balance) throw ApiError(MallServer.FAIL, "提现金额超出可用余额")
        store.pendingWithdrawals[u.userId] = amount to c.s("account")
        store.smsCodes[u.mobile] = (100000 + kotlin.random.Random.nextInt(900000)).toString()
        mapOf("tips" to "验证码已发送至" + u.mobile.take(3) + "****" + u.mobile.takeLast(4))
    }
    route("withdraw/checkCode") { c ->
        val u = c.user()
        val (amount, _) = store.pendingWithdrawals[u.userId] ?: throw ApiError(MallServer.FAIL, "请先获取验证码")
        checkCode(u.mobile, c.s("code"))
        if (amount > u.balance) throw ApiError(MallServer.FAIL, "余额不足")
        store.pendingWithdrawals.remove(u.userId)
        store.addBalance(u, "余额提现", amount.negate())
        operating("提现申请已提交", "¥${money(amount)} 将转入您的银行卡", type = c.s("type"))
    }
}
