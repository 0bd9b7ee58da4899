// Part of the mall server stand-in: start-up, session and user endpoints.
package mallserver

import java.util.UUID

internal fun MallServer.userRoutes() {
    route("system/server/getBestServerAction") {
        val (key, serverIP) = encryptForClient(url)
        mapOf("sign" to store.sign, "serverIP" to serverIP, "key" to key)
    }
    route("smscode/send") { c ->
        val mobile = c.s("mobile")
        if (!Regex("1\\d{10}").matches(mobile)) throw ApiError(MallServer.FAIL, "手机号格式不正确")
        store.smsCodes[mobile] = (100000 + kotlin.random.Random.nextInt(900000)).toString()
        mapOf("status" to MallServer.SUCCESS, "statusDesc" to "验证码已发送")
    }
    route("smscode/check") { c ->
        checkCode(c.s("mobile"), c.s("code"))
        store.verifiedMobiles += c.s("mobile")
        mapOf("status" to MallServer.SUCCESS, "statusDesc" to "验证通过")
    }
    route("user/login") { c ->
        val mobile = c.s("mobile")
        if (c.str("password") == null) {
            checkCode(mobile, c.s("code"))
            return@route loginOrRegister(mobile)
        }
        val user = store.users.firstOrNull { it.mobile == mobile }
        if (user == null || user.password != c.s("password")) throw ApiError(MallServer.FAIL, "账号或密码错误")
        loginDto(user, 0)
    }
    route("user/weChatLogin") { c ->
        val openId = store.wxCodes.remove(c.s("wechatCode")) ?: throw ApiError(MallServer.FAIL, "微信授权已失效，请重新授权")
        val user = store.users.firstOrNull { it.wxOpenId == openId }
        // result 1: no account is bound to this WeChat yet, the app asks for a phone to bind; 2: logged in.
        if (user == null) mapOf("result" to 1, "openId" to openId, "unionId" to "union-$openId")
        else loginDto(user, 0) + mapOf("result" to 2, "openId" to openId, "unionId" to "union-$openId")
    }
    route("user/loginBind") { c ->
        checkCode(c.s("mobile"), c.s("code"))
        bindWeChat(c, c.s("mobile"))
    }
    route("user/oneClickLogin") { c -> loginOrRegister(carrierMobile(c.s("accessToken"))) }
    route("user/oneClickBind") { c -> bindWeChat(c, carrierMobile(c.s("accessToken"))) }
    route("user/autoLogin") { c ->
        val user = store.users.firstOrNull { it.userId == store.tokens[c.s("token", c.token)] } ?: throw ApiError(MallServer.NOT_LOGGED_IN, "登录已过期，请重新登录")
        loginDto(user, 0)
    }
    route("user/logout") { c ->
        store.tokens.remove(c.s("token", c.token))
        mapOf("status" to MallServer.SUCCESS, "statusDesc" to "已退出登录")
    }
    route("user/getUser") { c -> userInfo(c.user()) }
    route("user/updateUserInfo") { c ->
        val u = c.user()
        // The app sends every field on each change: "" and gender -1 mean "not changed".
        c.str("avatar")?.takeIf { it.isNotEmpty() }?.let { u.iconUrl = it }
        c.str("nickname")?.takeIf { it.isNotEmpty() }?.let { u.nickName = it }
        c.int("gender", -1).takeIf { it >= 0 }?.let { u.sex = it }
        // The app sends the birthday as yyyyMMdd and shows (and parses) it back as yyyy-MM-dd.
        c.str("birthday")?.takeIf { it.isNotEmpty() }?.let { u.birthday = Regex("(\\d{4})(\\d{2})(\\d{2})").matchEntire(it)?.destructured?.let { (y, m, d) -> "$y-$m-$d" } ?: it }
        "修改成功"
    }
    route("password/updatePassword") { c ->
        val u = c.user()
        // A new account (registered by code login, no password yet) sets its first one without another code.
        if (!store.verifiedMobiles.remove(c.s("mobile", u.mobile)) && u.password.isNotEmpty()) throw ApiError(MallServer.FAIL, "请先验证手机号")
        u.password = c.s("pwd")
        operating("设置成功", "登录密码已更新", result = 2, type = "UpdatePwd")
    }
    route("user/reset") { c ->
        val u = store.users.firstOrNull { it.mobile == c.s("mobile") } ?: throw ApiError(MallServer.FAIL, "该手机号未注册")
        if (!store.verifiedMobiles.remove(u.mobile)) throw ApiError(MallServer.FAIL, "请先验证手机号")
        u.password = c.s("pwd")
        operating("重置成功", "请使用新密码登录", result = 2, type = "FindPwd")
    }
    route("home/getMallInformationConfig") {
        mapOf("appIcon" to store.image("logo"), "mallName" to store.shops.first().storeName, "slogan" to "好物不贵", "oneClickLoginStatus" to oneClickLoginStatus)
    }
    route("appVersion/versionCheck") { c ->
        val latest = store.latestVersion
        val newer = latest != null && compareVersions(latest, c.s("version", "0")) > 0
        // isUpdate is the app's own flag: 0 a forced update, 1 an optional one.
        mapOf("version" to (latest ?: c.s("version")), "isUpdate" to if (store.forceUpdate) 0 else 1,
            "url" to if (newer) "$url/download/app-$latest.apk" else "", "content" to if (newer) "新版本 $latest" else "")
    }
    route("userAlias/saveOrUpdate") { c ->
        // Type 2 (sent once logged out, without a token) drops the alias; type 1 binds it to the user.
        if (c.int("type", 1) == 2) store.pushAliases.values.removeAll { it == c.s("code") }.let { "解绑成功" }
        else { store.pushAliases[c.user().userId] = c.s("code"); "绑定成功" }
    }
    // The login screen (type 1) shows the names joined as they come: each in 《》, a plain 和 (no code) between.
    route("protocol/list") { c ->
        val list = store.protocols.map { (code, p) -> mapOf("code" to code, "name" to if (c.int("type", 0) == 1) "《${p.first}》" else p.first, "url" to "$url/protocol?protocolCode=$code") }
        mapOf("agreements" to if (c.int("type", 0) == 1) list.flatMap { listOf(mapOf("code" to "", "name" to "和", "url" to ""), it) }.drop(1) else list)
    }
}

