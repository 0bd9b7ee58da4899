// Part of the mall server stand-in: home page, categories, goods lists, search and goods details.
package mallserver

import java.math.BigDecimal

/** The list page shape the app's list beans share: current, pages, size, total, records. */
internal fun <T> page(all: List<T>, c: Call, mapper: (T) -> Any?): Map<String, Any?> {
    val size = c.int("pageSize", 10).coerceAtLeast(1)
    val current = c.int("currPage", c.int("current", 1)).coerceAtLeast(1)
    val records = all.drop((current - 1) * size).take(size).map(mapper)
    return linkedMapOf("current" to current, "pages" to (all.size + size - 1) / size, "size" to size, "total" to all.size,
        "records" to records, "countId" to "", "optimizeCountSql" to true, "orders" to emptyList<Any>(), "searchCount" to true, "redirectRouter" to "")
}

internal fun MallServer.goodsItem(g: Goods): Map<String, Any?> {
    val shop = store.shop(g.storeId)
    return mapOf("goodsId" to g.goodsId, "storeId" to g.storeId, "storeName" to shop.storeName, "storeLogo" to store.image("store${g.storeId}"),
        "goodsTags" to listOf(shop.storeTag), "otPrice" to money(g.minMarketPrice), "markPrice" to money(g.minPrice), "goodsName" to g.goodsName,
        "goodsImage" to store.image("goods${g.goodsId}"), "shortText" to g.shortText, "discountTags" to runningReduction(g.storeId)?.titles.orEmpty().map { mapOf("title" to it, "type" to 1) }, "distributionInfo" to null)
}

/** Goods matching the list filters of a request, in the requested order. */
internal fun MallServer.findGoods(c: Call): List<Goods> {
    val keyword = c.s("keyWord", c.s("keyword")).trim()
    val cateIds = c.list("cateIds").toSet()
    val storeCateId = c.str("storeCateId")?.toDoubleOrNull()?.toInt()?.toString()
    val storeId = c.str("storeId")?.toDoubleOrNull()?.toInt()
    // Brand ids are the 1-based positions that category/getBrand answers.
    val brands = store.goods.map { it.brandName }.distinct().let { all -> c.list("brandIds").mapNotNull { all.getOrNull((it.toIntOrNull() ?: 0) - 1) }.toSet() }
    var list = store.goods.filter { g ->
        (brands.isEmpty() || g.brandName in brands) &&
        (keyword.isEmpty() || g.goodsName.contains(keyword) || g.shortText.contains(keyword) || g.brandName.contains(keyword)) &&
            (cateIds.isEmpty() || g.categoryId in cateIds || store.categories.any { it.id == g.categoryId && it.parentId in cateIds }) &&
            (storeId == null || g.storeId == storeId) &&
            (storeCateId == null || g.categoryId == storeCateId || store.categories.any { it.id == g.categoryId && it.parentId == storeCateId })
    }
    list = when (c.int("sortType", 0)) {
        1 -> list.sortedByDescending { it.sold }
        2 -> list.sortedByDescending { it.goodsId }
        3 -> list.sortedBy { it.minPrice }
        4 -> list.sortedByDescending { it.minPrice }
        else -> list
    }
    return list
}

