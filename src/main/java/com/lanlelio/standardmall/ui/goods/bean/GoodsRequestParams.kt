/*
 * Mutable goods search filters with empty-string, zero or null defaults.
 */
package com.lanlelio.standardmall.ui.goods.bean

data class GoodsRequestParams(
    var keyword : String = "", //	搜索关键字
    var cateIds : String = "",//分类扩展id搜索
    var brandIds : String = "",//品牌搜索
    var sortType: Int = 0,
    var storeId: Int? = null,
) {
    /**
     * Declared outside the constructor, so equals, copy and toString ignore it.
     */
    var storeCateId: Int? = null
}