/** The mall's one-click login setting, answered as oneClickLoginStatus: 1 offers it, 0 only the app's own login. */
@Volatile
var oneClickLoginStatus = 1

/**
 * The number a one-click login token stands for, as the carrier's number lookup answers it: the carrier stand-in on the
 * device hands "pns-" and its SIM's number.
 */
internal fun carrierMobile(accessToken: String): String =
    accessToken.removePrefix("pns-").takeIf { accessToken.startsWith("pns-") && Regex("1\\d{10}").matches(it) }
        ?: throw ApiError(MallServer.FAIL, "本机号码认证失败，请使用其他方式登录")

internal fun MallServer.checkCode(mobile: String, code: String) {
    if (code.isEmpty() || store.smsCodes[mobile] != code) throw ApiError(MallServer.FAIL, "验证码错误")
    store.smsCodes.remove(mobile)
}

internal fun MallServer.loginDto(user: User, registered: Int): Map<String, Any?> {
    val token = UUID.randomUUID().toString().replace("-", "")
    store.tokens[token] = user.userId
    return mapOf("firstStatus" to (registered == 1), "sign" to store.sign, "userName" to user.nickName, "userId" to user.userId,
        "token" to token, "isRegister" to registered, "mobile" to user.mobile,
        // In the login answer isSetPwd 1 means "no login password yet": the app then opens its set-password screen.
        "isSetPwd" to if (user.password.isEmpty()) 1 else 0,
        "result" to 1, "openId" to null, "unionId" to null)
}

internal fun operating(title: String, message: String, result: Int = 1, type: String = "") =
    mapOf("result" to result, "pageTitle" to title, "message" to message, "type" to type)

