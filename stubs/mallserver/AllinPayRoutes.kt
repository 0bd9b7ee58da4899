// Part of the mall server stand-in: opening the wallet (the payment account's personal or enterprise
// authentication at Allinpay) and the bank list of the bank picker.
package mallserver

/** A user's payment account: [authType] 0 not chosen, 1 personal, 2 enterprise; [step] the auth step to resume at. */
class Wallet(var authType: Int = 0, var step: Int = 0, var opened: Boolean = false) {
    var phone = ""
    var name = ""
    var identityNo = ""
    /** (card number, reserved phone) waiting for its SMS code. */
    var pendingCard: Pair<String, String>? = null
    val company = HashMap<String, String>()
    /** 0 none, 1 under review, 2 passed. */
    var companyReviewStatus = 0
}

/** (pinyin initial, bank name) of the banks a card can be opened at. */
val BANKS = listOf("G" to "工商银行", "J" to "建设银行", "J" to "交通银行", "N" to "农业银行", "Z" to "中国银行", "Z" to "招商银行")

internal fun MallStore.wallet(userId: Int): Wallet = wallets.getOrPut(userId) { Wallet() }

/** The Mine header's balanceInfo, from the user's wallet. */
internal fun MallServer.balanceInfo(u: User): Map<String, Any?> {
    val w = store.wallet(u.userId)
    return mapOf("authState" to 1, "authStateDesc" to if (w.opened) "已开通" else "开通钱包", "authType" to w.authType,
        "balance" to money(u.balance), "isOpenWallet" to if (w.opened) 1 else 0, "step" to w.step.coerceAtLeast(1))
}

internal fun MallServer.allinPayRoutes() {
    route("user/getAuthRechargeStatus") { c ->
        if (!store.wallet(c.user().userId).opened) throw ApiError(MallServer.FAIL, "请先开通钱包")
        "已开通"
    }
    route("allinPay/authTypeSelect") { c ->
        val w = store.wallet(c.user().userId)
        if (w.opened) throw ApiError(MallServer.FAIL, "钱包已开通")
        val type = c.int("type", 0)
        if (type != 1 && type != 2) throw ApiError(MallServer.FAIL, "请选择认证类型")
        w.authType = type; w.step = 1
        "选择成功"
    }
    route("allinPay/userBindMobile") { c ->
        val w = store.wallet(c.user().userId)
        checkCode(c.s("bindPhone"), c.s("verificationCode"))
        w.phone = c.s("bindPhone"); w.step = 2
        "绑定成功"
    }
    route("allinPay/realNameAuthentication") { c ->
        val w = store.wallet(c.user().userId)
        if (w.step < 2) throw ApiError(MallServer.FAIL, "请先绑定手机号")
        // Only the form of the number is checked (17 digits, then a digit or X), and any non-empty
        // name passes; the payment service's real-name step matches them against identity records.
        if (c.s("name").isEmpty() || !Regex("\\d{17}[\\dXx]").matches(c.s("identityNo"))) throw ApiError(MallServer.FAIL, "身份证号码不正确")
        w.name = c.s("name"); w.identityNo = c.s("identityNo"); w.step = 3
        "认证成功"
    }
    route("allinPay/bindBankNoSendSms") { c ->
        val w = store.wallet(c.user().userId)
        if (w.step < 3) throw ApiError(MallServer.FAIL, "请先完成实名认证")
        if (c.s("cardNo").length < 15) throw ApiError(MallServer.FAIL, "银行卡号不正确")
        w.pendingCard = c.s("cardNo") to c.s("phone")
        store.smsCodes[c.s("phone")] = (100000 + kotlin.random.Random.nextInt(900000)).toString()
        mapOf("status" to MallServer.SUCCESS, "statusDesc" to "验证码已发送")
    }
    route("allinPay/confirmBindBankNo") { c ->
        val u = c.user()
        val w = store.wallet(u.userId)
        val (card, phone) = w.pendingCard ?: throw ApiError(MallServer.FAIL, "请先获取验证码")
        if (card != c.s("bankNo") || phone != c.s("phone")) throw ApiError(MallServer.FAIL, "银行卡信息与验证码不符")
        checkCode(phone, c.s("verificationCode"))
        w.pendingCard = null; w.opened = true
        if (store.bankCards.none { it == u.userId to card }) store.bankCards += u.userId to card
        operating("开户成功", "钱包已开通")
    }
    route("allinPay/basicInformationSubmission") { c ->
        val w = store.wallet(c.user().userId)
        if (w.authType != 2 || w.step < 2) throw ApiError(MallServer.FAIL, "请先绑定手机号")
        listOf("companyName", "uniCredit", "legalName", "legalIds", "legalPhone", "accountNo", "parentBankName", "bankName", "unionBank").forEach { w.company[it] = c.s(it) }
        if (w.company.values.any { it.isEmpty() }) throw ApiError(MallServer.FAIL, "请填写完整的企业信息")
        // Review passes at once and this route never sets 1, whereas an enterprise review at the
        // payment service is not instant.
        w.companyReviewStatus = 2; w.step = 3
        "提交成功"
    }
    route("allinPay/getCompanyAuthInfo") { c ->
        val w = store.wallet(c.user().userId)
        mapOf("companyReviewStatus" to w.companyReviewStatus, "companyReviewReason" to if (w.companyReviewStatus == 2) "" else "请先提交企业信息")
    }
    route("allinPay/photocopyUpload") { c ->
        val u = c.user()
        val w = store.wallet(u.userId)
        if (w.companyReviewStatus != 2) throw ApiError(MallServer.FAIL, "企业信息尚未审核通过")
        val photos = listOf("businessLicense", "legalIdCardFront", "legalIdCardBack")
        if (photos.any { c.s(it).isEmpty() }) throw ApiError(MallServer.FAIL, "请上传证件照片")
        photos.forEach { w.company[it] = c.s(it) }
        w.opened = true
        if (store.bankCards.none { it == u.userId to w.company["accountNo"] }) store.bankCards += u.userId to w.company["accountNo"]!!
        operating("开户成功", "企业钱包已开通")
    }
    route("allinPay/getBankList") {
        BANKS.groupBy({ it.first }, { it.second }).toSortedMap().map { (section, names) ->
            mapOf("section" to section, "list" to names.map { mapOf("bankName" to it, "section" to section) })
        }
    }
}
