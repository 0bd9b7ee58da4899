/*
 * Callbacks from the store list adapter to its hosting screen.
 */
package com.lanlelio.standardmall.ui.cart.adapter

interface StoreCheckListener {
    fun onSeckillTimeFinish()
    fun checkIsRecommendCoupon()
}
