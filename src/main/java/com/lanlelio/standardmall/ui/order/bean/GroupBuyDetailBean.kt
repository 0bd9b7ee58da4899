/*
 * Holds a group-buy order's number, status, tip text, success time, membership flag, store,
 * members and recommended goods as plain data.
 */
package com.lanlelio.standardmall.ui.order.bean

import com.lanlelio.standardmall.bean.GoodsItem

data class GroupBuyDetailBean(
        val groupNo: String,
        val groupStatus: Int,//拼团订单-状态=1.开团中 2.失败 3.成功
        val groupStatusTips: String,
        val groupSuccessTimestamp: String,
        val isMember: Int,//是否是拼团的参与者=1.是其中一个 2.不是
        val storeInfo: StoreInfo,
        val members: List<Member>,
        val recommendGoodsList: List<GoodsItem>//推荐商品集合-列表
)
