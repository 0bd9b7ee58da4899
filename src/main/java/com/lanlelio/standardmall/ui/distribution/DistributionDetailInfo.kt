/*
 * Holds balance, pending rewards and total rewards, all kept as strings without parsing.
 */
package com.lanlelio.standardmall.ui.distribution

data class DistributionDetailInfo(
    val balance: String,
    val pendingRewards: String,
    val totalRewards: String
)
