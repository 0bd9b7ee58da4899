/*
 * Adds two CartViewModel extensions that wrap order goods and coupon or discount keys in a
 * BaseRequestModel map and send it through cartApiService inside the shared request helper. The
 * parsed result goes to a success callback, and failures go to the error callback, which does
 * nothing by default.
 */
package com.lanlelio.standardmall.ui.cart

import com.lanlelio.standardmall.ext.request
import com.lanlelio.standardmall.model.request.BaseRequestModel
import me.hgj.jetpackmvvm.network.AppException

//查询店家达人抵扣列表
fun CartViewModel.requestStoreMaxOutInfo(
    couponId: String, goodsList: Any, success: (List<StoreMaxOut>) -> Unit, error: (AppException) -> Unit = {}
) {
    request(
        {
            val data = BaseRequestModel(
                hashMapOf(
                    "goodsList" to goodsList, "couponId" to couponId
                )
            )
            cartApiService.orderConfirmDeductionList(data)
        },
        {
            // A null deduction list becomes an empty list, so success always receives a list.
            if (it == null) {
                success(ArrayList())
            } else {
                success(it)
            }
        },
        error,
        true,
        ""
    )
}

//查询店家优惠券
fun CartViewModel.requestStoreCouponInfo(
    requestInfo: Any,
    shopDiscountId: String,
    groupNo: String,
    success: (StoreCoupon) -> Unit,
    error: (AppException) -> Unit = {}
) {
    request(
        {
            val data = BaseRequestModel(
                hashMapOf(
                    "goodsList" to requestInfo,
                    "shopDiscountId" to shopDiscountId,
                    "groupNo" to groupNo
                )
            )
            cartApiService.orderConfirmCouponList(data)
        },
        {
            // A null coupon result calls neither callback, so the caller gets no response at all.
            it?.let { it1 ->
                success(it1)
            }
        },
        error,
        true,
        ""
    )
}
