/*
 * Holds the distribution state read by the poster screen; hasPreparation 0 means submit directly,
 * and backgroundImage is the poster image.
 */
package com.lanlelio.standardmall.ui.distribution

import com.lanlelio.standardmall.bean.GoodsItem

data class DistributionStateBean(
    val applyState: Int?,
    val hasPreparation: Int,
    val backgroundImage: String,
    val distributionInfo: DistributionInfo,
    val failReason: String,
    val preparation: Preparation?,
    val recommendGoodsList: List<GoodsItem>?,
    val state: Int,
    val stateDesc: String
)
