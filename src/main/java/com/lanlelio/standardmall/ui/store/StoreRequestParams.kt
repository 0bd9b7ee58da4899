/*
 * Store query values, defaulting to page 1 with 20 items.
 */
package com.lanlelio.standardmall.ui.store

data class StoreRequestParams(
    var keyword:String="",
    var currentPage :Int=1,
    var pageSize :Int=20,
     var cateId :Int=0,
     var storeId :Int=0,
     var sortType :Int=0
)
