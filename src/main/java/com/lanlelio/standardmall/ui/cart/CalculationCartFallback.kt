/*
 * Handles a failed cart calculation: if ids is null or empty, the failure becomes a zero
 * CalculationCart (0, "0.00", "") sent to success; otherwise the exception goes to error.
 */
package com.lanlelio.standardmall.ui.cart

import me.hgj.jetpackmvvm.network.AppException

/**
 * 计算购物车请求的“兜底错误回调”。
 *
 * 使用场景：
 * - 购物车计算请求失败时，如果当前购物车已经是空的（ids为空），则直接把结果重置为 0。
 * - 否则继续抛给上层处理（error）。
 */
class CalculationCartFallback(
    private val ids: String?,
    private val success: (CalculationCart) -> Unit,
    private val error: (AppException) -> Unit
) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        if (ids.isNullOrEmpty()) {
            // 空购物车：统一返回 0 值兜底
            success(CalculationCart(0, "0.00", ""))
        } else {
            // 非空购物车：交给上层处理
            error(it)
        }
    }
}
