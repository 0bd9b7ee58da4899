/*
 * Holds one activity's status, string timestamps, price and rule texts and Groups list; only
 * activityType, defaulting to 0, and groups are mutable.
 */
package com.lanlelio.standardmall.bean

data class ActivityInfo(
    val activityId: Int,
    var activityType: Int = 0,
    val activityStatus: Int,
    val startTimestamp: String,
    val endTimestamp: String,
    val activityPrice: String,
    val activityPriceTips: String,
    val activityTips: String,
    val activityOnSale: Int,
    val activityOnSaleText: String,
    val activityRule: String,
    val activityRuleTitle: String,
    var groups: MutableList<Groups>
)
