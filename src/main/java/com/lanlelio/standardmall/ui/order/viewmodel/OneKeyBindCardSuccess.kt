/*
 * Forwards each String result it receives to the wrapped success callback.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

class OneKeyBindCardSuccess(private val success: (String) -> Unit) : (String) -> Unit {
    override operator fun invoke(p1: String) {
        success(p1)
    }
}
