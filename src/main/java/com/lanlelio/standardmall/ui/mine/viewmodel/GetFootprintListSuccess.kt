package com.lanlelio.standardmall.ui.mine.viewmodel

import com.lanlelio.standardmall.ui.mine.mine_footprint.MineFootprintEntity

/**
 * Forwards each loaded MineFootprintEntity unchanged to the supplied callback.
 */
private class GetFootprintListSuccess(private val onSuccess: (MineFootprintEntity) -> Unit) :
    (MineFootprintEntity) -> Unit {
    override fun invoke(entity: MineFootprintEntity) {
        onSuccess(entity)
    }
}
