/*
 * Models a user-profile payload as data classes nested in one outer class: message previews, order
 * counts, the account record, a message count and wallet state. Every nested type implements
 * java.io.Serializable, which default Java serialization of the outer object requires of each
 * field value.
 */
package com.lanlelio.standardmall.bean

import java.io.Serializable

/**
 * balanceInfo is the sole var, so the wallet block can be replaced in place; every other property
 * is read-only.
 */
data class UserInfoDTO(
    val lastPointsMessage: LastPointsMessage,
    val lastGiftCardMessage: List<LastGiftCarMessage>,
    val ordersInfo: OrdersInfo,
    val userInfo: UserInfo,
    val msgCount: Int,
    var balanceInfo: BalanceInfo  //钱包信息
) : Serializable {
    //钱包信息
    data class BalanceInfo(
        val authState: Int,           //认证状态(0:未认证，1：已认证)
        val authStateDesc: String,    //认证状态说明(描述)
        val authType: Int,  //(0:自行认证，1：后台认证)
        val balance: String,    //余额
        val isOpenWallet: Int,    //是否开通钱包(0:未开通，1：已开通)
        val step: Int   //认证步骤(0:未认证，1：一级认证，2：二级认证)
    ) : Serializable


    /**
     * Same fields as LastGiftCarMessage, yet a distinct type, so the two are not interchangeable.
     */
    data class LastPointsMessage(
        val content: String,
        val date: String
    ) : Serializable

    data class LastGiftCarMessage(
        val content: String,
        val date: String
    ) : Serializable

    /**
     * Counts are Strings, so callers parse them before arithmetic.
     */
    data class OrdersInfo(
        val afterSaleNum: String,
        val waitDeliverNum: String,
        val waitEvaluateNum: String,
        val waitPayNum: String,
        val waitReceiverNum: String
    ) : Serializable

    /**
     * Time fields are Long values, while status flags are Int codes.
     */
    data class UserInfo(
        val birthday: String,
        val createBy: Int,
        val createTime: Long,
        val delFlag: Int,
        val iconUrl: String,
        val idCard: String,
        val integralNum: Int,
        val isSetPwd: Int,
        val mobile: String,
        val nickName: String,
        val openId: String,
        val openStatus: Int,
        val password: String,
        val realStatus: Int,
        val regIp: String,
        val regTime: Long,
        val salt: String,
        val sex: Int,
        val trueName: String,
        val updateBy: Int,
        val updateTime: Long,
        val userId: Int,
        val username: String,
        val bankTrueName: String,
        val bankIdCard: String,
        val bankMobile: String,
        val isShowPoints: Int,
        val isShowGiftCard:Int,  //0:未开通 1：已开通。
        val giftCardBalance:String,
        val bindWxFlag : Int // 是否绑定微信，0：未绑定，1：已绑定
    ) : Serializable

}
