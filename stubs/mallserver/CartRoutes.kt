// Part of the mall server stand-in: the shopping cart.
package mallserver

import java.math.BigDecimal

internal fun MallServer.cartLines(c: Call, ids: List<String> = emptyList()): List<CartLine> =
    store.cart.filter { it.userId == c.user().userId && (ids.isEmpty() || it.id in ids) }

internal fun MallServer.cartGoods(line: CartLine): Map<String, Any?> {
    val sku = store.sku(line.goodsInfoId)
    val g = store.goods(sku.goodsId)
    return mapOf("goodsId" to g.goodsId, "goodsImage" to store.image("goods${g.goodsId}"), "goodsInfoId" to sku.goodsInfoId,
        "goodsName" to g.goodsName, "goodsThumbnail" to store.image("goods${g.goodsId}"), "id" to line.id,
        "isDisable" to if (sku.stock >= line.num) 0 else 1, "isDisableDesc" to if (sku.stock >= line.num) null else "库存不足",
        "markPrice" to money(sku.price), "num" to line.num, "sku" to g.skuName(sku), "shopDiscountTagList" to emptyList<Any>(),
        "shopDiscountTags" to emptyList<Any>(), "startSellNum" to 1, "limitSellNum" to sku.stock.coerceAtMost(99), "isNosupport" to 0)
}

/** The store groups of the cart bean / order-confirm bean for [lines]. */
internal fun MallServer.storeGroups(lines: List<Pair<Sku, Int>>, goods: (Pair<Sku, Int>) -> Map<String, Any?>): List<Map<String, Any?>> =
    lines.groupBy { store.goods(it.first.goodsId).storeId }.map { (storeId, group) ->
        val shop = store.shop(storeId)
        mapOf("goodsList" to group.map(goods), "storeId" to storeId.toString(), "storeName" to shop.storeName, "storeTag" to shop.storeTag,
            "freight" to "0.00", "remark" to "", "hasCoupon" to if (store.couponTemplates.any { it.storeId == storeId }) 1 else 0, "hasShopDiscount" to 0, "shopDiscountTag" to "", "shopDiscountDetail" to "",
            "shopDiscountActivityUrl" to "", "isNoSupport" to 0, "recommendCouponTag" to "", "recommendCouponId" to "", "selectedCouponDesc" to "",
            "selectedCouponId" to "", "recommendShopDiscountId" to "", "selectedShopDiscountDesc" to "", "selectedShopDiscountId" to "",
            "finishTimestamp" to "", "finishTips" to "", "showShopInvoice" to 0, "showCoupon" to 0, "showShopDiscount" to 0,
            "deliverWay" to 1, "noSupportDesc" to "", "pickUpAddress" to "")
    }

internal fun MallServer.cartRoutes() {
    route("cart/cartInfo") { c ->
        val lines = cartLines(c)
        val valid = lines.filter { store.sku(it.goodsInfoId).stock >= it.num }
        val address = findAddress(c, c.s("addressId"))
        mapOf("total" to valid.sumOf { it.num },
            "storeList" to storeGroups(valid.map { store.sku(it.goodsInfoId) to it.num }) { p -> cartGoods(valid.first { it.goodsInfoId == p.first.goodsInfoId }) },
            "addressInfo" to address?.let { mapOf("detailAddress" to it.province + it.city + it.area + it.detailAddress, "receiveName" to it.receiveName, "receivePhone" to it.receivePhone, "id" to it.id) },
            "uselessGoods" to (lines - valid.toSet()).map { cartGoods(it) })
    }
    route("cart/selectGoodsData") { c ->
        val ids = c.list("ids")
        val lines = if (ids.isEmpty()) emptyList() else cartLines(c, ids)
        mapOf("num" to lines.sumOf { it.num }, "totalPrice" to money(lines.fold(BigDecimal.ZERO) { a, l -> a + store.sku(l.goodsInfoId).total(l.num) }), "totalDiscount" to "")
    }
    route("cart/addCart") { c ->
        val u = c.user()
        val sku = store.sku(c.s("goodsInfoId"))
        val num = c.int("num", 1)
        if (num < 1) throw ApiError(MallServer.FAIL, "数量不能小于1")
        val line = store.cart.firstOrNull { it.userId == u.userId && it.goodsInfoId == sku.goodsInfoId }
        if ((line?.num ?: 0) + num > sku.stock) throw ApiError(MallServer.FAIL, "库存不足")
        if (line != null) line.num += num else store.cart += CartLine(store.nextId(), u.userId, sku.goodsInfoId, num)
        "加入购物车成功"
    }
    route("cart/updateNum") { c ->
        val line = cartLines(c, listOf(c.s("id"))).firstOrNull() ?: throw ApiError(MallServer.FAIL, "购物车商品不存在")
        val num = c.int("num", line.num)
        if (num < 1) throw ApiError(MallServer.FAIL, "数量不能小于1")
        if (num > store.sku(line.goodsInfoId).stock) throw ApiError(MallServer.FAIL, "库存不足")
        line.num = num
        mapOf("status" to MallServer.SUCCESS, "statusDesc" to "修改成功")
    }
    route("cart/updateSpec") { c ->
        val line = cartLines(c, listOf(c.s("id", c.s("atomId")))).firstOrNull() ?: throw ApiError(MallServer.FAIL, "购物车商品不存在")
        line.goodsInfoId = store.sku(c.s("goodsInfoId")).goodsInfoId
        "修改成功"
    }
    route("cart/delCart") { c ->
        val lines = cartLines(c, c.list("ids"))
        store.cart.removeAll(lines.toSet())
        mapOf("status" to MallServer.SUCCESS, "statusDesc" to "已删除${lines.size}件商品")
    }
    route("cart/clearInvalid") { c ->
        store.cart.removeAll(cartLines(c).filter { store.sku(it.goodsInfoId).stock < it.num }.toSet())
        mapOf("status" to MallServer.SUCCESS, "statusDesc" to "已清空失效商品")
    }
    route("cart/deliverWaySelect") {
        listOf(mapOf("id" to "1", "title" to "快递配送", "desc" to "包邮", "isEnable" to 1, "minPrice" to "0.00", "notSupportToast" to ""))
    }
    route("goodsCollect/collectAndDelCart") { c ->
        val lines = cartLines(c, c.list("id"))
        store.favorites.getOrPut(c.user().userId) { LinkedHashSet() } += lines.map { store.sku(it.goodsInfoId).goodsId }
        store.cart.removeAll(lines.toSet())
        "已移入收藏"
    }
}
