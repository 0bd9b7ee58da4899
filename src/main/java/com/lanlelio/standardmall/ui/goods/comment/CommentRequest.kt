package com.lanlelio.standardmall.ui.goods.comment

/**
 * Query for a page of goods comments, by default page 1 of 20, sort 1.
 */
data class CommentRequest(
        var currPage: Int = 1,
        var pageSize: Int = 20,
        var goodsId: String = "",
        var sortType: Int = 1,
        var screenType: Int = 0,
        var skuIds: String = "" //skuId多个拼接
)
