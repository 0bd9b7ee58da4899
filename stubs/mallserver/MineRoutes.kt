// Part of the mall server stand-in: addresses, favourites, footprints and followed stores.
package mallserver

import java.text.SimpleDateFormat
import java.util.Date

internal fun MallServer.findAddress(c: Call, id: String): Address? {
    val mine = store.addresses.filter { it.userId == c.user().userId }
    return mine.firstOrNull { it.id == id } ?: mine.firstOrNull { it.isDefault == 1 } ?: mine.firstOrNull()
}

internal fun addressEntity(a: Address): Map<String, Any?> = linkedMapOf("address" to a.detailAddress,
    "area" to a.area, "areaCode" to a.areaCode, "city" to a.city, "cityCode" to a.cityCode, "detailAddress" to a.detailAddress,
    "id" to a.id, "isDefault" to a.isDefault, "receivePhone" to a.receivePhone, "receiveName" to a.receiveName, "needUpdate" to 0,
    "province" to a.province, "provinceCode" to a.provinceCode, "street" to a.street, "streetCode" to a.streetCode, "status" to 1)

internal fun MallServer.mineRoutes() {
    route("userAddress/selectAddressList") { c ->
        store.addresses.filter { it.userId == c.user().userId }.sortedByDescending { it.isDefault }.map { addressEntity(it) }
    }
    route("userAddress/saveOrUpdateAddress") { c ->
        val u = c.user()
        if (c.s("receiveName").isEmpty() || c.s("receivePhone").isEmpty() || c.s("detailAddress").isEmpty()) throw ApiError(MallServer.FAIL, "请填写完整的收货信息")
        val a = store.addresses.firstOrNull { it.userId == u.userId && it.id == c.s("id") }
            ?: Address(store.nextId(), u.userId, "", "", "", "", "", "", "", "", "", "", "", 0).also { store.addresses += it }
        a.receiveName = c.s("receiveName"); a.receivePhone = c.s("receivePhone"); a.detailAddress = c.s("detailAddress")
        a.province = c.s("province"); a.provinceCode = c.s("provinceCode"); a.city = c.s("city"); a.cityCode = c.s("cityCode")
        a.area = c.s("area"); a.areaCode = c.s("areaCode"); a.street = c.s("street"); a.streetCode = c.s("streetCode")
        val mine = store.addresses.filter { it.userId == u.userId }
        if (c.int("isDefault", 0) == 1 || mine.size == 1) mine.forEach { it.isDefault = if (it === a) 1 else 0 } else a.isDefault = 0
        addressEntity(a)
    }
    route("userAddress/updateDefaultAddress") { c ->
        val mine = store.addresses.filter { it.userId == c.user().userId }
        if (mine.none { it.id == c.s("id") }) throw ApiError(MallServer.FAIL, "地址不存在")
        mine.forEach { it.isDefault = if (it.id == c.s("id")) 1 else 0 }
        "设置成功"
    }
    route("userAddress/deleteUserAddress") { c ->
        val ids = c.list("ids")
        val uid = c.user().userId
        store.addresses.removeAll { it.userId == uid && it.id in ids }
        store.addresses.filter { it.userId == uid }.let { left -> if (left.isNotEmpty() && left.none { it.isDefault == 1 }) left.first().isDefault = 1 }
        "删除成功"
    }
    route("goodsCollect/list") { c ->
        val keyword = c.s("keyword")
        val ids = store.favorites[c.user().userId].orEmpty().reversed().map { store.goods(it) }.filter { keyword.isEmpty() || it.goodsName.contains(keyword) }
        page(ids, c) { g ->
            val shop = store.shop(g.storeId)
            mapOf("isSelected" to false, "id" to g.goodsId, "floatNum" to "", "goodsId" to g.goodsId, "goodsImage" to store.image("goods${g.goodsId}"),
                "goodsName" to g.goodsName, "goodsTags" to listOf(shop.storeTag), "markPrice" to money(g.minPrice), "platformPrice" to money(g.minMarketPrice),
                "saleStatus" to 1, "shortText" to g.shortText, "storeID" to g.storeId.toString(), "storeLogo" to store.image("store${g.storeId}"), "storeName" to shop.storeName)
        }
    }
    route("goodsCollect/delete") { c ->
        store.favorites[c.user().userId]?.removeAll(c.list("ids").toSet())
        mapOf("status" to MallServer.SUCCESS, "statusDesc" to "已取消收藏")
    }
    route("browseRecord/list") { c ->
        val keyword = c.s("keyword")
        val list = store.footprints.filter { it.userId == c.user().userId }.sortedByDescending { it.time }
            .filter { keyword.isEmpty() || store.goods(it.goodsId).goodsName.contains(keyword) }
        page(list, c) { f ->
            val g = store.goods(f.goodsId)
            mapOf("isSelected" to false, "goodsImage" to store.image("goods${g.goodsId}"), "goodsName" to g.goodsName, "id" to g.goodsId,
                "price" to money(g.minPrice), "saleStatus" to 1, "time" to SimpleDateFormat("yyyy-MM-dd").format(Date(f.time)), "goodsId" to g.goodsId)
        }
    }
    route("browseRecord/delete") { c ->
        val ids = c.list("ids").toSet()
        store.footprints.removeAll { it.userId == c.user().userId && (ids.isEmpty() || it.goodsId in ids) }
        mapOf("status" to MallServer.SUCCESS, "statusDesc" to "删除成功")
    }
    route("integralLog/selectIntegralNum") { c ->
        mapOf("endDate" to "", "points" to c.user().points, "ruleUrl" to "$url/page/points", "startDate" to "")
    }
    route("address/list") { mapOf("address" to store.regions, "version" to store.regionVersion) }
    route("address/getAddressVersion") { c ->
        mapOf("isNeedUpdate" to if (c.s("version") == store.regionVersion) 0 else 1, "version" to store.regionVersion)
    }
}
