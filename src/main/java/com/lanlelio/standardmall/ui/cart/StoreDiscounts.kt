package com.lanlelio.standardmall.ui.cart

// 店铺优惠
data class StoreDiscounts(
        val storeId: String,// 店铺id
        var couponId: String = "0", // 优惠券id
        var shopDiscountId: String = "",// 店铺优惠
        var remarks: String = "",// 卖家留言
        var invoiceInfo: StoreInvoice? = null// 发票信息
)