internal fun MallServer.userInfo(u: User): Map<String, Any?> {
    val orders = store.orders.filter { it.userId == u.userId && !it.deleted }
    fun count(s: Int) = orders.count { it.status == s }.toString()
    val cards = store.giftCards.filter { it.userId == u.userId && it.balance.signum() > 0 && it.validTo > System.currentTimeMillis() }
    return mapOf(
        "lastPointsMessage" to mapOf("content" to "当前积分${u.points}", "date" to ""),
        "lastGiftCardMessage" to emptyList<Any>(),
        "ordersInfo" to mapOf("afterSaleNum" to store.refunds.count { it.userId == u.userId && !it.deleted && it.status !in setOf(5, 7) }.toString(), "waitDeliverNum" to count(2), "waitEvaluateNum" to count(4), "waitPayNum" to count(1), "waitReceiverNum" to count(3)),
        "userInfo" to mapOf("birthday" to u.birthday, "createBy" to 0, "createTime" to u.regTime, "delFlag" to 0, "iconUrl" to u.iconUrl,
            "idCard" to u.idCard, "integralNum" to u.points, "isSetPwd" to if (u.password.isEmpty()) 0 else 1, "mobile" to u.mobile,
            "nickName" to u.nickName, "openId" to "", "openStatus" to 1, "password" to "", "realStatus" to if (u.trueName.isEmpty()) 0 else 2,
            "regIp" to "127.0.0.1", "regTime" to u.regTime, "salt" to "", "sex" to u.sex, "trueName" to u.trueName, "updateBy" to 0,
            "updateTime" to u.regTime, "userId" to u.userId, "username" to u.mobile, "bankTrueName" to mask(u.trueName, 0, 1), "bankIdCard" to mask(u.idCard, 1, 1), "bankMobile" to mask(u.mobile, 3, 4),
            "isShowPoints" to 1, "isShowGiftCard" to if (cards.isNotEmpty() || store.goods.any { it.giftCard }) 1 else 0,
            "giftCardBalance" to "¥" + money(cards.fold(java.math.BigDecimal.ZERO) { a, g -> a + g.balance }), "bindWxFlag" to if (u.wxOpenId.isEmpty()) 0 else 1),
        "msgCount" to store.messages.count { it.userId == u.userId && it.isRead == 0 },
        "balanceInfo" to balanceInfo(u),
    )
}

/** The masked form the app shows: [head] and [tail] characters kept, the rest starred. */
private fun mask(v: String, head: Int, tail: Int) = if (v.length <= head + tail) v else v.take(head) + "*".repeat(v.length - head - tail) + v.takeLast(tail)

private fun compareVersions(a: String, b: String): Int {
    val x = a.split('.').map { it.toIntOrNull() ?: 0 }
    val y = b.split('.').map { it.toIntOrNull() ?: 0 }
    for (i in 0 until maxOf(x.size, y.size)) {
        val d = x.getOrElse(i) { 0 } - y.getOrElse(i) { 0 }
        if (d != 0) return d
    }
    return 0
}

/** Logs in the account of [mobile], registering one when none has it (registered 1 in the answer). */
private fun MallServer.loginOrRegister(mobile: String, bind: (User) -> Unit = {}): Map<String, Any?> {
    val known = store.users.firstOrNull { it.mobile == mobile }
    val user = known ?: User(store.users.maxOf { it.userId } + 1, mobile, "", "用户" + mobile.takeLast(4), java.math.BigDecimal.ZERO, "", 0).also { store.users += it }
    bind(user)
    return loginDto(user, if (known == null) 1 else 0)
}

/** Binds the WeChat openId the app sends to the account of [mobile] (a new one when none has it) and logs it in. */
private fun MallServer.bindWeChat(c: Call, mobile: String): Map<String, Any?> {
    val openId = c.s("openId")
    if (openId.isEmpty()) throw ApiError(MallServer.FAIL, "微信授权已失效，请重新授权")
    val bound = store.users.firstOrNull { it.mobile == mobile }?.wxOpenId ?: ""
    if (bound.isNotEmpty() && bound != openId) throw ApiError(MallServer.FAIL, "该手机号已绑定其他微信")
    return loginOrRegister(mobile) { it.wxOpenId = openId } + mapOf("result" to 2, "openId" to openId, "unionId" to c.s("unionId"))
}
