// Part of the mall server stand-in: sharing, customer service, reviews, filters, stores, coupons and the mine grid.
package mallserver

import java.math.BigDecimal

/** [left]: how many more of it the store gives out. */
class CouponTemplate(val couponId: String, val storeId: Int, val amount: BigDecimal, val threshold: BigDecimal, val days: Int, var left: Int = 1000)
class UserCoupon(val couponNo: String, val userId: Int, val couponId: String, val expiresAt: Long) {
    /** 0 to use, 1 used, 2 expired. */
    var state = 0
}
class Review(val id: Int, val userId: Int, val goodsId: String, val sku: String, val score: Int, val content: String, val time: Long,
             val images: List<String> = emptyList())
/** A store-window ad: shown from [start] to [end] as often as [pushFrequency] says (Once, EveryDay, PerEntry); its image opens the goods. */
class StoreWindow(val id: String, val storeId: Int, val goodsId: String, val pushFrequency: String,
                  val start: Long = System.currentTimeMillis() - 86_400_000L, val end: Long = System.currentTimeMillis() + 30 * 86_400_000L)

internal fun MallServer.moreRoutes() {
    fun shareInfo(command: String, image: String, name: String, price: String, page: String) = mapOf("command" to command, "image" to image, "name" to name,
        "price" to price, "programUrl" to programCode("$url/page/$page"), "shareItems" to listOf("wechat", "friendCircle", "copyCommand"))
    // What is shared by type: 1 goods, 2 a group (by groupNo), 3 a store. A distributor's goods command also names the sharer
    // (#D<userId>#), so that the friend's order through it earns the sharer a commission.
    route("goods/getShareInfo") { c ->
        val id = c.s("id")
        when (c.int("type", 1)) {
            2 -> (groupMembers(id).firstOrNull() ?: throw ApiError(MallServer.FAIL, "拼团不存在")).lines.first().let { l ->
                shareInfo("#GP$id# ${l.goodsName}", store.image("goods${l.goodsId}"), l.goodsName, money(l.price), "spell-$id") }
            3 -> (store.shops.firstOrNull { it.storeId.toString() == id } ?: throw ApiError(MallServer.FAIL, "店铺不存在")).let { s ->
                shareInfo("#GS${s.storeId}# ${s.storeName}", store.image("store${s.storeId}"), s.storeName, "", "store${s.storeId}") }
            else -> store.goods(id).let { g ->
                val promoter = store.distributors[c.user?.userId]?.takeIf { it.state == 3 }?.let { " #D${it.userId}#" } ?: ""
                shareInfo("#G${g.goodsId}# ${g.goodsName}$promoter", store.image("goods${g.goodsId}"), g.goodsName, money(g.minPrice), "goods${g.goodsId}") }
        }
    }
    route("command/getDataByCommand") { c ->
        val (kind, id) = Regex("#G([SP]?)([^#]+)#").find(c.s("command"))?.destructured ?: throw ApiError(MallServer.FAIL, "口令无效")
        val promoter = Regex("#D(\\d+)#").find(c.s("command"))?.groupValues?.get(1) ?: ""
        val router = when (kind) {
            "S" -> store.router("store/info", "{\"storeId\":\"${(store.shops.firstOrNull { it.storeId.toString() == id } ?: throw ApiError(MallServer.FAIL, "店铺不存在")).storeId}\"}")
            "P" -> store.router("spell/detail", "{\"groupNo\":\"${(groupMembers(id).firstOrNull() ?: throw ApiError(MallServer.FAIL, "拼团不存在")).groupNo}\"}")
            else -> store.router("goods/detail", "{\"spu\":\"${store.goods(id).goodsId}\",\"distributionId\":\"$promoter\"}")
        }
        mapOf("router" to router, "commandType" to 1)
    }
    // What the user asks about: 1 goods, 2 an order, 3 an after-sales request, 4 a group, 5 the mall itself (Mine). The chat runs
    // on the mall's own page (type 1), or in WeChat Work (type 2) when the store names a corp id.
    route("kefu/getAppUrl") { c ->
        val type = c.int("type", 0)
        val id = c.s("id")
        when (type) {
            1 -> store.goods(id)
            2 -> store.orders.firstOrNull { it.orderNo == id && it.userId == c.user().userId } ?: throw ApiError(MallServer.FAIL, "订单不存在")
            3 -> store.refunds.firstOrNull { it.afterSaleOrderNo == id && it.userId == c.user().userId } ?: throw ApiError(MallServer.FAIL, "售后单不存在")
            4 -> store.orders.firstOrNull { id.isNotEmpty() && it.groupNo == id } ?: throw ApiError(MallServer.FAIL, "拼团不存在")
            5 -> Unit
            else -> throw ApiError(MallServer.FAIL, "咨询类型错误")
        }
        mapOf("serviceUrl" to "$url/page/kefu-$type-$id", "url" to store.kefuWeChatUrl, "type" to if (store.kefuCorpId.isEmpty()) 1 else 2, "corpId" to store.kefuCorpId)
    }
    route("goodsEvaluate/getEvaluateList") { c ->
        // skuIds are the spec values picked in the reviews' spec popup (spec-detail ids): a review is kept when the SKU its
        // spec label names has them all. screenType 1 keeps reviews with pictures.
        val picked = c.list("skuIds").map { it.toIntOrNull() ?: throw ApiError(MallServer.FAIL, "规格不存在") }
        fun specIds(r: Review) = store.goods(r.goodsId).let { g -> g.skus.firstOrNull { g.skuName(it) == r.sku }?.specDetailIds.orEmpty() }
        val list = store.reviews.filter { (c.s("goodsId").isEmpty() || it.goodsId == c.s("goodsId")) && (picked.isEmpty() || specIds(it).containsAll(picked)) && (c.int("screenType", 0) != 1 || it.images.isNotEmpty()) }
            .let { rs -> if (c.int("sortType", 1) == 2) rs.sortedByDescending { it.time } else rs.sortedWith(compareByDescending<Review> { it.score }.thenByDescending { it.time }) }
        page(list, c) { r ->
            val u = store.users.first { it.userId == r.userId }
            mapOf("avatar" to u.iconUrl, "content" to r.content, "date" to java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(r.time)),
                "id" to r.id, "nickName" to u.nickName, "score" to r.score, "sku" to r.sku, "mediaList" to r.images.mapIndexed { i, img ->
                    mapOf("id" to i + 1, "image" to img, "isVideo" to 0, "thumbnail" to img, "videoDuration" to "", "videoUrl" to "") })
        }
    }
    route("userAddress/selectGoodsAddressList") { c ->
        mapOf("canList" to store.addresses.filter { it.userId == c.user().userId }.map { addressEntity(it) }, "notCanList" to emptyList<Any>(), "disableList" to emptyList<Any>())
    }
    route("category/categoryAndBrand") {
        listOf(mapOf("title" to "分类", "type" to 2, "optionType" to 1, "optionList" to store.categories.filter { it.parentId != null }.map { mapOf("title" to it.title, "id" to it.id) }),
            mapOf("title" to "品牌", "type" to 1, "optionType" to 1, "optionList" to store.goods.map { it.brandName }.distinct().mapIndexed { i, b -> mapOf("title" to b, "id" to "${i + 1}") }))
    }
    // stores
    route("home/getStoreHomeTop") { c ->
        val shop = store.shop(c.int("storeId", 1))
        val goods = store.goods.filter { it.storeId == shop.storeId }
        fun banner(g: Goods) = mapOf("id" to g.goodsId.toLong(), "image" to store.image("banner${g.goodsId}"), "router" to store.router("goods/detail", "{\"spu\":\"${g.goodsId}\"}"))
        mapOf("activityBanner" to goods.take(1).map { banner(it) }, "advertisingList" to goods.drop(1).take(2).map { banner(it) },
            "centerBanner" to goods.takeLast(1).map { banner(it) }, "topBanner" to goods.take(3).map { banner(it) },
            "hotSearch" to store.hotKeywords.mapIndexed { i, k -> mapOf("id" to "${i + 1}", "keyword" to k, "router" to store.router("goods/list", "{\"keyword\":\"$k\"}")) },
            "recommendedGoodsList" to goods.map { goodsItem(it) + ("storeId" to shop.storeId.toString()) },
            "storeInfo" to mapOf("storeLogo" to store.image("store${shop.storeId}"), "storeName" to shop.storeName))
    }
    route("home/getStoreInfo") { c ->
        val shop = store.shop(c.int("storeId", 1))
        mapOf("aptitude" to listOf(store.image("license${shop.storeId}")), "storeId" to shop.storeId, "storeLogo" to store.image("store${shop.storeId}"),
            "storeName" to shop.storeName, "isAttention" to (shop.storeId in store.followedStores[c.user?.userId].orEmpty()))
    }
    // The store's top categories that hold its goods: each with the sub-categories holding them (children) and the goods
    // (goodsList, their price with its ¥ sign, as the store's 商品分类 draws it).
    route("category/storeCategoryTree") { c ->
        val goods = store.goods.filter { it.storeId == c.int("storeId", 1) }
        fun node(cat: Category, children: List<Any>) = mapOf("key" to cat.id, "title" to cat.title, "parentId" to cat.parentId, "icon" to store.image("cate${cat.id}"), "children" to children)
        store.categories.filter { it.parentId == null }.mapNotNull { top ->
            val subs = store.categories.filter { sub -> sub.parentId == top.id && goods.any { it.categoryId == sub.id } }
            if (subs.isEmpty()) null else node(top, subs.map { node(it, emptyList()) }) + ("goodsList" to goods.filter { g -> subs.any { it.id == g.categoryId } }.map { goodsItem(it) + ("markPrice" to "¥" + money(it.minPrice)) })
        }
    }
    route("home/getStoreWindowList") { c ->
        val now = System.currentTimeMillis()
        fun minute(t: Long) = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(java.util.Date(t))
        store.storeWindows.filter { it.storeId == store.shop(c.int("storeId", 0)).storeId && now in it.start..it.end }.map { w ->
            mapOf("id" to w.id, "image" to store.image("window${w.id}"), "route" to store.router("goods/detail", "{\"spu\":\"${store.goods(w.goodsId).goodsId}\"}"),
                "startDate" to minute(w.start), "endDate" to minute(w.end), "pushFrequency" to w.pushFrequency)
        }
    }
    route("home/storeJoinBanner") {
        mapOf("joinContent" to "欢迎商家入驻${store.shops.first().storeName}", "joinUrl" to "$url/page/merchant-join",
            "banner" to store.shops.map { mapOf("id" to it.storeId, "image" to store.image("join${it.storeId}"), "router" to store.router("merchantJoin")) })
    }
    route("storeCollect/collect") { c ->
        val set = store.followedStores.getOrPut(c.user().userId) { LinkedHashSet() }
        val id = store.shop(c.int("storeId", 0)).storeId
        // The app sends isAttention as a boolean (the wanted state); without it the call toggles.
        if (c.str("isAttention")?.let { it == "true" || it == "1" } ?: (id !in set)) set += id else set -= id
        if (id in set) "关注成功" else "已取消关注"
    }
    route("storeCollect/list") { c ->
        page(store.followedStores[c.user().userId].orEmpty().reversed().map { store.shop(it) }.filter { it.storeName.contains(c.s("keyword")) }, c) { s ->
            mapOf("id" to s.storeId.toString(), "storeId" to s.storeId.toString(), "storeLogo" to store.image("store${s.storeId}"), "storeName" to s.storeName, "saleStatus" to 1, "storeTag" to s.storeTag)
        }
    }
    route("storeCollect/delete") { c ->
        store.followedStores[c.user().userId]?.removeAll(c.list("ids").mapNotNull { it.toIntOrNull() }.toSet())
        mapOf("status" to MallServer.SUCCESS, "statusDesc" to "已取消关注")
    }
    // coupons
    route("couponIssueRecord/list") { c ->
        val u = c.user()
        val now = System.currentTimeMillis()
        val mine = store.userCoupons.filter { it.userId == u.userId }.onEach { if (it.state == 0 && it.expiresAt < now) it.state = 2 }
        val type = c.int("type", 0)
        val list = if (type == 3) store.couponTemplates.filter { t -> mine.none { it.couponId == t.couponId } }.map { couponJson(it, null, u.userId) }
        else mine.filter { it.state == type }.map { couponJson(store.couponTemplates.first { t -> t.couponId == it.couponId }, it, u.userId) }
        page(list, c) { it } + ("couponInfo" to mapOf("hasUnreceiveCoupons" to if (store.couponTemplates.any { t -> mine.none { it.couponId == t.couponId } }) 1 else 0,
            "toUseCouponsNum" to mine.count { it.state == 0 }.toString(), "usedCouponsNum" to mine.count { it.state == 1 }.toString(),
            "expiredCouponsNum" to mine.count { it.state == 2 }.toString()))
    }
    route("goods/getGoodsCoupon") { c ->
        val g = store.goods(c.s("goodsId"))
        store.couponTemplates.filter { it.storeId == g.storeId }.map { couponJson(it, null, c.user?.userId) }
    }
    route("couponIssueRecord/storeCouponList") { c ->
        store.couponTemplates.filter { it.storeId == c.int("storeId", 1) }.map { couponJson(it, null, c.user?.userId) }
    }
    route("couponIssueRecord/updateCouponStatus") { c ->
        val u = c.user()
        val t = store.couponTemplates.firstOrNull { it.couponId == c.s("couponId") } ?: throw ApiError(MallServer.FAIL, "优惠券不存在")
        if (store.userCoupons.any { it.userId == u.userId && it.couponId == t.couponId }) throw ApiError(MallServer.FAIL, "您已领取过该优惠券")
        if (t.left < 1) throw ApiError(MallServer.FAIL, "优惠券已领完")
        t.left--
        store.userCoupons += UserCoupon("C" + store.nextId(), u.userId, t.couponId, System.currentTimeMillis() + t.days * 86_400_000L)
        "领取成功"
    }
    route("appModule/list") {
        // The app opens customer service (type 5) for a module titled 客服, and the merchant-join page by its router.
        listOf("我的收藏" to "commodityCollection", "关注店铺" to "shopAttention", "浏览记录" to "mytracks", "优惠券" to "couponList", "签到" to "signin", "银行卡" to "bankCardList", "设置" to "settings",
            "在线客服" to "myservice", "商家入驻" to "merchantJoin")
            .plus(if (store.distributionOpen) listOf("分销中心" to "distributionCenter") else emptyList())
            .mapIndexed { i, (title, r) -> mapOf("id" to i + 1, "image" to store.image("module$r"), "title" to title,
                "router" to if (r == "myservice") store.router(r, "{\"serviceUrl\":\"$url/page/kefu-5-\"}") else store.router(r)) }
    }
}

