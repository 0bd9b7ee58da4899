/*
 * Plain holder of join content, join URL and banners; none of them may be null.
 */
package com.lanlelio.standardmall.ui.mine.entity

data class MerchantEnterBean(
    var joinContent: String ,
    var joinUrl: String,
    var banner: List<Banner>
)