internal fun MallServer.catalogRoutes() {
    route("home/top") {
        val tops = store.categories.filter { it.parentId == null }
        fun banner(i: Int, g: Goods) = mapOf("bgColor" to "#FF5100", "bgImage" to store.image("bg$i"), "id" to i, "image" to store.image("banner${g.goodsId}"),
            "router" to store.router("goods/detail", "{\"spu\":\"${g.goodsId}\"}"), "title" to g.goodsName)
        mapOf(
            "adZones" to store.goods.take(2).map { mapOf("image" to store.image("ad${it.goodsId}"), "router" to store.router("goods/detail", "{\"spu\":\"${it.goodsId}\"}"), "id" to it.goodsId) },
            "hotSearch" to store.hotKeywords.mapIndexed { i, k -> mapOf("keyword" to k, "id" to "${i + 1}", "router" to store.router("goods/list", "{\"keyword\":\"$k\"}")) },
            "menus" to tops.map { mapOf("bgColor" to "", "bgImage" to "", "id" to it.id.toInt(), "image" to store.image("cate${it.id}"),
                "router" to store.router("goods/list", "{\"category\":\"${it.id}\"}"), "title" to it.title) },
            "topBanners" to store.goods.take(3).mapIndexed { i, g -> banner(i + 1, g) },
            "waterfallBanners" to store.goods.takeLast(1).mapIndexed { i, g -> banner(i + 10, g) },
        )
    }
    route("home/goodsList") { c -> page(store.goods.sortedByDescending { it.sold }, c) { goodsItem(it) } }
    route("goods/recommendGoodsList") { c -> page(store.goods.sortedByDescending { it.sold }, c) { goodsItem(it) } }
    route("goods/getGoodsList") { c -> page(findGoods(c), c) { goodsItem(it) } }
    route("activityGoods/getGoodsList") { c -> page(findGoods(c), c) { goodsItem(it) } }
    route("goods/searchGoods") { c ->
        val keyword = c.s("keyWord", c.s("keyword")).trim()
        if (keyword.isNotEmpty() && keyword !in store.hotKeywords) store.hotKeywords += keyword
        mapOf("redirectRouter" to store.router("goods/list", "{\"keyword\":\"$keyword\"}"))
    }
    route("category/platformCategoryTree") { c ->
        fun node(cat: Category): Map<String, Any?> = mapOf("key" to cat.id, "title" to cat.title, "parentId" to (cat.parentId ?: "0"),
            "icon" to store.image("cate${cat.id}"), "children" to store.categories.filter { it.parentId == cat.id }.map { node(it) })
        // With an id (second-level screen): the category holding it and its siblings, or the id itself when it has children.
        val cat = c.s("id").takeIf { it.isNotEmpty() }?.let { id -> store.categories.firstOrNull { it.id == id } ?: throw ApiError(MallServer.FAIL, "分类不存在") }
        when {
            cat == null -> store.categories.filter { it.parentId == null }.map { node(it) }
            store.categories.any { it.parentId == cat.id } -> listOf(node(cat))
            else -> store.categories.filter { it.id == cat.parentId }.map { node(it) }
        }
    }
    route("category/getCategory") {
        store.categories.filter { it.parentId != null }.map { mapOf("pinYin" to "", "id" to it.id, "cateName" to it.title) }
    }
    route("category/getBrand") {
        store.goods.map { it.brandName }.distinct().mapIndexed { i, b -> mapOf("pinYin" to "", "id" to "${i + 1}", "brandName" to b) }
    }
    route("goods/getGoodsInfo") { c ->
        val g = store.goods(c.s("goodsId"))
        c.user?.let { u ->
            store.footprints.removeAll { it.userId == u.userId && it.goodsId == g.goodsId }
            store.footprints += Footprint(u.userId, g.goodsId, System.currentTimeMillis())
        }
        goodsInfo(g, c)
    }
    route("goods/getGoodsSpecList") { c -> goodsInfo(store.goods(c.s("goodsId")), c) }
    route("goodsCollect/collect") { c ->
        val set = store.favorites.getOrPut(c.user().userId) { LinkedHashSet() }
        val id = store.goods(c.s("goodsId")).goodsId
        if (c.int("isAttention", if (id in set) 0 else 1) == 1) set += id else set -= id
        if (id in set) "收藏成功" else "已取消收藏"
    }
}

