/*
 * Holds one distribution order row as the server returns it: ready-made display strings plus
 * nested user and goods details.
 */
package com.lanlelio.standardmall.ui.distribution

data class DistributionOrder(
    val distributionOrderId: String,
    val distributionOrderNo: String,
    val distributionOrderStatus: Int,
    val distributionOrderStatusDesc: String,
    val orderDateDesc: String,
    val orderNoDesc: String,
    val orderAmountDesc: String,
    val orderRewardDesc: String,
    val userInfo: DistributionUserInfo,
    val goodsInfo: DistributionGoods
)
