/*
 * Carries the distribution summary: profile, balances, invite link, poster, rule text and order
 * and invitation counts.
 */
package com.lanlelio.standardmall.ui.distribution

/**
 * Money and count fields are strings, while the two show switches are Int.
 */
data class DistributionInfo(
    val avatar: String,
    val balance: String,
    val inviteUrl: String,
    val nickname: String,
    val pendingRewards: String,
    val posterImage: String,
    val rule: String,
    // 是否显示邀请数量
    val showInvitationNum: Int,
    val showPoster: Int,
    val totalInvitationNum: String,
    val totalOrderNum: String,
    val totalRewards: String,
    val totalWithdraw: String
)
