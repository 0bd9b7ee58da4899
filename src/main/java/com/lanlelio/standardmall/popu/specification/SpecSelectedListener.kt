package com.lanlelio.standardmall.popu.specification

/**
 * 规格选择变化回调：SpecificationAdapter 在用户选中/取消某个规格值后通知弹窗刷新
 */
interface SpecSelectedListener {
    /**
     * @param first 是否为弹窗打开时的首次刷新
     */
    fun onSelectedChange(first: Boolean = false)
}
