/*
 * Holds the parameters for confirming an order as one Serializable object. Every constructor field
 * has a default, and the var fields can be set after the object is built.
 */
package com.lanlelio.standardmall.ui.cart

import java.io.Serializable

data class ConfirmOrderInfoRequest(
    val ids: String = "", // 多个
    val goodInfoId: String? = "",
    val num: Int? = 1,
    val type: Int = 1,
    var addressId: String? = "",
    var shopCarIds: String? = "",
    var integraltype: Int = 0,//是否使用积分
    var distributionId: String? = "",//配送方式
    var giftCardIds: MutableList<Int> = mutableListOf(),//购物卡Id
    var phone: String? = "",//验证码类型验证的手机号
    var code: String? = "",//验证码
    var smsType: String = "",//验证码类型
) : Serializable {
    /**
     * Properties declared in the body are left out of equals, hashCode, copy and toString. Two
     * requests that differ only in these fields still compare equal.
     */
    var activityType: Int = 0// 活动类型
    var platform: Int = 2 // 平台
    var integralNum: String = ""// 积分数量
    var storeId: String = ""// 店铺ID
    var shopDiscounts: MutableList<StoreDiscounts> = mutableListOf()//每个店总体的优惠信息
    var groupNo = ""
    var deliverWay: String = ""// 收货方式
    var selfPickUpUserList: MutableList<SelfPickUpUserListBean> = mutableListOf()// 上门自取信息列表
}
