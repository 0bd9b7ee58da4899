/*
 * Wraps a success callback in a class that passes each nullable MineCollectEntity on to it,
 * including null.
 */
package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.ui.mine.mine_collect.MineCollectEntity

/**
 *  查询产品收藏列表 成功
 */
class GetCollectListSuccess(private val success:(MineCollectEntity?) -> Unit):(MineCollectEntity?)->Unit {
    override fun invoke(p1: MineCollectEntity?) {
        success(p1)
    }
}
