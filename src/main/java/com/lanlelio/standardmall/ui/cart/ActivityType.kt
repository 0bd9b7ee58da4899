/*
 * Integer codes for activity kinds, exposed as companion constants.
 */
package com.lanlelio.standardmall.ui.cart

interface ActivityType {
    companion object {
        const val SECKILL = 1
        const val MAXOUT = 2
        const val GROUP = 3
    }
}
