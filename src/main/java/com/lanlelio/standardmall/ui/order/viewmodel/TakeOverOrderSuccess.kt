/*
 * A function object that hands the possibly null response straight to the wrapped success
 * callback.
 */
package com.lanlelio.standardmall.ui.order.viewmodel

class TakeOverOrderSuccess(val success: (resp: Any?)->Unit): (Any?)->Unit{
    override fun invoke(p1: Any?) {
        success(p1)
    }
}
