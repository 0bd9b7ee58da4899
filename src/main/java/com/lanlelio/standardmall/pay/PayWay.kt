package com.lanlelio.standardmall.pay

/**
 * enable is nullable; PayWayInfo treats a missing value as 1.
 */
data class PayWay(val name:String,//支付方式名称
                  val channel:String,//支付方式
                  val desc:String?,//支付方式描述
                  var enable: Int?,//是否可用
                  var isBalanceEnough:Boolean) //余额是否足够
