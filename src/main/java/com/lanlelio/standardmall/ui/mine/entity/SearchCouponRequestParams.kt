/*
 * Coupon search parameters, all defaulted so the object can be built with no arguments.
 */
package com.lanlelio.standardmall.ui.mine.entity

data class SearchCouponRequestParams(var keyword: String = "",
                                     var sortType: Int = 0,
                                     var couponNo: String = "")