internal fun MallServer.goodsInfo(g: Goods, c: Call): Map<String, Any?> {
    val shop = store.shop(g.storeId)
    val sku = g.skus.firstOrNull { it.goodsInfoId == c.s("goodsInfoId") } ?: g.skus.first()
    // Delivery goes to the address the user chose under 配送至 (addressId), else the default one; as at checkout,
    // goods info asked again without one (on every resume) keeps the last address named.
    val address = c.user?.let { u -> findAddress(c, c.s("addressId").ifEmpty { store.goodsAddress[u.userId] ?: "" })?.also { store.goodsAddress[u.userId] = it.id } }
    val images = (1..3).map { mapOf("image" to store.image("goods${g.goodsId}_$it"), "thumbnail" to store.image("goods${g.goodsId}_$it")) }
    val details = g.specs.flatMap { s -> s.details.map { mapOf("detailName" to it.second, "goodsId" to g.goodsId, "specDetailId" to it.first, "specId" to s.specId) } }
    return mapOf(
        "goods" to mapOf("brandName" to g.brandName, "defaultAddress" to (address?.let { it.province + it.city + it.area + it.street + it.detailAddress } ?: ""),
            "defaultAddressId" to (address?.id ?: ""), "defaultGoodsInfoId" to sku.goodsInfoId, "defaultSpecDetailIds" to sku.specDetailIds,
            "activityDefaultSpecDetailIds" to null, "defaultSpecDetailValues" to g.skuName(sku), "errorTips" to "", "deliverErrorTips" to "",
            "freight" to "运费 ¥0.00", "goodsId" to g.goodsId, "goodsImg" to store.image("goods${g.goodsId}"), "goodsName" to g.goodsName,
            "goodsProps" to g.props.joinToString(" ") { it.first + ":" + it.second }, "goodsVideo" to null, "markPrice" to money(sku.price),
            "onSale" to 1, "otPrice" to money(sku.marketPrice), "priceTips" to null, "safeguardTips" to "七天无理由退货", "sold" to "已售${g.sold}",
            "storeId" to g.storeId, "storeName" to shop.storeName, "storeLogo" to store.image("store${g.storeId}"), "supportSafeguard" to 1,
            "tags" to listOf(shop.storeTag), "goodsType" to 0, "discountTags" to emptyList<String>(),
            "isCollect" to if (c.user?.let { g.goodsId in store.favorites[it.userId].orEmpty() } == true) 1 else 0),
        "goodsComment" to store.reviews.filter { it.goodsId == g.goodsId }.let { rs -> mapOf("title" to "商品评价(${rs.size})", "recommendList" to rs.takeLast(2).map { r ->
            val u = store.users.first { it.userId == r.userId }
            mapOf("id" to r.id, "userId" to u.userId, "avatar" to u.iconUrl, "nickName" to u.nickName, "mediaNum" to "0", "score" to r.score,
                "date" to java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(r.time)), "sku" to r.sku, "content" to r.content, "mediaList" to emptyList<Any>())
        }) },
        "goodsDetails" to images, "goodsImages" to images,
        "goodsInfos" to g.skus.map { s -> mapOf("goodsId" to g.goodsId, "goodsInfoId" to s.goodsInfoId, "goodsInfoImg" to store.image("goods${g.goodsId}"),
            "goodsInfoNo" to s.goodsInfoId, "isOutOfStock" to if (s.stock > 0) 0 else 1, "limitSellNum" to s.stock.coerceAtMost(99),
            "marketPrice" to money(s.price), "marketPriceDecimal" to money(s.price), "mockSpecDetailIds" to s.specDetailIds,
            "mockSpecIds" to g.specs.map { it.specId.toString() }, "otPrice" to money(s.marketPrice), "outOfStockTips" to if (s.stock > 0) "" else "已售罄",
            "startSellNum" to 1, "stock" to s.stock) },
        "activityGoodsInfos" to emptyList<Any>(),
        "goodsProps" to g.props.map { mapOf("propName" to it.first, "propValue" to it.second) },
        "goodsSpecs" to g.specs.map { s -> mapOf("goodsId" to g.goodsId, "specId" to s.specId, "specName" to s.specName,
            "goodsSpecsDetailList" to details.filter { it["specId"] == s.specId }) },
        "goodsSpecsDetail" to details,
        "serviceUrl" to "$url/page/service", "sharePassword" to "", "activityInfo" to null,
        "goodsRichText" to "<p>${g.goodsName}：${g.shortText}</p>", "goodsDetailsType" to 0,
    )
}

internal fun Sku.total(num: Int): BigDecimal = price * BigDecimal(num)
