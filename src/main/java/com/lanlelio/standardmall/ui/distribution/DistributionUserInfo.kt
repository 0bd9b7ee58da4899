/*
 * Holds the nickname and avatar shown for a distribution user.
 */
package com.lanlelio.standardmall.ui.distribution

data class DistributionUserInfo(
    val nickname: String,
    val avatar: String,
)
