/*
 * Mutable data holder for route query fields; every field has a default, so callers may set only
 * the ones they need.
 */
package com.lanlelio.standardmall.routerlib.entity

/**
 * Int ids default to -1; only style is nullable, defaulting to 0.
 */
data class RouterQueryBean(
    var id: Int = -1,
    var type: Int = -1,
    var recordId: Int = -1,
    var routeId: Int = -1,
    var departurePlaceCode: String = "",
    var spu: String = "",
    var category: String = "",
    var keyword: String = "",
    var orderNo: String = "",
    var refundNo: String = "",
    var style: Int? = 0,
    var distributionId: String = "", //分销id
    var groupNo: String = "", //拼团号
    var serviceUrl: String = "", //路由url
    var storeId: String = "", //分销商品分类：门店id
    var categoryId: String = "" //商品分类分类：门店内分类id

)
