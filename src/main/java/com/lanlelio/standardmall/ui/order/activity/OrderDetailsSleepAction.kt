/*
 * Blocks the calling thread for two seconds; the countdown timer runs it before reloading the
 * order.
 */
package com.lanlelio.standardmall.ui.order.activity

internal object OrderDetailsSleepAction : () -> Unit {
    override fun invoke() {
        Thread.sleep(2 * 1000L)
    }
}
