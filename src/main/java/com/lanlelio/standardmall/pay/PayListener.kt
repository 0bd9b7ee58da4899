/*
 * Payment outcome callbacks with empty defaults, so implementers override only the events they
 * need.
 */
package com.lanlelio.standardmall.pay

import com.lanlelio.standardmall.bean.OperatingResult

interface PayListener {
    /**
     * 支付关闭时事件
     */
    fun onClose() {

    }

    /**
     * 支付成功时事件
     */
    fun onSuccess(result: OperatingResult) {

    }
}