/** A coupon in the app's Coupon shape; [record] is the user's copy, null for a template (to claim or claimed). */
internal fun MallServer.couponJson(t: CouponTemplate, record: UserCoupon?, userId: Int?): Map<String, Any?> {
    val claimed = record ?: store.userCoupons.firstOrNull { it.userId == userId && it.couponId == t.couponId }
    val shop = store.shop(t.storeId)
    val rule = "满${money(t.threshold)}减${money(t.amount)}"
    return mapOf("couponState" to (claimed?.state ?: 3), "couponId" to t.couponId, "couponNo" to (claimed?.couponNo ?: ""), "couponAmount" to money(t.amount),
        "couponType" to "店铺券", "couponDesc" to rule, "couponExpiryDate" to if (claimed != null) java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(claimed.expiresAt)) else "领取后${t.days}天内有效",
        "couponTips" to listOf(rule), "storeName" to shop.storeName, "storeId" to shop.storeId.toString(), "storeCouponRule" to rule,
        "unavailableReason" to "", "activityUrl" to "", "couponTipsString" to rule)
}

/** The mini-program code the share poster shows: bare base64 JPEG data, a square whose colour follows [link]. */
private fun programCode(link: String): String {
    val img = java.awt.image.BufferedImage(60, 60, java.awt.image.BufferedImage.TYPE_INT_RGB)
    img.createGraphics().apply { color = java.awt.Color(link.hashCode() and 0xFFFFFF); fillRect(0, 0, 60, 60); dispose() }
    val out = java.io.ByteArrayOutputStream()
    javax.imageio.ImageIO.write(img, "jpg", out)
    return java.util.Base64.getEncoder().encodeToString(out.toByteArray())
}
